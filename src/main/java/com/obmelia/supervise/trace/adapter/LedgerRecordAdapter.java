/*
 * Binds each ledger record to one row of the item_ledger_record layout. BaseQuickAdapter inflates
 * that layout for each row and calls convert with the row's holder and bean, and convert fills
 * four labelled text fields from the bean's getters.
 */
package com.obmelia.supervise.trace.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.trace.bean.LedgerRecordBean;

public class LedgerRecordAdapter extends BaseQuickAdapter<LedgerRecordBean, BaseViewHolder> {
    public LedgerRecordAdapter() {
        super(R.layout.item_ledger_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, LedgerRecordBean bean) {
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_product_acount = helper.getView(R.id.tv_product_acount);
        TextView tv_product_name = helper.getView(R.id.tv_product_name);
        TextView tv_type_name = helper.getView(R.id.tv_type_name);
        tv_time.setText("录入时间:" + bean.getCreateTime());
        // Amount and unit are joined as amount(unit), so an amount of 5 in boxes shows as
        // 产品数量:5(boxes).
        tv_product_acount.setText("产品数量:" + bean.getProductAmount() + "(" + bean.getProductUnitName() + ")");
        tv_product_name.setText("产品名称:" + bean.getProductName());
        tv_type_name.setText("产品类型:" + bean.getProductTypeName());
    }
}
