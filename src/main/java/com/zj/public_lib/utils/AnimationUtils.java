/*
 * Plays a 200 ms half-turn rotation on a view about its own center, with getBack choosing the
 * direction.
 */
package com.zj.public_lib.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

public class AnimationUtils {
    /**
     * 开始模式选中动画
     *
     * @param view
     * @param getBack
     */
    public static void startModeSelectAnimation(View view, boolean getBack) {
        RotateAnimation rotateAnimation;
        if (getBack) {
            // When getBack is true the view turns from 0 to -180 degrees; the other branch runs
            // from -180 back to 0, which undoes that turn.
            rotateAnimation = new RotateAnimation(0, -180,
                    Animation.RELATIVE_TO_SELF, (float) 0.5,
                    Animation.RELATIVE_TO_SELF, (float) 0.5);
        } else {
            rotateAnimation = new RotateAnimation(-180, 0,
                    Animation.RELATIVE_TO_SELF, (float) 0.5,
                    Animation.RELATIVE_TO_SELF, (float) 0.5);
        }
        rotateAnimation.setFillAfter(true); // 动画结束时达到指定状态
        rotateAnimation.setDuration(200);
        view.startAnimation(rotateAnimation);
    }
}
