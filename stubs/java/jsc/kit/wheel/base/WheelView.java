// Stand-in for jsc.kit.wheel's WheelView: a scrolling column with one row per item; tapping a row selects
// it, the selected row is shown dark and bold, the others grey, and every selection (tapped or set from
// code) reaches the OnSelectedListener.
package jsc.kit.wheel.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Rows are selected here by a tap, while the library's WheelView selects the row that scrolling
 * brings to its centre.
 */
public class WheelView extends ScrollView {

    private final LinearLayout rows;
    private int selectedIndex;
    private OnSelectedListener onSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public void setItems(WheelItem[] items) {
        rows.removeAllViews();
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.length; i++) {
            final int index = i;
            TextView row = new TextView(getContext());
            row.setText(items[i].showText);
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, padding, 0, padding);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedIndex(index);
                }
            });
            rows.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        selectedIndex = 0;
        showSelection();
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        showSelection();
        if (onSelectedListener != null) {
            onSelectedListener.onSelected(getContext(), index);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    private void showSelection() {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = (TextView) rows.getChildAt(i);
            row.setTextColor(i == selectedIndex ? Color.BLACK : Color.GRAY);
            row.setTypeface(null, i == selectedIndex ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public interface OnSelectedListener {
        void onSelected(Context context, int selectedIndex);
    }
}
