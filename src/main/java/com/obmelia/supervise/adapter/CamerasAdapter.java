/*
 * Shows each CamerasBean as a row of item_camera_list holding only its camera name. The adapter
 * starts empty and gets its items later through the base adapter.
 */
package com.obmelia.supervise.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.CamerasBean;

public class CamerasAdapter extends BaseQuickAdapter<CamerasBean, BaseViewHolder> {


    public CamerasAdapter() {
        super(R.layout.item_camera_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CamerasBean item) {

        TextView tv_name = helper.getView(R.id.tv_name);


        tv_name.setText(item.getCameraName());
    }
}
