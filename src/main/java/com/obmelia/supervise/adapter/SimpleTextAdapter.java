/*
 * Supplies AnnouncementBean items to a marquee view, where each item_simple_text row shows only
 * the announcement's title.
 */
package com.obmelia.supervise.adapter;

import android.content.Context;
import android.widget.TextView;

import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.AnnouncementBean;
import com.xj.marqueeview.base.CommonAdapter;
import com.xj.marqueeview.base.ViewHolder;

import java.util.List;

/**
 * The layout and data list are given to CommonAdapter in the constructor, and convert sets only
 * the title text.
 */
public class SimpleTextAdapter extends CommonAdapter<AnnouncementBean> {

    public SimpleTextAdapter(Context context, List<AnnouncementBean> data) {
        super(context, R.layout.item_simple_text, data);
    }

    @Override
    protected void convert(ViewHolder holder, AnnouncementBean item, int position) {
        TextView title = holder.getView(R.id.tv_title);
        title.setText(item.getTitle());
    }

}
