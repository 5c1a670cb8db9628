/*
 * Binds each SecurityUser to one item_supervisor row, filling the name, mobile and position text
 * views in convert.
 */
package com.obmelia.supervise.supervisor.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.supervisor.bean.SecurityUser;

public class SupervisorAdapter extends BaseQuickAdapter<SecurityUser, BaseViewHolder> {

    public SupervisorAdapter() {
        super(R.layout.item_supervisor);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecurityUser item) {
        TextView tv_name=helper.getView(R.id.tv_name);
        TextView tv_mobile=helper.getView(R.id.tv_mobile);
        TextView tv_zhiwei=helper.getView(R.id.tv_zhiwei);
        // TextUtils.isEmpty treats null and empty alike, so either one shows a fixed placeholder
        // instead of a blank name. Mobile and position are set as given.
        tv_name.setText(TextUtils.isEmpty(item.getRealName())?"未录入":item.getRealName());
        tv_mobile.setText(item.getMobile());
        tv_zhiwei.setText(item.getPositionName());
    }



}
