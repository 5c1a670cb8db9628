/*
 * Connects RegisterActivity's nine view fields and four click handlers to its layout. bind finds
 * each view by id, casts it to the field's type where needed and stores it. For tv_code, user_yi,
 * zhengce and tv_register it attaches a debouncing click listener that calls the activity method
 * of the same name. unbind clears only the fields.
 */
package com.obmelia.supervise.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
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
    // tv_code is bound both ways: the same lookup fills the field and receives the click listener,
    // so the description names both the field and the method for the error text if the id is
    // missing.
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'tv_code'");
    target.tv_code = finder.castView(view, R.id.tv_code, "field 'tv_code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.tv_code();
      }
    });
    // The three v_ views are declared as plain View, so they are stored without a castView call.
    view = finder.findRequiredView(source, R.id.v_mobile, "field 'v_mobile'");
    target.v_mobile = view;
    view = finder.findRequiredView(source, R.id.v_password, "field 'v_password'");
    target.v_password = view;
    view = finder.findRequiredView(source, R.id.v_code, "field 'v_code'");
    target.v_code = view;
    view = finder.findRequiredView(source, R.id.checkbox2, "field 'checkbox2'");
    target.checkbox2 = finder.castView(view, R.id.checkbox2, "field 'checkbox2'");
    // user_yi and zhengce are looked up only for their listeners and have no field in the
    // activity.
    view = finder.findRequiredView(source, R.id.user_yi, "method 'user_yi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.user_yi();
      }
    });
    view = finder.findRequiredView(source, R.id.zhengce, "method 'zhengce'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.zhengce();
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
  }

  /**
   * The listeners attached in bind remain on their views after this runs.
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
    target.checkbox2 = null;
  }
}
