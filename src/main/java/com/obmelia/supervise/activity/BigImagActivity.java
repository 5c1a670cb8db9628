/*
 * Shows one image full screen in a PhotoView and closes on a double tap. startActivity passes the
 * image address under "img". On Lollipop and later it also adds a shared-element transition named
 * "image" from the tapped view. initView loads that address into the PhotoView, so initData has
 * nothing left to do.
 */
package com.obmelia.supervise.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import butterknife.Bind;

import com.github.chrisbanes.photoview.PhotoView;
import com.obmelia.supervise.R;
import com.zj.public_lib.base.BaseActivity;
import com.zj.public_lib.utils.ImageLoader;
import com.zj.public_lib.utils.Logutil;

public class BigImagActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_big_imageview;
    }

    @Bind(R.id.photo_view)
    PhotoView photo_view;

    @Override
    protected void initView() {
        // The caller must set the "img" extra, because the image is loaded from it here.
        ImageLoader.display(this, getIntent().getStringExtra("img"), photo_view);
        photo_view.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Logutil.e("photo======onSingleTapConfirmed=");
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                Logutil.e("photo======onDoubleTap=");
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                // Only this callback closes the screen; the other two only log.
                Logutil.e("photo======onDoubleTapEvent=");
                finish();
                return false;
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    public static void startActivity(Activity activity, View transitionView, String imgUrl) {
        Intent intent = new Intent(activity, BigImagActivity.class).putExtra("img", imgUrl);
        // Shared-element transitions need API 21, so older versions start the screen without the
        // animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.startActivity(intent, ActivityOptions.
                    makeSceneTransitionAnimation(activity, Pair.create(transitionView, "image"))
                    .toBundle());
        } else {
            activity.startActivity(intent);
        }
    }
}
