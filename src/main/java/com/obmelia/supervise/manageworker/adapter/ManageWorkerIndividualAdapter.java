/*
 * Shows each WorkerStatisticBean as a row with its name and its count, inflated from
 * item_manage_worker_individual.
 */
package com.obmelia.supervise.manageworker.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.manageworker.bean.WorkerStatisticBean;

public class ManageWorkerIndividualAdapter extends BaseQuickAdapter<WorkerStatisticBean, BaseViewHolder> {

    public ManageWorkerIndividualAdapter() {
        super(R.layout.item_manage_worker_individual);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerStatisticBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvNum = helper.getView(R.id.tv_num);
        tvName.setText(item.getName());
        // The count gets the 位 suffix, so a num of 5 shows as 5位; the concatenation turns it into
        // text before setText.
        tvNum.setText(item.getNum()+"位");
    }
}
