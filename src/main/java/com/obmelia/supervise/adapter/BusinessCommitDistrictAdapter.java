/*
 * Lists districts as text cells in item_business_commit and reports taps through an optional
 * OnClickListener. The listener receives only the index, so the caller looks the district up in
 * the same list it passed to the constructor.
 */
package com.obmelia.supervise.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.DistrictTown;
import com.zj.public_lib.base.BaseArrayListAdapter;

import java.util.ArrayList;

public class BusinessCommitDistrictAdapter extends BaseArrayListAdapter {

    private ArrayList<DistrictTown> districts;
    private OnClickListener listener;

    public BusinessCommitDistrictAdapter(Context context, ArrayList<DistrictTown> districts) {
        super(context, districts);
        // Kept so onInitView can read the DistrictTown at a given position.
        this.districts = districts;
    }

    @Override
    public void onInitView(View convertView, final int position) {
        TextView tv_type = get(convertView, R.id.tv_type);
        tv_type.setText(districts.get(position).getDistrict());
        tv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set, or after it is set to null, are ignored.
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
