// Stand-in for jsc.kit.wheel's WheelItemView: the view put in layouts, holding one WheelView and handing
// the items, the selection and the listener to it.
package jsc.kit.wheel.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WheelItemView extends FrameLayout {

    private final WheelView wheelView;

    public WheelItemView(Context context) {
        this(context, null);
    }

    public WheelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setItems(WheelItem[] items) {
        wheelView.setItems(items);
    }

    public void setSelectedIndex(int index) {
        wheelView.setSelectedIndex(index);
    }

    public int getSelectedIndex() {
        return wheelView.getSelectedIndex();
    }

    public void setOnSelectedListener(WheelView.OnSelectedListener onSelectedListener) {
        wheelView.setOnSelectedListener(onSelectedListener);
    }
}
