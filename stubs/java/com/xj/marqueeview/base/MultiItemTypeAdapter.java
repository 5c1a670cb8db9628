/* Stand-in for xj MarqueeView's MultiItemTypeAdapter: makes the view of each item and hears taps on it. */
package com.xj.marqueeview.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Every item uses the one layout passed in, while the library's adapter can choose a different
 * item type for each position.
 */
public abstract class MultiItemTypeAdapter<T> {

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    protected final Context mContext;
    protected final List<T> mDatas;
    private final int layoutId;
    private OnItemClickListener listener;

    public MultiItemTypeAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        this.layoutId = layoutId;
        mDatas = datas;
    }

    protected abstract void convert(ViewHolder holder, T t, int position);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public int getCount() {
        return mDatas.size();
    }

    /** The view of the item at the position, filled by convert. */
    public View getView(ViewGroup parent, final int position) {
        final View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        convert(new ViewHolder(view), mDatas.get(position), position);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position, view);
                }
            }
        });
        return view;
    }
}
