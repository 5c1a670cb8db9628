/*
 * Loads banner images. Every item passed to displayImage must be a BannerBean, because any other
 * type throws ClassCastException, and its banner URL is loaded through the shared ImageLoader.
 */
package com.obmelia.supervise.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.obmelia.supervise.bean.BannerBean;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        BannerBean bean = (BannerBean) path;
        com.zj.public_lib.utils.ImageLoader.display(context, bean.getBannerUrl(), imageView);
    }
}
