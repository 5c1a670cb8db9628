/*
 * Wires UserInfoActivity's views for ButterKnife. bind finds each required view in source, casts
 * it into the target's field and attaches debounced click handlers that call the target's methods.
 * unbind clears the three view fields.
 */
package com.obmelia.supervise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'iv_head'");
    target.iv_head = finder.castView(view, R.id.iv_head, "field 'iv_head'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.iv_head();
      }
    });
    target.tv_nickname = finder.castView(finder.findRequiredView(source, R.id.tv_nickname, "field 'tv_nickname'"), R.id.tv_nickname, "field 'tv_nickname'");
    target.tv_mobile = finder.castView(finder.findRequiredView(source, R.id.tv_mobile, "field 'tv_mobile'"), R.id.tv_mobile, "field 'tv_mobile'");
    // The nickname row gets only a click handler and no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.ll_nickname, "method 'll_nickname'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.ll_nickname();
      }
    });
  }

  @Override public void unbind(T target) {
    target.iv_head = null;
    target.tv_nickname = null;
    target.tv_mobile = null;
  }
}
