/*
 * Connects the password-reset layout to ForgetActivity through ButterKnife's Finder. bind looks up
 * each required view by id, casts it where the field is a typed widget, and stores it on the
 * target. It also attaches click listeners that call tv_code() and tv_forget(). unbind reverses
 * only the field assignments.
 */
package com.obmelia.supervise.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

public class ForgetActivity$$ViewBinder<T extends com.obmelia.supervise.activity.ForgetActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'et_mobile'");
    target.et_mobile = finder.castView(view, R.id.et_mobile, "field 'et_mobile'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
    target.et_password = finder.castView(view, R.id.et_password, "field 'et_password'");
    view = finder.findRequiredView(source, R.id.togglePwd, "field 'togglePwd'");
    target.togglePwd = finder.castView(view, R.id.togglePwd, "field 'togglePwd'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'et_code'");
    target.et_code = finder.castView(view, R.id.et_code, "field 'et_code'");
    // tv_code is both a bound field and a click target, so one lookup serves both, and the
    // description string names both uses.
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'tv_code'");
    target.tv_code = finder.castView(view, R.id.tv_code, "field 'tv_code'");
    // The debouncing listener drops a click that arrives right after another bound click, so a
    // fast double tap does not send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.tv_code();
      }
    });
    // The v_ fields are plain View fields, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.v_mobile, "field 'v_mobile'");
    target.v_mobile = view;
    view = finder.findRequiredView(source, R.id.v_password, "field 'v_password'");
    target.v_password = view;
    view = finder.findRequiredView(source, R.id.v_code, "field 'v_code'");
    target.v_code = view;
    // tv_forget has a click method but no field, so there is nothing for unbind to clear for it.
    view = finder.findRequiredView(source, R.id.tv_forget, "method 'tv_forget'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.tv_forget();
      }
    });
  }

  /**
   * Only the field references are nulled; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.et_mobile = null;
    target.et_password = null;
    target.togglePwd = null;
    target.et_code = null;
    target.tv_code = null;
    target.v_mobile = null;
    target.v_password = null;
    target.v_code = null;
  }
}
