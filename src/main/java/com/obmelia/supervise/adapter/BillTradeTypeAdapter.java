/*
 * Renders trade types as selectable chips. Each item's isSelect flag picks the look: the selected
 * item gets white text on theme_color, and the rest get gray text on gray_light. Changing the flag
 * takes effect only once the item is bound again.
 */
package com.obmelia.supervise.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.TradeType;

import java.util.List;

public class BillTradeTypeAdapter extends BaseQuickAdapter<TradeType, BaseViewHolder> {

    public BillTradeTypeAdapter(List<TradeType> data) {
        super(R.layout.trade_type_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TradeType item) {
        helper.setText(R.id.tv_item, item.getTypeName());

        // Both branches set the text and background colors, so a recycled view never keeps another
        // item's highlight.
        if (item.isSelect()) {
            helper.setTextColor(R.id.tv_item, Color.WHITE);
            helper.setBackgroundColor(R.id.tv_item, ContextCompat.getColor(mContext, R.color.theme_color));
        } else {
            helper.setTextColor(R.id.tv_item, Color.GRAY);
            helper.setBackgroundColor(R.id.tv_item, ContextCompat.getColor(mContext, R.color.gray_light));
        }
    }


}
