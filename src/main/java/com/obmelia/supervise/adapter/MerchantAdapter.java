/*
 * Fills each merchant row from an IndividualBean with the name, a labelled responsible person and
 * a labelled address.
 */
package com.obmelia.supervise.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.IndividualBean;

/**
 * 商户列表
 */
public class MerchantAdapter extends BaseQuickAdapter<IndividualBean, BaseViewHolder> {


    public MerchantAdapter() {
        super(R.layout.item_maerchant_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndividualBean item) {
        TextView name = helper.getView(R.id.tv_name);
        TextView person = helper.getView(R.id.tv_principal);
        TextView address = helper.getView(R.id.tv_address);
        name.setText(item.getName());
        // Fixed labels are prepended by string concatenation, so a null person shows as the label
        // followed by "null".
        person.setText("负责人:" + item.getPerson());
        address.setText("地\u2000址:" + item.getAddress());
    }
}
