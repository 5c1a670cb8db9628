// Stand-in for PickerView's TimePickerView: a dialog with the platform's date picker (year, month,
// day) within the range given, and 取消 / 确定 buttons; 确定 hands the picked day to the
// OnTimeSelectListener together with the view that show() was given.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    private final Dialog dialog;
    private final DatePicker datePicker;
    private View shownFor;

    private TimePickerView(final Builder builder) {
        Context context = builder.context;
        datePicker = new DatePicker(context);
        if (builder.startDate != null) {
            datePicker.setMinDate(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null) {
            datePicker.setMaxDate(builder.endDate.getTimeInMillis());
        }
        Calendar date = builder.date != null ? builder.date : Calendar.getInstance();
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));

        dialog = new Dialog(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                dialog.dismiss();
                builder.listener.onTimeSelect(picked.getTime(), shownFor);
            }
        });
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(cancel);
        buttons.addView(confirm);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(buttons);
        content.addView(datePicker);
        dialog.setContentView(content);
    }

    /** Shows the picker; the view is handed back to the listener on 确定. */
    public void show(View v) {
        shownFor = v;
        dialog.show();
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hours, minutes, seconds show; the stand-in always picks a day. */
        public Builder setType(boolean[] type) {
            return this;
        }

        /** Labels of the library's wheels; the platform picker labels its own fields. */
        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            return this;
        }

        /** Look of the library's wheels; the platform picker has its own. */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        /** Look of the library's wheels; the platform picker has its own. */
        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        /** Look of the library's wheels; the platform picker has its own. */
        public Builder setContentSize(int textSize) {
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /** Where the library puts its picker (null: over the activity); the stand-in is a dialog. */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
