/*
 * Wires LoginActivity's views and click handlers for ButterKnife. bind looks up each view by id in
 * source, casts it to the field's type and stores it on the target. It then attaches debounced
 * click listeners that forward to the target's handler methods. unbind nulls the six view fields
 * but leaves the click listeners on their views. The direct field assignments compile because
 * LoginActivity declares these fields without private.
 */
package com.obmelia.supervise.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is absent from the
    // inflated layout, so every id bound here must exist in the login layout.
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'et_mobile'");
    target.et_mobile = finder.castView(view, R.id.et_mobile, "field 'et_mobile'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
    target.et_password = finder.castView(view, R.id.et_password, "field 'et_password'");
    view = finder.findRequiredView(source, R.id.togglePwd, "field 'togglePwd'");
    target.togglePwd = finder.castView(view, R.id.togglePwd, "field 'togglePwd'");
    view = finder.findRequiredView(source, R.id.v_mobile, "field 'v_mobile'");
    // v_mobile and v_password are declared as plain View, so they are stored without a cast; the
    // activity only recolours their backgrounds.
    target.v_mobile = view;
    view = finder.findRequiredView(source, R.id.v_password, "field 'v_password'");
    target.v_password = view;
    view = finder.findRequiredView(source, R.id.checkbox2, "field 'checkbox2'");
    target.checkbox2 = finder.castView(view, R.id.checkbox2, "field 'checkbox2'");
    view = finder.findRequiredView(source, R.id.user_yi, "method 'user_yi'");
    // DebouncingOnClickListener ignores a click that follows right after an earlier one, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.user_yi();
      }
    });
    view = finder.findRequiredView(source, R.id.zhengce, "method 'zhengce'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhengce();
      }
    });
    // The handler name differs from the id here: taps on tv_login call signIn.
    view = finder.findRequiredView(source, R.id.tv_login, "method 'signIn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signIn();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_go_forget, "method 'tv_go_forget'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_go_forget();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_go_register, "method 'tv_go_register'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_go_register();
      }
    });
  }

  /**
   * Clearing the fields drops the activity's references to the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.et_mobile = null;
    target.et_password = null;
    target.togglePwd = null;
    target.v_mobile = null;
    target.v_password = null;
    target.checkbox2 = null;
  }
}
