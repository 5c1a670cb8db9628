package com.obmelia.supervise.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.obmelia.supervise.R;

/**
 * A dialog holding the given view across the bottom of the screen. The two flags say whether a
 * touch outside it and the back key close it.
 */
public class ButtomDialogView extends Dialog {
    private View view;

    public ButtomDialogView(Context context, View view, boolean isCancelable, boolean isBackCancelable) {
        super(context, R.style.DefaultDialog);
        this.view = view;
        setCanceledOnTouchOutside(isCancelable);
        setCancelable(isBackCancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
