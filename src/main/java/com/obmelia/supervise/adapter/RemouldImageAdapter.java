/*
 * Shows reform-reply images by URL in item_remould_img cells. A tap on a cell opens
 * BigImagActivity with the tapped ImageView and that cell's URL. RemouldReplyAdapter creates one
 * of these for each reply row.
 */
package com.obmelia.supervise.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.obmelia.supervise.R;
import com.obmelia.supervise.activity.BigImagActivity;
import com.zj.public_lib.base.BaseArrayListAdapter;
import com.zj.public_lib.utils.ImageLoader;

import java.util.List;

/**
 * 整改回复图片
 */
public class RemouldImageAdapter extends BaseArrayListAdapter {

    private Context context;
    private List<String> imgs;

    public RemouldImageAdapter(Context context, List<String> imgs) {
        super(context, imgs);
        this.context = context;
        this.imgs = imgs;
    }

    @Override
    public void onInitView(View view, final int position) {
        // The view is final so the anonymous click handler can capture it and pass it on to
        // BigImagActivity.
        final ImageView pic = get(view, R.id.iv_pic);
        ImageLoader.display(context, imgs.get(position), pic);
        pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is cast to Activity, so this adapter must be built with an Activity
                // context, or the tap throws ClassCastException.
                BigImagActivity.startActivity((Activity) context, pic, imgs.get(position));
            }
        });

    }

    @Override
    public int getContentView() {
        return R.layout.item_remould_img;
    }
}
