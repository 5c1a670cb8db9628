/*
 * Binds each reform reply to a timeline row holding an icon for who replied, the content text, the
 * time, a grid of its images and a vertical line. The line's height is recomputed from the
 * measured row on each bind so it spans the row's content. The image grid gets a new
 * RemouldImageAdapter per bind, which needs mContext to be an Activity for its tap-to-enlarge
 * cast.
 */
package com.obmelia.supervise.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.ReformBean;
import com.zj.public_lib.utils.PublicUtil;
import com.zj.public_lib.view.ScrollGridView;

import java.util.Arrays;
import java.util.List;

/**
 * 整改回复记录
 */
public class RemouldReplyAdapter extends BaseQuickAdapter<ReformBean, BaseViewHolder> {


    public RemouldReplyAdapter() {
        super(R.layout.item_remould_reply_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReformBean item) {
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvContent = helper.getView(R.id.tv_content);
        View llItem = helper.getView(R.id.ll_item);
        ImageView ivType = helper.getView(R.id.iv_status);
        View vLine = helper.getView(R.id.v_line);
        ScrollGridView gridView = helper.getView(R.id.gridview);
        //回复类型(1为商户回复 其他为管理者回复)
        if ("1".equals(item.getReplyType())) {
            ivType.setImageResource(R.drawable.zhengai_shop);
        } else {
            ivType.setImageResource(R.drawable.zhenggai_manage);
        }
        tvContent.setText(item.getReformContent());
        tvTime.setText(item.getCreateTime());

        // Images arrive as one comma-separated string, so "a.jpg,b.jpg" gives two grid cells. For
        // a null or empty string the grid is emptied, so a recycled row shows no other reply's
        // images.
        if (!TextUtils.isEmpty(item.getReformImg())) {
            List<String> images = Arrays.asList(item.getReformImg().split(","));
            // A fresh adapter per bind keeps the grid's list tied to this reply's split string and
            // not to any earlier row.
            RemouldImageAdapter adapter = new RemouldImageAdapter(mContext, images);
            gridView.setAdapter(adapter);
        } else {
            gridView.setAdapter(null);
        }

        //重新测量高度
        llItem.measure(0,0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) vLine.getLayoutParams();
        params.height = llItem.getMeasuredHeight();
        // Only the first row's line starts 28dp lower. All other rows set the margin back to 0,
        // since recycled views keep the layout params from their last bind.
        if (helper.getPosition() == 0)
            params.topMargin = PublicUtil.dip2px(mContext, 28.0F);
        else
            params.topMargin = 0;
        vLine.setLayoutParams(params);
    }
}
