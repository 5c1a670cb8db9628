/*
 * Fills each item_train_record row with the theme, name and time of one Train record.
 */
package com.obmelia.supervise.trainRecord.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.trainRecord.bean.Train;

/**
 * Binds each Train to one item_train_record row: its theme, name and time.
 */
public class TrainRecordAdapter extends BaseQuickAdapter<Train, BaseViewHolder> {

    public TrainRecordAdapter() {
        // BaseQuickAdapter inflates this layout for each row, so it must contain the three
        // TextView ids that convert looks up.
        super(R.layout.item_train_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, Train item) {
        TextView tvTheme = helper.getView(R.id.tv_train_theme);
        TextView tvName = helper.getView(R.id.tv_train_name);
        TextView tvTime = helper.getView(R.id.tv_train_time);
        // Every bind sets all three texts, so a recycled row never keeps the values of an earlier
        // record; a null field shows as empty text.
        tvTheme.setText(item.getTrainTheme());
        tvName.setText(item.getTrainName());
        tvTime.setText(item.getTrainTime());
    }
}
