/*
 * Binds each WorkerStatisticBean to a two-text row: the name, and the count with the character 位
 * appended, so a count of 3 shows as 3位.
 */
package com.obmelia.supervise.cyworker.adpter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.manageworker.bean.WorkerStatisticBean;

public class CYWorkerIndividualAdapter extends BaseQuickAdapter<WorkerStatisticBean,BaseViewHolder>{
    public CYWorkerIndividualAdapter() {
        super(R.layout.item_cy_worker_individual);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerStatisticBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvNum = helper.getView(R.id.tv_num);
        tvName.setText(item.getName());
        // String concatenation turns the number into text before the suffix is added.
        tvNum.setText(item.getNum()+"位");
    }
}
