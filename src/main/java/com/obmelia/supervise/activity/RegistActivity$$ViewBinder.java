/*
 * Connects RegistActivity's fields and click handlers to the views in its layout. bind looks up
 * five views by id and stores them in the activity's fields. It then attaches click listeners to
 * the back, register and refresh views, and each listener calls the activity method of the same
 * name. unbind later clears the stored fields.
 */
package com.obmelia.supervise.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

public class RegistActivity$$ViewBinder<T extends RegistActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from
    // source, so binding stops here if the layout lacks et_mobile. castView then converts the view
    // to the field's declared type.
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'et_mobile'");
    target.et_mobile = finder.castView(view, R.id.et_mobile, "field 'et_mobile'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'et_code'");
    target.et_code = finder.castView(view, R.id.et_code, "field 'et_code'");
    view = finder.findRequiredView(source, R.id.et_password1, "field 'et_password1'");
    target.et_password1 = finder.castView(view, R.id.et_password1, "field 'et_password1'");
    view = finder.findRequiredView(source, R.id.et_password2, "field 'et_password2'");
    target.et_password2 = finder.castView(view, R.id.et_password2, "field 'et_password2'");
    view = finder.findRequiredView(source, R.id.iv_code, "field 'iv_code'");
    target.iv_code = finder.castView(view, R.id.iv_code, "field 'iv_code'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    // The debouncing listener drops a second click that arrives before the first one has been
    // dispatched, so a quick double tap calls iv_back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.iv_back();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "method 'tv_register'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.tv_register();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_refresh, "method 'iv_refresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.iv_refresh();
      }
    });
  }

  /**
   * Only the five view fields are nulled; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.et_mobile = null;
    target.et_code = null;
    target.et_password1 = null;
    target.et_password2 = null;
    target.iv_code = null;
  }
}
