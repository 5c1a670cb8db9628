package com.obmelia.supervise;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** What a screen shows, as a user reads it. */
final class Screens {

    private Screens() {
    }

    /** Every shown text of the view and those inside it, laid out on a phone-sized screen. */
    static String texts(View view) {
        if (view.getRootView() == view) {
            view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 480, view.getMeasuredHeight());
        }
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
