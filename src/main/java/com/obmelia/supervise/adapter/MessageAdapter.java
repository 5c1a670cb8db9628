/*
 * Binds each MessageBean to an item_announcement_list row, setting title, time and content text
 * directly from the bean's getters.
 */
package com.obmelia.supervise.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.MessageBean;

/**
 * 消息列表
 */
public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {


    public MessageAdapter() {
        super(R.layout.item_announcement_list);
    }

    /**
     * Each row's three text fields are set on every bind, so a recycled row shows none of the old
     * message's text.
     */
    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView title = helper.getView(R.id.tv_title);
        TextView content = helper.getView(R.id.tv_content);
        title.setText(item.getTitle());
        tvTime.setText(item.getTime());
        content.setText(item.getContent());
    }
}
