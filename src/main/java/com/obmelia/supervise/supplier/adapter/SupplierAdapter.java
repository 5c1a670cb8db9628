/*
 * Binds each Supplier in a BaseQuickAdapter list to one row inflated from item_supplier. It fills
 * four text views with the supplier's name, principal, mobile and address.
 */
package com.obmelia.supervise.supplier.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.supplier.bean.Supplier;

public class SupplierAdapter extends BaseQuickAdapter<Supplier, BaseViewHolder> {


    public SupplierAdapter() {
        super(R.layout.item_supplier);
    }

    /**
     * Called by the base adapter for each row it shows, possibly with a recycled holder, so every
     * view is set again on each call.
     */
    @Override
    protected void convert(BaseViewHolder helper, Supplier item) {
        TextView tv_supplier_name = helper.getView(R.id.tv_neme);
        TextView tv_supplier_principal = helper.getView(R.id.tv_supplier_principal);
        TextView tv_supplier_mobile = helper.getView(R.id.tv_supplier_mobile);
        TextView tv_supplier_address = helper.getView(R.id.tv_supplier_address);
        tv_supplier_name.setText(item.getSupplierName());
        tv_supplier_principal.setText(item.getSupplierPrincipal());
        tv_supplier_mobile.setText(item.getSupplierMobile());
        tv_supplier_address.setText(item.getSupplierAddress());
    }
}
