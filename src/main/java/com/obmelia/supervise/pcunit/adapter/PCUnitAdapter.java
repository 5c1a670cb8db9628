/*
 * Shows each company record as one row of the item_pc_unit layout, with the company name and its
 * principal in the row's two text views.
 */
package com.obmelia.supervise.pcunit.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.pcunit.bean.PCCompanyBean;

public class PCUnitAdapter extends BaseQuickAdapter<PCCompanyBean ,BaseViewHolder> {
    public PCUnitAdapter() {
        super(R.layout.item_pc_unit);
    }


    @Override
    protected void convert(BaseViewHolder helper, PCCompanyBean item) {
        TextView unitName = helper.getView(R.id.tv_name) ;
        TextView unitPrincipal = helper.getView(R.id.tv_principal) ;
        // A null name or principal leaves that view empty, and both views are set on every call
        // because rows are reused.
        unitName.setText(item.getName());
        unitPrincipal.setText(item.getPrincipal());
    }

}
