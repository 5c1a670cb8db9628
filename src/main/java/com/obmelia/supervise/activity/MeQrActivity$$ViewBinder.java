/*
 * Binds MeQrActivity's QR ImageView and sends taps on the save view to tv_save through a debounced
 * listener; unbind clears only iv_qr.
 */
package com.obmelia.supervise.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

public class MeQrActivity$$ViewBinder<T extends MeQrActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_qr, "field 'iv_qr'");
    target.iv_qr = finder.castView(view, R.id.iv_qr, "field 'iv_qr'");
    // The save view is looked up only to attach the listener, so the target has no field for it.
    view = finder.findRequiredView(source, R.id.tv_save, "method 'tv_save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_save();
      }
    });
  }

  @Override public void unbind(T target) {
    target.iv_qr = null;
  }
}
