/*
 * Shows image URLs as cells of item_examine_img. Tapping a cell opens BigImagActivity with that
 * cell's view and URL.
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

public class CheckImgAdapter extends BaseArrayListAdapter {

    private List<String> imgs;

    public CheckImgAdapter(Context context, List<String> imgs) {
        super(context, imgs);
        this.imgs = imgs;
    }

    @Override
    public void onInitView(View convertView, final int position) {
        final ImageView pic = get(convertView, R.id.iv_pic);
        ImageLoader.display(context, imgs.get(position), pic);

        pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context given to the constructor must be an Activity, because it is cast
                // here to start the full-size view. Any other Context throws ClassCastException.
                BigImagActivity.startActivity((Activity) context, pic, imgs.get(position));
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.item_examine_img;
    }
}
