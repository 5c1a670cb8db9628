/*
 * Binds each group member to a row with the member's name and a NineGridImageView that holds only
 * that member's photo. Each bind attaches a new GroupImageAdapter with zero gap and hands the grid
 * a one-element list.
 */
package com.obmelia.supervise.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.GroupVoBean;
import com.obmelia.supervise.view.groupimageview.GroupImageAdapter;
import com.obmelia.supervise.view.groupimageview.NineGridImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 群成员列表
 */
public class GroupMemberAdapter extends BaseQuickAdapter<GroupVoBean.UserVoListBean, BaseViewHolder> {


    public GroupMemberAdapter() {
        super(R.layout.item_group_member);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupVoBean.UserVoListBean item) {
        NineGridImageView imageLay = helper.getView(R.id.avatar);
        TextView name = helper.getView(R.id.tv_name);
        name.setText(item.getName());

        // The grid takes a list of URLs, so the single photo is wrapped in a list of size one and
        // the grid shows one cell.
        List<String> iconList = new ArrayList<>();
        iconList.add(item.getPhoto());
        imageLay.setAdapter(new GroupImageAdapter());
        imageLay.setGap(0);
        imageLay.setImagesData(iconList);
    }
}
