/*
 * Connects IndividualDetails to its layout. It binds the two text fields tv_name and tv_principal,
 * and puts a debouncing click listener on each of the sixteen ll_tab containers. Every listener
 * ignores the clicked view and calls the target method with the same name. unbind clears only the
 * two text fields.
 */
package com.obmelia.supervise.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

public class IndividualDetails$$ViewBinder<T extends com.obmelia.supervise.activity.IndividualDetails> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_principal, "field 'tv_principal'");
    target.tv_principal = finder.castView(view, R.id.tv_principal, "field 'tv_principal'");
    // These containers are found only to attach listeners, so the description says method rather
    // than field, and nothing is stored on the target.
    view = finder.findRequiredView(source, R.id.ll_tab1, "method 'll_tab1'");
    // The clicked view p0 is unused because every tile handler takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.ll_tab1();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab2, "method 'll_tab2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.ll_tab2();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab3, "method 'll_tab3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.ll_tab3();
      }
    });
    // The three tiles numbered 1001 to 1003 are wired between tab3 and tab4. Each lookup is
    // independent, so the order of these blocks has no effect on behaviour.
    view = finder.findRequiredView(source, R.id.ll_tab1001, "method 'll_tab1001'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.ll_tab1001();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab1002, "method 'll_tab1002'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.ll_tab1002();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab1003, "method 'll_tab1003'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.ll_tab1003();
      }
    });
    // Every block from tab4 to tab13 repeats the same find-then-listen pattern. A new tile needs
    // its id in the layout, a handler on IndividualDetails, and a block here.
    view = finder.findRequiredView(source, R.id.ll_tab4, "method 'll_tab4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.ll_tab4();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab5, "method 'll_tab5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.ll_tab5();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab6, "method 'll_tab6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.ll_tab6();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab7, "method 'll_tab7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.ll_tab7();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab8, "method 'll_tab8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.ll_tab8();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab9, "method 'll_tab9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.ll_tab9();
      }
    });
    // A missing id for any of these tiles makes findRequiredView fail during bind, even though no
    // field depends on it.
    view = finder.findRequiredView(source, R.id.ll_tab10, "method 'll_tab10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.ll_tab10();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab11, "method 'll_tab11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.ll_tab11();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab12, "method 'll_tab12'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.ll_tab12();
      }
    });
    // tab13 is the last listener; after this the whole screen's click wiring is in place.
    view = finder.findRequiredView(source, R.id.ll_tab13, "method 'll_tab13'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.ll_tab13();
      }
    });
  }

  /**
   * Only the text fields are cleared; the sixteen click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.tv_name = null;
    target.tv_principal = null;
  }
}
