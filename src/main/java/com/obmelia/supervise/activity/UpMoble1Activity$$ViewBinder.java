/*
 * Binds the phone number box, its plain underline view and the OK button to the first phone-change
 * screen. A click on OK calls tv_ok through a debouncing listener, and unbind clears both stored
 * fields.
 */
package com.obmelia.supervise.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

public class UpMoble1Activity$$ViewBinder<T extends UpMoble1Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'et_mobile'");
    target.et_mobile = finder.castView(view, R.id.et_mobile, "field 'et_mobile'");
    view = finder.findRequiredView(source, R.id.v_mobile, "field 'v_mobile'");
    // v_mobile is stored as a plain View, so no cast is needed. Only its background color is
    // changed later.
    target.v_mobile = view;
    view = finder.findRequiredView(source, R.id.tv_ok, "method 'tv_ok'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tv_ok();
      }
    });
  }

  @Override public void unbind(T target) {
    target.et_mobile = null;
    target.v_mobile = null;
  }
}
