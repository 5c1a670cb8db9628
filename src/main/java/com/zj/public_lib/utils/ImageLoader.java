/*
 * Wraps Glide image requests for ImageViews, with each method building its own RequestOptions that
 * set full disk caching, a scaling mode, and placeholder and error drawables before loading into
 * the view. The methods differ by source and styling: display and displayUserImage prefix relative
 * paths with a fixed domain, displayUserImage adds a view animation, and the others pass the
 * string or resource id to Glide unchanged.
 */
package com.zj.public_lib.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.zj.public_lib.R;

/**
 * @Description 图片加载统一封装类，可针对不同需求进行不同的封装操作
 */

public class ImageLoader {

    // 相对路径图片所拼接的图片域名
    private static final String baseURL = "https://images.example/";

    /**
     * 加载图片，非 http 开头的地址拼接图片域名
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void display(Context context, String url, ImageView imageView) {

        // DiskCacheStrategy.ALL keeps both the fetched source and the fitted result; the loading
        // drawable shows until the request ends, and default_image replaces it on failure.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .placeholder(R.drawable.pic_loading)
                .error(R.drawable.default_image);
        // Any url not starting with http gets the domain prepended, so "a/b.png" becomes baseURL +
        // "a/b.png"; https urls also start with http and pass unchanged, and null skips the
        // prefix.
        if (url != null && !url.startsWith("http")) {
            url = baseURL + url;
        }
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 普通图片加载
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void displayNormal(Context context, String url, ImageView imageView) {

        // Uses the same options as display, but the url goes to Glide untouched, so relative paths
        // get no domain.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .placeholder(R.drawable.pic_loading)
                .error(R.drawable.default_image);
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 用户头像图片加载
     *
     * @param url
     * @param imageView
     */
    public static void displayUserImage(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .placeholder(R.drawable.pic_loading);

        DrawableCrossFadeFactory factory =
                new DrawableCrossFadeFactory.Builder()
                        .setCrossFadeEnabled(true)
                        .build();

        // The returned options are kept so that the avatar fallback drawable applies to this
        // request.
        options = options.diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.user_defautl_image);

        if (url != null && !url.startsWith("http")) {
            url = baseURL + url;
        }
        // GenericTransitionOptions plays the gilde_amin view animation on the ImageView when the
        // loaded image is shown.
        Glide.with(context)
                .load(url)
                .apply(options)
                .transition(GenericTransitionOptions.with(R.anim.gilde_amin))
                .into(imageView);
    }

    /**
     * 模糊背景图、
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void disPlayBlur(Context context, String url, ImageView imageView) {
        // dontAnimate turns off Glide's default transition, and defautl_bg serves as both the
        // placeholder and the error image.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .dontAnimate()
                .placeholder(R.drawable.defautl_bg)
                .error(R.drawable.defautl_bg);
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 模糊背景图,加载本地图片
     *
     * @param context
     * @param resId
     * @param imageView
     */
    public static void disPlayBlur(Context context, int resId, ImageView imageView) {
        // A resource id is not a string, so no domain is prefixed.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .placeholder(R.drawable.pic_loading)
                .error(R.drawable.default_image);
        // Glide loads the drawable resource by id; unlike the string overload, it uses the generic
        // loading and default images.
        Glide.with(context)
                .load(resId)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 加载图片 手机内部 audit 的 图片
     *
     * @param context
     * @param path
     * @param imageView
     */
    public static void displayFilePath(Context context, String path, ImageView imageView) {
        // centerCrop fills the view and crops any overflow instead of fitting the whole image as
        // the other methods do.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(R.drawable.pic_loading)
                .error(R.drawable.default_image);
        Glide.with(context)
                .load(path)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 显示大图
     *
     * @param context
     * @param path
     * @param imageView
     */
    public static void displayShowBigFilePath(Context context, String path, ImageView imageView) {
        // Unlike the other loaders, no fitCenter or centerCrop is requested here.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.pic_loading)
                .error(R.drawable.default_image);
        Glide.with(context)
                .load(path)
                .apply(requestOptions)
                .into(imageView);
    }
}
