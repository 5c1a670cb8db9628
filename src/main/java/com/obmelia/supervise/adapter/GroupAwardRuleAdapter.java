/*
 * Lists a group's reward tiers in three columns: name, amount and reward amount. Both numbers get
 * "" appended so that TextView.setText receives text rather than an int, which it would read as a
 * resource id.
 */
package com.obmelia.supervise.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.GroupVoBean;

public class GroupAwardRuleAdapter extends BaseQuickAdapter<GroupVoBean.RewardVoListBean, BaseViewHolder> {


    public GroupAwardRuleAdapter() {
        super(R.layout.item_group_award_rule);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupVoBean.RewardVoListBean item) {
        TextView tv_name1 = helper.getView(R.id.tv_name1);
        TextView tv_name2 = helper.getView(R.id.tv_name2);
        TextView tv_name3 = helper.getView(R.id.tv_name3);

        tv_name1.setText(item.getName());
        tv_name2.setText(item.getAmount() + "");
        tv_name3.setText(item.getRewardAmount() + "");
    }
}
