/*
 * Binds each CommWorker to one row of the item_cy_worker layout. Six text views take the worker's
 * name, mobile, identity card, health card, health time and company, and the health image is
 * loaded into the picture view.
 */
package com.obmelia.supervise.cyworker.adpter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.CommWorker;
import com.zj.public_lib.utils.ImageLoader;

public class CYWorkerAdapter extends BaseQuickAdapter<CommWorker,BaseViewHolder>{
    public CYWorkerAdapter() {
        super(R.layout.item_cy_worker);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommWorker item) {
        // The views are looked up through the holder on every bind, and each then gets the value
        // of its matching getter. Nothing is cached on the adapter between binds.
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvMobile = helper.getView(R.id.tv_mobile);
        TextView tvSFZ = helper.getView(R.id.tv_sfz);
        TextView tvJKZH = helper.getView(R.id.tv_jkzh);
        TextView tvDW = helper.getView(R.id.tv_dw);
        TextView tvTJTime = helper.getView(R.id.tv_tj_time);
        ImageView ivPic = helper.getView(R.id.iv_pic);
        tvName.setText(item.getName());
        tvMobile.setText(item.getMobile());
        tvSFZ.setText(item.getIdentityCard());
        tvJKZH.setText(item.getHealthCard());
        tvTJTime.setText(item.getHealthTime());
        tvDW.setText(item.getCongyeCompany());
        ImageLoader.display(mContext,item.getHealthImg(),ivPic);
    }
}
