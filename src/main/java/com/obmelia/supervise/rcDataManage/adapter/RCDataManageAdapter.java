/*
 * Binds each RCDataManage row into the item_rc_data_manage layout, filling four text views and
 * loading two images through ImageLoader.
 */
package com.obmelia.supervise.rcDataManage.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.rcDataManage.bean.RCDataManage;
import com.zj.public_lib.utils.ImageLoader;

public class RCDataManageAdapter extends BaseQuickAdapter<RCDataManage, BaseViewHolder> {

    public RCDataManageAdapter() {
        super(R.layout.item_rc_data_manage);
    }

    @Override
    protected void convert(BaseViewHolder helper, RCDataManage item) {
        TextView tvCheckNum = helper.getView(R.id.tv_check_num);
        TextView tvDbl = helper.getView(R.id.tv_dbl);
        TextView tvXcNum = helper.getView(R.id.tv_xc_num);
        TextView tvZcResult = helper.getView(R.id.tv_zc_result);

        ImageView ivPic1 = helper.getView(R.id.iv_pic1);
        ImageView ivPic2 = helper.getView(R.id.iv_pic2);
        tvCheckNum.setText(item.getQuickCheckNum());
        // The value arrives as a string and gets a percent sign appended here, so "85" displays as
        // 85%.
        tvDbl.setText(item.getQuickCheckDbl()+"%");
        tvXcNum.setText(item.getPatrolNum());
        tvZcResult.setText(item.getSelfCheckResultName());
        // The self-check image goes to the first picture slot and the zgBgImg image to the second;
        // both loads use the adapter's mContext.
        ImageLoader.display(mContext, item.getSelfCheckImg(), ivPic1);
        ImageLoader.display(mContext, item.getZgBgImg(), ivPic2);
    }
}
