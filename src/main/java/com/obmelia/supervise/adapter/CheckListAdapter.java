/*
 * Renders inspection records. Each row shows the check type, processing type, description and date
 * with fixed prefixes, a grid of the record's images, and a status badge. The badge comes from the
 * index given at construction, not from the record, so all rows of one adapter share the same
 * badge.
 */
package com.obmelia.supervise.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.CheckBean;
import com.zj.public_lib.view.ScrollGridView;

import java.util.Arrays;

public class CheckListAdapter extends BaseQuickAdapter<CheckBean, BaseViewHolder> {

    /**
     * Picks one of four status drawables for values 0 to 3. Any other value sets no image, so the
     * layout's own image stays.
     */
    private int index;

    public CheckListAdapter(int index) {
        super(R.layout.item_examine_list_record);
        this.index = index;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CheckBean item) {

        TextView tv_project = helper.getView(R.id.tv_project);
        TextView tv_process_type = helper.getView(R.id.tv_process_type);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_content = helper.getView(R.id.tv_content);
        ImageView iv_status = helper.getView(R.id.iv_status);
        ScrollGridView gridview = helper.getView(R.id.gridview);


        tv_project.setText("检查项目: " + item.getCheckTypeName());
        tv_process_type.setText("处理方式: " + item.getProcessTypeName());
        tv_content.setText("检查描述: " + item.getDescription());
        tv_time.setText("检查日期: " + item.getCreateTime());


        // imageUrl holds comma-separated URLs; for example, "a.jpg,b.jpg" produces two grid cells.
        // When it is empty, the grid is emptied, so a recycled row shows no other record's images.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            String[] split = item.getImageUrl().split(",");
            // Each row gets its own CheckImgAdapter, so a tap on an image opens that image full
            // size.
            gridview.setAdapter(new CheckImgAdapter(mContext, Arrays.asList(split)));
        } else {
            gridview.setAdapter(null);
        }

        // For example, an adapter built with index 2 gives every row examine_title_tab2.
        switch (index) {
            case 0:
                iv_status.setImageResource(R.drawable.examine_title_tab0);
                break;
            case 1:
                iv_status.setImageResource(R.drawable.examine_title_tab1);

                break;
            case 2:
                iv_status.setImageResource(R.drawable.examine_title_tab2);

                break;
            case 3:
                iv_status.setImageResource(R.drawable.examine_title_tab3);

                break;
        }


    }
}
