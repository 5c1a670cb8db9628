/*
 * Binds each JCStatisticBean to a name and a count in item_manage_worker_individual, appending 位
 * to the count.
 */
package com.obmelia.supervise.repast.adatper;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.repast.bean.JCStatisticBean;

public class CJIndividualAdapter extends BaseQuickAdapter<JCStatisticBean, BaseViewHolder> {

    public CJIndividualAdapter() {
        super(R.layout.item_manage_worker_individual);
    }

    @Override
    protected void convert(BaseViewHolder helper, JCStatisticBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvNum = helper.getView(R.id.tv_num);

        tvName.setText(item.getName());
        // The count is a string; the literal text "null" is shown as 0位, while "12", for example,
        // shows as 12位.
        if ("null".equals(item.getPracticalRepastNum())) {
            tvNum.setText("0位");
        } else {
            tvNum.setText(item.getPracticalRepastNum()+"位");
        }
    }
}
