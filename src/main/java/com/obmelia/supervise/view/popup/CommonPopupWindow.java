/*
 * Builds a focusable popup from a layout id through Builder: create inflates the layout,
 * constructs the popup with the saved size and dim level, applies the animation and outside-touch
 * settings, then hands the inflated view to the ViewInterface so the caller can wire its children.
 * showAsDropDown(View) dims the host activity's window to that level, and dismiss brings it back
 * to full opacity.
 */
package com.obmelia.supervise.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup built from a layout: the Builder inflates it, hands the view to a ViewInterface to fill,
 * and dims the screen behind it to the given level while it shows.
 */
public class CommonPopupWindow extends PopupWindow {

    /**
     * Used only to reach the activity window for dimming; any other kind of context means no
     * dimming.
     */
    private final Context context;
    private final float level;

    private CommonPopupWindow(Context context, View view, int width, int height, float level) {
        // The last argument makes the popup focusable, so it receives key events such as back
        // while it shows.
        super(view, width, height, true);
        this.context = context;
        this.level = level;
        // Setting a background drawable lets an outside touch and the back key dismiss the popup
        // on older platform versions; it is transparent so the layout's own look shows.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Only this one-argument overload dims; other show methods display the popup without the
        // dim, while dismiss still sets alpha back to 1.
        setWindowAlpha(level);
        super.showAsDropDown(anchor);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after every dismiss, including one from an outside touch, since PopupWindow routes
        // those through dismiss.
        setWindowAlpha(1f);
    }

    private void setWindowAlpha(float alpha) {
        // Window alpha runs from 0, transparent, to 1, opaque; a level of 0.5 makes the activity
        // behind half see-through.
        if (context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }

    public interface ViewInterface {
        /**
         * Receives the inflated root inside create, with the layout id, so one handler can serve
         * several layouts.
         */
        void getChildView(View view, int layoutResId);
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        /**
         * Passed to the PopupWindow constructor unchanged, so ViewGroup.LayoutParams constants
         * such as WRAP_CONTENT can be used here.
         */
        private int width;
        private int height;
        /**
         * -1 means no custom animation, which leaves the popup's default.
         */
        private int animationStyle = -1;
        private boolean outsideTouchable = true;
        /**
         * 1 keeps the window fully opaque, so nothing is dimmed unless setBackGroundLevel is
         * called.
         */
        private float level = 1f;
        private ViewInterface listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public Builder setBackGroundLevel(float level) {
            this.level = level;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public CommonPopupWindow create() {
            // layoutResId must be set through setView first; inflating with a null parent means
            // the root's own layout width and height attributes are not applied.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            CommonPopupWindow popup = new CommonPopupWindow(context, view, width, height, level);
            if (animationStyle != -1) {
                popup.setAnimationStyle(animationStyle);
            }
            popup.setOutsideTouchable(outsideTouchable);
            if (listener != null) {
                // The listener runs inside create, before the caller holds the popup, so it can
                // fill the views but receives no reference to the window.
                listener.getChildView(view, layoutResId);
            }
            return popup;
        }
    }
}
