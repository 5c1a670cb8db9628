/*
 * Lists EnumType options as tappable labels in item_business_commit rows, showing each option's
 * enum label. A tap on a label reports that row's position to the listener set with
 * setOnClickListener. Taps are ignored while no listener is set.
 */
package com.obmelia.supervise.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.EnumType;
import com.zj.public_lib.base.BaseArrayListAdapter;

import java.util.List;

/**
 * 首页切换
 */
public class MainTypeSelectAdapter extends BaseArrayListAdapter {

    private List<EnumType> types;
    private OnClickListener listener;

    public MainTypeSelectAdapter(Context context, List<EnumType> list) {
        super(context, list);
        this.types = list;
    }

    @Override
    public void onInitView(View view, final int position) {
        TextView tvType=get(view, R.id.tv_type);
        tvType.setText(types.get(position).getEnumLabel());
        // The handler is reattached on every bind and captures that bind's position, so a reused
        // view reports the item it currently shows.
        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null) {
                    listener.onItemClick(position);
                }
            }
        });

    }

    /**
     * The listener can be set or replaced at any time, because each click reads the field when it
     * fires.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getContentView() {
        return R.layout.item_business_commit;
    }

    /**
     * The index passed back refers to the list given to the constructor.
     */
    public interface OnClickListener{
        void onItemClick(int postion);
    }
}
