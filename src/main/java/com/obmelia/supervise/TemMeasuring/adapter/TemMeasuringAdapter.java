/*
 * Renders each temperature reading as one list row with the temperature and its unit, a status
 * line, and the reading time shown as a part-of-day label plus hour and minute. The constructor
 * fixes the row layout once, and convert fills that layout's views for every item bound to a row.
 */
package com.obmelia.supervise.TemMeasuring.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.TemMeasuring.bean.TemMeasuring;
import com.zj.public_lib.utils.TimeUtil;

import java.util.Date;

public class TemMeasuringAdapter extends BaseQuickAdapter<TemMeasuring, BaseViewHolder> {

    public TemMeasuringAdapter() {
        super(R.layout.item_temmeasuring1);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemMeasuring bean) {
        TextView tv_value = helper.getView(R.id.tv_value);
        TextView tv_date = helper.getView(R.id.tv_date);
        TextView tv_status = helper.getView(R.id.tv_status);
        tv_value.setText("温度:" + bean.getTemperature() + "℃");
        // State 2 is the abnormal case and turns the status red. Every other state sets the main
        // text colour again on each bind, because a reused row could still be red from an earlier
        // item.
        if (bean.getState() == 2) {
            tv_status.setText("状态:" + bean.getStateName());
            tv_status.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            tv_status.setTextColor(mContext.getResources().getColor(R.color.text_main));
            tv_status.setText("状态:" + bean.getStateName());
        }
        // The measuringTime text is parsed once into epoch milliseconds, and that one value feeds
        // both the label and the time. For example, a reading at 14:30 gets the afternoon label
        // followed by "(14:30)".
        long date = TimeUtil.getStrYYMMDDHHMMSSToLongTime(bean.getMeasuringTime());
        String hourminute = TimeUtil.getFormat(date, "HH:mm");
        tv_date.setText("日期:" + getDate(new Date(date)) + "(" + hourminute + ")");
    }

    /**
     * 获取日期 早上 中午 下午 晚上
     *
     * @param date
     * @return
     */
    private String getDate(Date date) {
        // Buckets the hour of day in the default time zone: hours 0–10 give morning, 11–12 noon,
        // 13–17 afternoon and 18–23 evening. Hour 12 fails the first test and passes the second,
        // so it is noon.
        if (date.getHours() < 11) {
            return "早上";
        } else if (date.getHours() < 13) {
            return "中午";
        } else if (date.getHours() < 18) {
            return "下午";
        } else if (date.getHours() < 24) {
            return "晚上";
        } else {
            return "";
        }
    }


}
