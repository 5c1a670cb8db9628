package com.obmelia.supervise.view.groupimageview;

import android.content.Context;
import android.widget.ImageView;

import com.zj.public_lib.utils.ImageLoader;

/**
 * Makes the cells of a NineGridImageView and shows a user photo in each.
 */
public class GroupImageAdapter {

    public ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    public void onDisplayImage(Context context, ImageView imageView, String url) {
        ImageLoader.displayUserImage(context, url, imageView);
    }
}
