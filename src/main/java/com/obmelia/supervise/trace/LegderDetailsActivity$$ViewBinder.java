/*
 * Points LegderDetailsActivity's thirteen bound fields at views looked up by id in the source.
 * findRequiredView fails if any view is missing, and castView fails if a view does not match its
 * field's type. The three image views also get click listeners that call the activity's methods of
 * the same names. unbind nulls all thirteen fields, so the list there must change whenever a
 * binding is added or removed here.
 */
package com.obmelia.supervise.trace;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

public class LegderDetailsActivity$$ViewBinder<T extends LegderDetailsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * target is final so the anonymous click listeners below can call back into it.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tv_product_type = finder.castView((View) finder.findRequiredView(source, R.id.tv_product_type, "field 'tv_product_type'"), R.id.tv_product_type, "field 'tv_product_type'");
        target.et_product_name = finder.castView((View) finder.findRequiredView(source, R.id.et_product_name, "field 'et_product_name'"), R.id.et_product_name, "field 'et_product_name'");
        target.et_product_amount = finder.castView((View) finder.findRequiredView(source, R.id.et_product_amount, "field 'et_product_amount'"), R.id.et_product_amount, "field 'et_product_amount'");
        target.et_remark = finder.castView((View) finder.findRequiredView(source, R.id.et_remark, "field 'et_remark'"), R.id.et_remark, "field 'et_remark'");
        target.tv_unit = finder.castView((View) finder.findRequiredView(source, R.id.tv_unit, "field 'tv_unit'"), R.id.tv_unit, "field 'tv_unit'");
        target.tv_supplier_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_supplier_name, "field 'tv_supplier_name'"), R.id.tv_supplier_name, "field 'tv_supplier_name'");
        target.tv_supplierPrincipal = finder.castView((View) finder.findRequiredView(source, R.id.tv_supplierPrincipal, "field 'tv_supplierPrincipal'"), R.id.tv_supplierPrincipal, "field 'tv_supplierPrincipal'");
        target.tv_supplierMobile = finder.castView((View) finder.findRequiredView(source, R.id.tv_supplierMobile, "field 'tv_supplierMobile'"), R.id.tv_supplierMobile, "field 'tv_supplierMobile'");
        target.tv_supplierAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_supplierAddress, "field 'tv_supplierAddress'"), R.id.tv_supplierAddress, "field 'tv_supplierAddress'");
        // For each clickable image the view is looked up once and used both for the field and for
        // the listener; the description names the field and the method so a failure message points
        // at both.
        View view = (View) finder.findRequiredView(source, R.id.iv_qualified_prove, "field 'iv_qualified_prove' and method 'iv_qualified_prove'");
        target.iv_qualified_prove = finder.castView(view, R.id.iv_qualified_prove, "field 'iv_qualified_prove'");
        // DebouncingOnClickListener suppresses a repeat click until the current one has been
        // handled, so a double tap does not open the large image twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.iv_qualified_prove();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_ticket, "field 'iv_ticket' and method 'iv_ticket'");
        target.iv_ticket = finder.castView(view, R.id.iv_ticket, "field 'iv_ticket'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.iv_ticket();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_supplierLicense, "field 'iv_supplierLicense' and method 'iv_supplierLicense'");
        target.iv_supplierLicense = finder.castView(view, R.id.iv_supplierLicense, "field 'iv_supplierLicense'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.iv_supplierLicense();
            }
        });
        // The grid gets no listener here; clicks on its pictures are handled per cell by
        // PicAdapter.
        target.gridview = finder.castView((View) finder.findRequiredView(source, R.id.gridview, "field 'gridview'"), R.id.gridview, "field 'gridview'");
    }

    /**
     * Only fields are cleared; the click listeners set in bind stay on the views.
     */
    public void unbind(T target) {
        target.tv_product_type = null;
        target.et_product_name = null;
        target.et_product_amount = null;
        target.et_remark = null;
        target.tv_unit = null;
        target.tv_supplier_name = null;
        target.tv_supplierPrincipal = null;
        target.tv_supplierMobile = null;
        target.tv_supplierAddress = null;
        target.iv_qualified_prove = null;
        target.iv_ticket = null;
        target.iv_supplierLicense = null;
        target.gridview = null;
    }
}
