/*
 * Binds each CameraStatisticBean in the list to one row of the item_camera_individual layout,
 * showing the bean's name and its camera count with a 个 suffix.
 */
package com.obmelia.supervise.camera.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.camera.bean.CameraStatisticBean;

public class CameraIndividualAdapter extends BaseQuickAdapter<CameraStatisticBean, BaseViewHolder> {

    public CameraIndividualAdapter() {
        super(R.layout.item_camera_individual);
    }

    @Override
    protected void convert(BaseViewHolder helper, CameraStatisticBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_num = helper.getView(R.id.tv_num);
        tv_name.setText(item.getName());
        // Concatenation turns the count into text, so a count of 3 shows as "3个"; passing a bare
        // int to setText would be read as a string resource id instead.
        tv_num.setText(item.getCamerasNum() + "个");
    }

}
