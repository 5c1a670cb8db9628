/*
 * Lists who received a red packet, one row per OpenRedPacketResponse showing name, creation time
 * and amount. The data list is passed to BaseQuickAdapter in the constructor, not set afterwards.
 */
package com.obmelia.supervise.adapter;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.OpenRedPacketResponse;

import java.util.List;

/**
 * 查看抽中 红包被哪些抢走了
 */
public class ReceiveHbAdapter extends BaseQuickAdapter<OpenRedPacketResponse, BaseViewHolder> {

    public ReceiveHbAdapter(List<OpenRedPacketResponse> data) {
        super(R.layout.item_receive_red_packet, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OpenRedPacketResponse item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_money = helper.getView(R.id.tv_money);

        tv_name.setText(item.getName());
        tv_time.setText(item.getCreateTime());
        // Whatever getAmount returns is turned into text by concatenation, so its own formatting
        // is kept and 元 is appended after it.
        tv_money.setText(item.getAmount()+"元");
    }
}
