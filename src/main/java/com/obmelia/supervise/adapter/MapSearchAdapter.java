/*
 * Lists IndividualBean search results by name in item_search_list rows. A tap on a name reports
 * that row's position to the listener set with setOnClickListener, and nothing happens while no
 * listener is set. The caller looks the entry up in its own list.
 */
package com.obmelia.supervise.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.IndividualBean;
import com.zj.public_lib.base.BaseArrayListAdapter;

import java.util.List;

/**
 * 地图搜索
 */
public class MapSearchAdapter extends BaseArrayListAdapter {

    private List<IndividualBean> individuals;
    private OnClickListener listener;

    public MapSearchAdapter(Context context, List<IndividualBean> list) {
        super(context, list);
        this.individuals = list;
    }

    @Override
    public void onInitView(View view, final int position) {
        TextView tvName=get(view, R.id.tv_name);
        tvName.setText(individuals.get(position).getName());
        // The handler is rebuilt on each bind with that bind's final position, so a recycled row
        // never reports an earlier item's index.
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null) {
                    listener.onItemClick(position);
                }
            }
        });

    }

    /**
     * The field is read at click time, so setting the listener after the rows are shown still
     * works.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getContentView() {
        return R.layout.item_search_list;
    }

    public interface OnClickListener{
        void onItemClick(int postion);
    }
}
