/*
 * Shows a list of reform image URLs, loading each into the iv_pic view of an item_remoul_img cell
 * through ImageLoader.
 */
package com.obmelia.supervise.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.obmelia.supervise.R;
import com.zj.public_lib.base.BaseArrayListAdapter;
import com.zj.public_lib.utils.ImageLoader;

import java.util.ArrayList;

/**
 * 整改图片
 */
public class RemouldImgAdapter extends BaseArrayListAdapter {

    private ArrayList<String> imgs;

    public RemouldImgAdapter(Context context, ArrayList<String> imgs) {
        super(context, imgs);

        this.imgs = imgs;
    }

    @Override
    public void onInitView(View view, final int position) {
        ImageView picImg = get(view, R.id.iv_pic);
        // context is not declared in this class. It is the field inherited from
        // BaseArrayListAdapter, filled by the super call.
        ImageLoader.display(context, imgs.get(position), picImg);

    }

    @Override
    public int getContentView() {
        return R.layout.item_remoul_img;
    }
}
