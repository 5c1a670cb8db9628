/*
 * A BaseAdapter over a caller's list for grids and list views: getView inflates getContentView()
 * only when no recycled row is offered, then always passes the row to onInitView, which must set
 * every view state because a row may still carry another position's state. get() caches child
 * lookups per row for onInitView.
 */
package com.zj.public_lib.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zj.public_lib.R;

import java.util.List;

/**
 * An adapter for grids and list views over a list: each row inflates getContentView() once and
 * onInitView fills it; get() finds a row's views and keeps them on the row.
 */
public abstract class BaseArrayListAdapter extends BaseAdapter {

    protected Context context;
    private final List<?> list;

    public BaseArrayListAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    public abstract int getContentView();

    public abstract void onInitView(View convertView, int position);

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget draws no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(getContentView(), parent, false);
        }
        onInitView(convertView, position);
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T get(View view, int id) {
        // The cache is a SparseArray from view id to child, kept in the row's tag under
        // base_view_holder, so each id is searched for once per row.
        SparseArray<View> holder = (SparseArray<View>) view.getTag(R.id.base_view_holder);
        if (holder == null) {
            holder = new SparseArray<>();
            view.setTag(R.id.base_view_holder, holder);
        }
        View child = holder.get(id);
        if (child == null) {
            child = view.findViewById(id);
            holder.put(id, child);
        }
        return (T) child;
    }
}
