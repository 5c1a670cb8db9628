/*
 * Generated ButterKnife binder for MeFragment. bind assigns the avatar, name and description views
 * to its fields. It then attaches click handlers to seven more views, each of which calls the
 * fragment method with the same name. Every lookup is required, so a missing id fails with the
 * quoted field or method name.
 */
package com.obmelia.supervise.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

public class MeFragment$$ViewBinder<T extends MeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head, "field 'iv_head'");
    target.iv_head = finder.castView(view, R.id.iv_head, "field 'iv_head'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tv_desc'");
    target.tv_desc = finder.castView(view, R.id.tv_desc, "field 'tv_desc'");
    view = finder.findRequiredView(source, R.id.ll_tab4, "method 'll_tab4'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ll_tab4();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab1, "method 'll_tab1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ll_tab1();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab2, "method 'll_tab2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ll_tab2();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab3, "method 'll_tab3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ll_tab3();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_exit, "method 'tv_exit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tv_exit();
      }
    });
    view = finder.findRequiredView(source, R.id.user_yi, "method 'user_yi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.user_yi();
      }
    });
    view = finder.findRequiredView(source, R.id.zhengce, "method 'zhengce'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.zhengce();
      }
    });
  }

  /**
   * Only the three field references are dropped. The click listeners set in bind stay on their
   * views.
   */
  @Override public void unbind(T target) {
    target.iv_head = null;
    target.tv_name = null;
    target.tv_desc = null;
  }
}
