/*
 * Displays featured dishes as cells of item_faeture_greens_list, each with the food name and an
 * image loaded from its URL through the shared ImageLoader. The adapter starts empty and receives
 * items later through the base adapter.
 */
package com.obmelia.supervise.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.FeatureGreensBean;
import com.zj.public_lib.utils.ImageLoader;

public class FeatureGreensAdapter extends BaseQuickAdapter<FeatureGreensBean, BaseViewHolder> {


    public FeatureGreensAdapter() {
        super(R.layout.item_faeture_greens_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FeatureGreensBean item) {

        ImageView iv_pic = helper.getView(R.id.iv_pic);
        TextView tv_name = helper.getView(R.id.tv_name);

        tv_name.setText(item.getFoodName());
        ImageLoader.display(mContext, item.getImageUrl(), iv_pic);
    }
}
