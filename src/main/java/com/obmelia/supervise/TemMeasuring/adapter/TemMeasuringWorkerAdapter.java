/*
 * Renders one row per worker: the name with a role suffix, then either a hint panel or a nested
 * list of that worker's temperature readings drawn by TemMeasuringAdapter. Each bind builds a
 * fresh inner adapter and layout manager and fills them from the worker's own reading list.
 */
package com.obmelia.supervise.TemMeasuring.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.TemMeasuring.bean.TemMeasuringBase;
import com.zj.public_lib.view.MyLayoutManager;

public class TemMeasuringWorkerAdapter extends BaseQuickAdapter<TemMeasuringBase, BaseViewHolder> {

    public TemMeasuringWorkerAdapter() {
        super(R.layout.item_tem_measuring0);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemMeasuringBase bean) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_add = helper.getView(R.id.tv_add);
        TextView tv_hint = helper.getView(R.id.tv_hint);
        RelativeLayout rl_hint = helper.getView(R.id.rl_hint);
        final RecyclerView recyclerview = helper.getView(R.id.recyclerview);
        // Only worker types "0" and "1" are matched, each giving its own role suffix. Any other
        // value, null included, sets no name text here.
        if ("0".equals(bean.getWorkerType())) {
            tv_name.setText(bean.getName() + "(食安管理员)");
        } else if ("1".equals(bean.getWorkerType())) {
            tv_name.setText(bean.getName() + "(从业员)");
        }
        // A null reading list and an empty one are handled alike: the hint panel shows and the
        // nested list hides. The add button is hidden in both branches.
        if (bean.getTemMeasurings() == null || bean.getTemMeasurings().size() == 0) {
            rl_hint.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
            tv_add.setVisibility(View.GONE);
        } else {
            recyclerview.setVisibility(View.VISIBLE);
            tv_add.setVisibility(View.GONE);
            rl_hint.setVisibility(View.GONE);
            // A new adapter is made on every bind, so the nested list always shows the readings of
            // the worker now bound to this row and not those of an earlier one.
            final TemMeasuringAdapter temMeasuringAdapter = new TemMeasuringAdapter();
            MyLayoutManager linearLayoutManager = new MyLayoutManager(mContext);
            linearLayoutManager.setScrollEnabled(false);
            temMeasuringAdapter.openLoadAnimation();
            recyclerview.setLayoutManager(linearLayoutManager);
            recyclerview.setAdapter(temMeasuringAdapter);
            // The nested rows come from this worker's readings, in list order.
            temMeasuringAdapter.setNewData(bean.getTemMeasurings());
        }
    }

}
