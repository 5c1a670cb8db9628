/*
 * Binds each FoodSampleResult to one day row: its date, its week, and a grid of that day's
 * samples, or a hint when the day has none. Each bind builds a fresh FoodSampleAdapter for the
 * grid and sizes the side line to the row content. It also sets grid clicks to open the tapped
 * sample's image.
 */
package com.obmelia.supervise.foodSample.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.activity.BigImagActivity;
import com.obmelia.supervise.foodSample.bean.FoodSample;
import com.obmelia.supervise.foodSample.bean.FoodSampleResult;

import java.util.ArrayList;

public class FoodSampleDayAdapter extends BaseQuickAdapter<FoodSampleResult,BaseViewHolder>{
    public FoodSampleDayAdapter() {
        super(R.layout.item_food_sample1);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FoodSampleResult bean) {
        TextView tvData = helper.getView(R.id.tv_data);
        TextView tvWeek = helper.getView(R.id.tv_week);
        GridView gridView = helper.getView(R.id.gridview);
        View view = helper.getView(R.id.view);
        View tvHint = helper.getView(R.id.tv_hint);
        View llItem = helper.getView(R.id.ll_item);
        tvData.setText(bean.getDate());
        tvWeek.setText(bean.getWeek());
        // getFoodSamples must not return null here. An empty list shows the hint and hides the
        // grid; a non-empty list does the reverse.
        if(bean.getFoodSamples().size()==0){
            tvHint.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
        }else{
            gridView.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.GONE);
        }
        // This cast needs the day's list to be an ArrayList at run time.
        gridView.setAdapter(new FoodSampleAdapter(mContext, (ArrayList<FoodSample>) bean.getFoodSamples()));

        // the side line takes the measured height of the item content
        llItem.measure(0, 0);
        // This cast needs the parent of the line view to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = llItem.getMeasuredHeight();
        view.setLayoutParams(layoutParams);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,View view,int position,long id) {
                // position comes from the grid, which shows this same list, so it picks the sample
                // whose cell was tapped.
                FoodSample foodSample = bean.getFoodSamples().get(position);
                // mContext must be an Activity for this cast. The tapped cell view is passed along
                // with the image.
                BigImagActivity.startActivity((Activity) mContext,view,foodSample.getSampleImg());
            }
        });
    }
}
