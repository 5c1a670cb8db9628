/*
 * Binds each FoodTestBean in a list to a row of the item_food_test layout by copying six of its
 * string values into the row's text views. BaseQuickAdapter inflates the layout and calls convert
 * once for each row it shows.
 */
package com.obmelia.supervise.foodTest.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.foodTest.bean.FoodTestBean;

public class FoodTestAdapter extends BaseQuickAdapter<FoodTestBean, BaseViewHolder> {

    public FoodTestAdapter() {
        super(R.layout.item_food_test);
    }

    /**
     * Runs every time a row is bound or rebound, so every view is set from the current item. The
     * result text comes from the bean's computed pass/fail getter, not from a stored value.
     */
    @Override
    protected void convert(BaseViewHolder helper, FoodTestBean item) {
        TextView tvName = helper.getView(R.id.tv_test_name);
        TextView tvStandardValue = helper.getView(R.id.tv_standard_value);
        TextView tvValue = helper.getView(R.id.tv_value);
        TextView tvSampleName = helper.getView(R.id.tv_sample_name);
        TextView tvTestResult = helper.getView(R.id.tv_test_result);
        TextView tvTime = helper.getView(R.id.tv_time);

        tvValue.setText(item.getDetectionValue());
        tvName.setText(item.getIngredientTypeName());
        tvStandardValue.setText(item.getNormValue());
        tvSampleName.setText(item.getSampleName());
        tvTestResult.setText(item.getDetectionResultName());
        tvTime.setText(item.getCreateTime());
    }
}
