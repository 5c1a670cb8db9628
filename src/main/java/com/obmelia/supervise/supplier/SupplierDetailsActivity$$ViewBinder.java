/*
 * Connects the supplier details screen to its layout. bind finds the four text views and the
 * license image by id and stores them in the target, and makes a click on the image call the
 * target's iv_supplier_license method. unbind nulls the five fields.
 */
package com.obmelia.supervise.supplier;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

public class SupplierDetailsActivity$$ViewBinder<T extends SupplierDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_supplier_name, "field 'et_supplier_name'");
    target.et_supplier_name = finder.castView(view, R.id.et_supplier_name, "field 'et_supplier_name'");
    view = finder.findRequiredView(source, R.id.et_supplier_principal, "field 'et_supplier_principal'");
    target.et_supplier_principal = finder.castView(view, R.id.et_supplier_principal, "field 'et_supplier_principal'");
    view = finder.findRequiredView(source, R.id.et_supplier_mobile, "field 'et_supplier_mobile'");
    target.et_supplier_mobile = finder.castView(view, R.id.et_supplier_mobile, "field 'et_supplier_mobile'");
    view = finder.findRequiredView(source, R.id.et_supplier_address, "field 'et_supplier_address'");
    target.et_supplier_address = finder.castView(view, R.id.et_supplier_address, "field 'et_supplier_address'");
    // The image view is bound twice, as a field and as a click source, so the failure text names
    // both.
    view = finder.findRequiredView(source, R.id.iv_supplier_license, "field 'iv_supplier_license' and method 'iv_supplier_license'");
    target.iv_supplier_license = finder.castView(view, R.id.iv_supplier_license, "field 'iv_supplier_license'");
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_supplier_license();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The click listener set in bind stays on the view; only the field references are cleared.
    target.et_supplier_name = null;
    target.et_supplier_principal = null;
    target.et_supplier_mobile = null;
    target.et_supplier_address = null;
    target.iv_supplier_license = null;
  }
}
