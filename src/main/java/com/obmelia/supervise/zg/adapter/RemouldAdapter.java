/*
 * Fills each row of the rectification list from one CheckBean, showing its description and
 * creation time as they are, and its check type and processing type behind fixed labels.
 */
package com.obmelia.supervise.zg.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.CheckBean;

/**
 * 整改列表
 */

public class RemouldAdapter extends BaseQuickAdapter<CheckBean, BaseViewHolder> {
    public RemouldAdapter() {
        super(R.layout.item_remould_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_process_type = helper.getView(R.id.tv_process_type);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_content = helper.getView(R.id.tv_content);
        tv_content.setText(item.getDescription());
        tv_time.setText(item.getCreateTime());
        // Only these four views are filled; the row layout's other views keep their XML defaults.
        tv_title.setText("整改项目:" + item.getCheckTypeName());
        tv_process_type.setText("处理方式:" + item.getProcessTypeName());
    }
}
