/*
 * Binds ArticleBean entries to item_publicity_list rows: a cover image loaded by URL plus title,
 * content and publish time as plain text.
 */
package com.obmelia.supervise.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.ArticleBean;
import com.zj.public_lib.utils.ImageLoader;

/**
 * 宣传
 */
public class PublicityAdapter extends BaseQuickAdapter<ArticleBean, BaseViewHolder> {


    public PublicityAdapter() {
        super(R.layout.item_publicity_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleBean item) {
        ImageView pic = helper.getView(R.id.iv_pic);
        TextView title = helper.getView(R.id.tv_title);
        TextView content = helper.getView(R.id.tv_content);
        TextView tv_time = helper.getView(R.id.tv_time);

        // mContext is the context kept by BaseQuickAdapter. The cover loads through ImageLoader
        // while the three text fields are set directly.
        ImageLoader.display(mContext, item.getCoverUrl(), pic);
        content.setText(item.getContent());
        tv_time.setText(item.getPublishTime());
        title.setText(item.getTitle());

    }
}
