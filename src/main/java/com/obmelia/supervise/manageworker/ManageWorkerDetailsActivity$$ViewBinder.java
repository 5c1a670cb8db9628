/*
 * Binds nine ManageWorkerDetailsActivity fields, eight TextViews and the iv_file ImageView, to
 * their layout views. It also gives iv_file a click listener that calls the activity's iv_file
 * method. Each lookup uses findRequiredView, so an id missing from the layout throws and stops the
 * binding. unbind nulls all nine fields but leaves the click listener on the view.
 */
package com.obmelia.supervise.manageworker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

public class ManageWorkerDetailsActivity$$ViewBinder<T extends ManageWorkerDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'et_mobile'");
    target.et_mobile = finder.castView(view, R.id.et_mobile, "field 'et_mobile'");
    view = finder.findRequiredView(source, R.id.et_idc, "field 'et_idc'");
    target.et_idc = finder.castView(view, R.id.et_idc, "field 'et_idc'");
    view = finder.findRequiredView(source, R.id.tv_rz_company, "field 'tv_rz_company'");
    target.tv_rz_company = finder.castView(view, R.id.tv_rz_company, "field 'tv_rz_company'");
    view = finder.findRequiredView(source, R.id.et_zh, "field 'et_zh'");
    target.et_zh = finder.castView(view, R.id.et_zh, "field 'et_zh'");
    view = finder.findRequiredView(source, R.id.et_category, "field 'et_category'");
    target.et_category = finder.castView(view, R.id.et_category, "field 'et_category'");
    view = finder.findRequiredView(source, R.id.et_rank, "field 'et_rank'");
    target.et_rank = finder.castView(view, R.id.et_rank, "field 'et_rank'");
    view = finder.findRequiredView(source, R.id.et_cvt, "field 'et_cvt'");
    target.et_cvt = finder.castView(view, R.id.et_cvt, "field 'et_cvt'");
    view = finder.findRequiredView(source, R.id.iv_file, "field 'iv_file' and method 'iv_file'");
    target.iv_file = finder.castView(view, R.id.iv_file, "field 'iv_file'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a fast
    // double tap calls iv_file once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final bind parameter captured here, so the click reaches the activity
        // instance that was bound.
        target.iv_file();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.et_name = null;
    target.et_mobile = null;
    target.et_idc = null;
    target.tv_rz_company = null;
    target.et_zh = null;
    target.et_category = null;
    target.et_rank = null;
    target.et_cvt = null;
    target.iv_file = null;
  }
}
