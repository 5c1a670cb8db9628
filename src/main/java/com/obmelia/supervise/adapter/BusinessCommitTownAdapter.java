/*
 * Lists towns as text cells in item_business_commit, the same layout used for districts, and
 * passes the tapped position to an optional OnClickListener. The caller maps that index back to a
 * TownItem in the list it supplied.
 */
package com.obmelia.supervise.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.TownItem;
import com.zj.public_lib.base.BaseArrayListAdapter;

import java.util.ArrayList;

public class BusinessCommitTownAdapter extends BaseArrayListAdapter {

    private ArrayList<TownItem> towns;
    private OnClickListener listener;

    public BusinessCommitTownAdapter(Context context, ArrayList<TownItem> towns) {
        super(context, towns);
        // Kept so onInitView can read each TownItem's name by position.
        this.towns = towns;
    }

    @Override
    public void onInitView(View convertView, final int position) {
        TextView tv_type = get(convertView, R.id.tv_type);
        tv_type.setText(towns.get(position).getTownName());
        tv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (listener != null)
                    listener.onItemClick(position);
            }
        });
    }


    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getContentView() {
        return R.layout.item_business_commit;
    }

    public interface OnClickListener {
        void onItemClick(int position);
    }
}
