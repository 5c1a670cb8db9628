/*
 * Shows FoodTestIndividualBean items as rows of the item_food_test_individual layout, each row
 * holding a name and a count.
 */
package com.obmelia.supervise.foodTest.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.foodTest.bean.FoodTestIndividualBean;

public class FoodTestIndividualAdapter extends BaseQuickAdapter<FoodTestIndividualBean, BaseViewHolder> {

    public FoodTestIndividualAdapter() {
        super(R.layout.item_food_test_individual);
    }

    /**
     * The count is joined to a unit suffix by string concatenation, so a num of 3 is shown as
     * "3次".
     */
    @Override
    protected void convert(BaseViewHolder helper, FoodTestIndividualBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvNum = helper.getView(R.id.tv_num);

        tvName.setText(item.getName());
        tvNum.setText(item.getNum() + "次");
    }
}
