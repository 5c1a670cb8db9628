/*
 * Looks up the three password fields of UpPasswordActivity in the inflated layout, casts them to
 * the field types, and sends taps on tv_ok to the activity's tv_ok method. unbind clears the
 * fields.
 */
package com.obmelia.supervise.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

public class UpPasswordActivity$$ViewBinder<T extends UpPasswordActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted description if the id is missing from the layout, rather
    // than leaving the field null.
    view = finder.findRequiredView(source, R.id.et_password1, "field 'et_password1'");
    target.et_password1 = finder.castView(view, R.id.et_password1, "field 'et_password1'");
    view = finder.findRequiredView(source, R.id.et_password2, "field 'et_password2'");
    target.et_password2 = finder.castView(view, R.id.et_password2, "field 'et_password2'");
    view = finder.findRequiredView(source, R.id.et_password3, "field 'et_password3'");
    target.et_password3 = finder.castView(view, R.id.et_password3, "field 'et_password3'");
    view = finder.findRequiredView(source, R.id.tv_ok, "method 'tv_ok'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.tv_ok();
      }
    });
  }

  @Override public void unbind(T target) {
    target.et_password1 = null;
    target.et_password2 = null;
    target.et_password3 = null;
  }
}
