/*
 * Binds each ViolationIndividualBean to a row inflated from item_violation_individual, showing its
 * name and a count. The base adapter inflates the layout given in the constructor and calls
 * convert once per item with that row's holder.
 */
package com.obmelia.supervise.violation.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.violation.bean.ViolationIndividualBean;

public class ViolationIndividualAdapter extends BaseQuickAdapter<ViolationIndividualBean, BaseViewHolder> {

    public ViolationIndividualAdapter() {
        super(R.layout.item_violation_individual);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ViolationIndividualBean violationIndividualBean) {
        TextView tvName=baseViewHolder.getView(R.id.tv_name);
        TextView tvNum=baseViewHolder.getView(R.id.tv_num);
        tvName.setText(violationIndividualBean.getName());
        // String concatenation turns the count into text and appends a fixed unit suffix, so a
        // count of 3 shows as 3 followed by that suffix.
        tvNum.setText(violationIndividualBean.getNum()+"次");
    }
}
