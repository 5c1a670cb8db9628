/*
 * Shows bill entries as rows of item_bill, each with its type name, creation time and count.
 */
package com.obmelia.supervise.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.BillBean;

import java.util.List;

public class BillAdapter extends BaseQuickAdapter<BillBean, BaseViewHolder> {


    public BillAdapter(List<BillBean> data) {
        super(R.layout.item_bill, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BillBean item) {
        helper.setText(R.id.tv_type, item.getTypeName());
        helper.setText(R.id.tv_time, item.getCreateTime());
        // Appending "" passes the count as text, because the int overload of setText would treat
        // it as a string resource id.
        helper.setText(R.id.tv_count, item.getCount() + "");

        // Entries whose isAdd is true get a fixed hex color, and all others use text_main.
        helper.setTextColor(R.id.tv_count, item.isAdd() ? Color.parseColor("#EDAD1B") : mContext.getResources().getColor(R.color.text_main));
    }
}
