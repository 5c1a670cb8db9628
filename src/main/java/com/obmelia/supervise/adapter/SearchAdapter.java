/*
 * Lists groups in search results, each with its name and a NineGridImageView of member photos.
 * Photos are taken in member order from getUserVoList. A new GroupImageAdapter with zero gap is
 * attached on every bind.
 */
package com.obmelia.supervise.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.GroupBean;
import com.obmelia.supervise.view.groupimageview.GroupImageAdapter;
import com.obmelia.supervise.view.groupimageview.NineGridImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 综合搜索
 */
public class SearchAdapter extends BaseQuickAdapter<GroupBean, BaseViewHolder> {


    public SearchAdapter() {
        super(R.layout.item_search_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBean item) {
        NineGridImageView imageLay = helper.getView(R.id.avatar);
        TextView name = helper.getView(R.id.name);
        name.setText(item.getGroupName());

        // The member list is iterated directly, so it must be non-null here. An empty list gives
        // an empty grid.
        List<GroupBean.UserVoListBean> icons = item.getUserVoList();
        List<String> iconList = new ArrayList<>();
        // Photos are added while the list holds fewer than 9, so at most 9 URLs reach the grid.
        for (GroupBean.UserVoListBean user : icons) {
            if (iconList.size() < 9) {
                iconList.add(user.getPhoto());
            }
        }
        // The adapter and gap are set before setImagesData so the grid has its adapter when it
        // receives the URLs.
        imageLay.setAdapter(new GroupImageAdapter());
        imageLay.setGap(0);
        imageLay.setImagesData(iconList);
    }
}
