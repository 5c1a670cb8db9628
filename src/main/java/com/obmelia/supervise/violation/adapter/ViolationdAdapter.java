/*
 * Renders each Violation as a row from item_violation, filling one text view with its type name
 * and another with its time. The base adapter supplies the row holder through convert for each
 * item.
 */
package com.obmelia.supervise.violation.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.violation.bean.Violation;

public class ViolationdAdapter extends BaseQuickAdapter<Violation, BaseViewHolder> {

    public ViolationdAdapter() {
        super(R.layout.item_violation);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Violation violation) {
        TextView tvViolationTypeName=baseViewHolder.getView(R.id.tv_violationTypeName);
        TextView violationTime=baseViewHolder.getView(R.id.tv_violationTime);
        // The time is shown exactly as the string stored on the bean; no date parsing or
        // formatting happens here.
        violationTime.setText(violation.getViolationTime());
        tvViolationTypeName.setText(violation.getViolationTypeName());
    }
}
