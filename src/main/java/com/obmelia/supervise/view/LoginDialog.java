package com.obmelia.supervise.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obmelia.supervise.R;

/**
 * A waiting dialog: a spinner and the given message, while a request is on its way.
 */
public class LoginDialog extends Dialog {

    public LoginDialog(Context context, String message) {
        super(context, R.style.DefaultDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_login, null);
        ((TextView) view.findViewById(R.id.tv_message)).setText(message);
        setContentView(view);
        setCancelable(false);
    }
}
