/*
 * Binds each AnnouncementBean's time, title and content into a row of item_announcement_list. The
 * no-argument constructor starts with no data, so items must be supplied later through the base
 * adapter's data methods.
 */
package com.obmelia.supervise.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.AnnouncementBean;

public class AnnouncementAdapter extends BaseQuickAdapter<AnnouncementBean, BaseViewHolder> {


    public AnnouncementAdapter() {
        super(R.layout.item_announcement_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AnnouncementBean item) {

        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_content = helper.getView(R.id.tv_content);

        tv_time.setText(item.getTime());
        tv_title.setText(item.getTitle());
        tv_content.setText(item.getContent());
    }
}
