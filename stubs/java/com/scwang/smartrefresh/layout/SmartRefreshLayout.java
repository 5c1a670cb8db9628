// Stand-in for SmartRefreshLayout 1.0.x's SmartRefreshLayout: a ViewGroup laying out its content full size;
// pulling the content down past its top refreshes, pulling it up past its end loads more (no header or
// footer is drawn). autoRefresh() and autoLoadmore() do the same from code.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private boolean enableLoadmore = true;
    private boolean enableAutoLoadmore = true;
    private OnRefreshLoadmoreListener listener;
    private boolean refreshing;
    private boolean loading;

    private final int touchSlop;
    private float downY;
    /**
     * 1 while the user pulls down to refresh, -1 while pulling up to load more, 0 otherwise.
     */
    private int pull;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    /**
     * Kept only: loading more when the list merely reaches its end is not done here (the app turns it off).
     */
    @Override
    public SmartRefreshLayout setEnableAutoLoadmore(boolean enable) {
        enableAutoLoadmore = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        loading = false;
        return this;
    }

    /**
     * Starts a refresh as a pull down does; false while one is still running.
     */
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        refreshing = true;
        if (listener != null) {
            listener.onRefresh(this);
        }
        return true;
    }

    /**
     * Starts a load-more as a pull up does; false while load-more is off or something is still running.
     */
    public boolean autoLoadmore() {
        if (!enableLoadmore || refreshing || loading) {
            return false;
        }
        loading = true;
        if (listener != null) {
            listener.onLoadmore(this);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int horizontal = getPaddingLeft() + getPaddingRight();
        int vertical = getPaddingTop() + getPaddingBottom();
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(getChildMeasureSpec(widthMeasureSpec, horizontal, LayoutParams.MATCH_PARENT),
                    getChildMeasureSpec(heightMeasureSpec, vertical, LayoutParams.MATCH_PARENT));
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + horizontal, widthMeasureSpec),
                resolveSize(height + vertical, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View content = getChildCount() > 0 ? getChildAt(0) : null;
                if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
                    pull = 1;
                } else if (dy < -touchSlop && enableLoadmore
                        && (content == null || !content.canScrollVertically(1))) {
                    pull = -1;
                }
                break;
            default:
                break;
        }
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pull = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (pull == 0 && Math.abs(dy) > touchSlop) {
                    pull = dy > 0 ? 1 : (enableLoadmore ? -1 : 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (pull == 1) {
                    autoRefresh();
                } else if (pull == -1) {
                    autoLoadmore();
                }
                pull = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                pull = 0;
                return true;
            default:
                return true;
        }
    }
}
