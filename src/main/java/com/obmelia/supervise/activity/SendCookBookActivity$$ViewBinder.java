/*
 * Binds SendCookBookActivity's views. The photo view and the name field are looked up by id, must
 * exist in the layout and are stored on the target. Clicks on the photo view and on the confirm
 * button call the target's iv_pic and tv_ok, with quick repeats debounced. unbind clears the two
 * stored fields; the confirm button is never stored.
 */
package com.obmelia.supervise.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

public class SendCookBookActivity$$ViewBinder<T extends SendCookBookActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'iv_pic' and method 'iv_pic'");
    target.iv_pic = finder.castView(view, R.id.iv_pic, "field 'iv_pic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_pic();
      }
    });
    target.et_name = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'et_name'"), R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.tv_ok, "method 'tv_ok'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_ok();
      }
    });
  }

  @Override public void unbind(T target) {
    target.iv_pic = null;
    target.et_name = null;
  }
}
