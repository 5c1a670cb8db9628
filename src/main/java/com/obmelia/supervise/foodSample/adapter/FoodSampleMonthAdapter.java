/*
 * Binds each FoodSampleMonth to a row holding the month label and an inner list of its days. Every
 * bind creates a new FoodSampleDayAdapter and layout manager for that row's RecyclerView, so a
 * reused row never keeps an earlier month's days.
 */
package com.obmelia.supervise.foodSample.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.foodSample.bean.FoodSampleMonth;
import com.zj.public_lib.view.MyLayoutManager;

public class FoodSampleMonthAdapter extends BaseQuickAdapter<FoodSampleMonth,BaseViewHolder>{
    public FoodSampleMonthAdapter() {
        super(R.layout.item_food_sample0);
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodSampleMonth item) {
        TextView tvData = helper.getView(R.id.tv_data);
        tvData.setText(item.getMonth());
        FoodSampleDayAdapter adapter = new FoodSampleDayAdapter();
        RecyclerView recyclerView = helper.getView(R.id.recyclerview);
        MyLayoutManager layoutManager = new MyLayoutManager(mContext);
        // Inner scrolling is off, so the day list does not scroll by itself inside the scrolling
        // outer list.
        layoutManager.setScrollEnabled(false);
        adapter.openLoadAnimation();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The month's day list is passed over unchanged, and FoodSampleDayAdapter renders each of
        // its rows.
        adapter.setNewData(item.getMonthDatas());
    }
}
