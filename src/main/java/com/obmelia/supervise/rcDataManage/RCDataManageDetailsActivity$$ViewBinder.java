/*
 * Wires the detail screen's four text views and two image views from its layout by id, casting
 * each into the activity's fields. Both image views also get click listeners that forward to the
 * activity's iv_file1 and iv_file2 methods, and unbind clears all six fields.
 */
package com.obmelia.supervise.rcDataManage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

public class RCDataManageDetailsActivity$$ViewBinder<T extends RCDataManageDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_check_num, "field 'et_check_num'");
    target.et_check_num = finder.castView(view, R.id.et_check_num, "field 'et_check_num'");
    view = finder.findRequiredView(source, R.id.et_check_dbl, "field 'et_check_dbl'");
    target.et_check_dbl = finder.castView(view, R.id.et_check_dbl, "field 'et_check_dbl'");
    view = finder.findRequiredView(source, R.id.et_xc_num, "field 'et_xc_num'");
    target.et_xc_num = finder.castView(view, R.id.et_xc_num, "field 'et_xc_num'");
    view = finder.findRequiredView(source, R.id.et_zc_result, "field 'et_zc_result'");
    target.et_zc_result = finder.castView(view, R.id.et_zc_result, "field 'et_zc_result'");
    // findRequiredView fails with an error naming this field if the layout lacks the id, so the
    // layout must keep every id used here.
    view = finder.findRequiredView(source, R.id.iv_file1, "field 'iv_file1' and method 'iv_file1'");
    target.iv_file1 = finder.castView(view, R.id.iv_file1, "field 'iv_file1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.iv_file1();
      }
    });
    // The field iv_file2 and its click handler are bound to the view with id
    // iv_food_license_image, not to an id named after the field.
    view = finder.findRequiredView(source, R.id.iv_food_license_image, "field 'iv_file2' and method 'iv_file2'");
    target.iv_file2 = finder.castView(view, R.id.iv_food_license_image, "field 'iv_file2'");
    // DebouncingOnClickListener ignores a second click that comes right after the first, so a
    // double tap opens the enlarged image only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.iv_file2();
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.et_check_num = null;
    target.et_check_dbl = null;
    target.et_xc_num = null;
    target.et_zc_result = null;
    target.iv_file1 = null;
    target.iv_file2 = null;
  }
}
