// Stand-in for blankj utilcode's ToastUtils: shows real android.widget.Toast toasts with Utils' application,
// on the main thread, with the gravity (and, where the toast has a view, the colours) set beforehand.
package com.blankj.utilcode.util;

import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastUtils {

    private static final int COLOR_DEFAULT = 0xFEFFFFFF;

    private static int sGravity = -1;
    private static int sXOffset;
    private static int sYOffset;
    private static int sBgColor = COLOR_DEFAULT;
    private static int sMsgColor = COLOR_DEFAULT;

    private ToastUtils() {
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void setBgColor(int backgroundColor) {
        sBgColor = backgroundColor;
    }

    public static void setMsgColor(int msgColor) {
        sMsgColor = msgColor;
    }

    /**
     * Shows String.format(format, args) for a short time.
     */
    public static void showShort(String format, Object... args) {
        show(args == null || args.length == 0 ? format : String.format(format, args), Toast.LENGTH_SHORT);
    }

    private static void show(final CharSequence text, final int duration) {
        Runnable showing = new Runnable() {
            @Override
            public void run() {
                // Each call makes a new toast and leaves any earlier one showing; blankj's
                // ToastUtils cancels the previous toast first.
                Toast toast = Toast.makeText(Utils.getApp(), text, duration);
                if (sGravity != -1) {
                    toast.setGravity(sGravity, sXOffset, sYOffset);
                }
                View view = toast.getView();
                if (view != null) {
                    if (sBgColor != COLOR_DEFAULT && view.getBackground() != null) {
                        view.getBackground().setColorFilter(sBgColor, PorterDuff.Mode.SRC_IN);
                    }
                    TextView message = view.findViewById(android.R.id.message);
                    if (sMsgColor != COLOR_DEFAULT && message != null) {
                        message.setTextColor(sMsgColor);
                    }
                }
                toast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showing.run();
        } else {
            new Handler(Looper.getMainLooper()).post(showing);
        }
    }
}
