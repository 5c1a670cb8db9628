/*
 * Fills one row of a worker list from a CommWorker. Its personal, certificate and company fields
 * are set as text in the row's TextViews, and its safe-management image is loaded into the row's
 * ImageView.
 */
package com.obmelia.supervise.manageworker.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.CommWorker;
import com.zj.public_lib.utils.ImageLoader;

public class ManageWorkerAdapter extends BaseQuickAdapter<CommWorker, BaseViewHolder> {

    public ManageWorkerAdapter() {
        // Each row is inflated from item_manage_worker, which must contain every view id that
        // convert looks up.
        super(R.layout.item_manage_worker);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommWorker item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvMobile = helper.getView(R.id.tv_mobile);
        TextView tvSfz = helper.getView(R.id.tv_sfz);
        TextView tvRzCompany = helper.getView(R.id.tv_rz_company);
        TextView tvCode = helper.getView(R.id.tv_safe_manage_code);
        TextView tvCertificateType = helper.getView(R.id.tv_certificate_type);
        TextView tvRank = helper.getView(R.id.tv_rank);
        TextView tvYxq = helper.getView(R.id.tv_yxq);
        ImageView ivPic = helper.getView(R.id.iv_pic);
        tvName.setText(item.getName());
        tvMobile.setText(item.getMobile());
        tvSfz.setText(item.getIdentityCard());
        tvCertificateType.setText(item.getCertificateType());
        tvYxq.setText(item.getCertificateValidTime());
        tvRank.setText(item.getCertificateRankName());
        tvRzCompany.setText(item.getRzCompanyName());
        tvCode.setText(item.getSafeManageCode());
        // The image is loaded through ImageLoader, using the adapter's context and whatever value
        // getSafeManageImg returns.
        ImageLoader.display(mContext, item.getSafeManageImg(), ivPic);
    }
}
