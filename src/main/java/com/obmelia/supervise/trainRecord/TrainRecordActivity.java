/*
 * Shows a paged list of training records, ten per request, for the individual whose id arrives in
 * the launch intent. initData wires up the list, the refresh and load-more layout, and item taps,
 * then asks for the first page. getTrainRecords posts the current page number and appends the
 * records it gets back to recordBeans. Pull-to-refresh and a SinglePageRefreshEvent both reset to
 * page 1 and clear the list before fetching again, while load-more raises the page first and a
 * failed request steps it back.
 */
package com.obmelia.supervise.trainRecord;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.HOkttps;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.obmelia.supervise.MyApplication;
import com.obmelia.supervise.R;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.obmelia.supervise.event.SinglePageRefreshEvent;
import com.obmelia.supervise.trainRecord.adapter.TrainRecordAdapter;
import com.obmelia.supervise.trainRecord.bean.Train;
import com.zj.public_lib.base.BaseActivity;
import com.zj.public_lib.utils.PublicUtil;
import com.zj.public_lib.view.DefaultEmptyView;
import com.zj.public_lib.view.MyLayoutManager;
import com.zj.public_lib.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 培训记录
 */
public class TrainRecordActivity extends BaseActivity {
    @Bind(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    private TrainRecordAdapter adapter;
    /**
     * Next page to request, starting at 1. The callbacks read it when the reply arrives, so by
     * then it can differ from the page that was asked for.
     */
    private long page = 1;
    private String individualId;
    /**
     * Rows of the list: cleared on every reset, appended to on each successful page, and used by
     * item taps to find the tapped record.
     */
    private ArrayList<Train> recordBeans = new ArrayList<>();

    @Override
    protected void initView() {
        initTopBarForLeft("培训记录");
    }

    @Subscribe
    public void onEventMainThread(SinglePageRefreshEvent mSinglePageRefreshEvent) {
            // Same reset as pull-to-refresh: back to page 1, the emptied list shown, then a fresh
            // request.
            page = 1;
            recordBeans.clear();
            adapter.setNewData(recordBeans);
            getTrainRecords();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        individualId=getIntent().getStringExtra("individualId");
        adapter = new TrainRecordAdapter();
        MyLayoutManager myLayoutManager = new MyLayoutManager(TrainRecordActivity.this);
        myLayoutManager.setScrollEnabled(true);
        adapter.openLoadAnimation();
        recyclerview.setLayoutManager(myLayoutManager);
        recyclerview.addItemDecoration(new RecycleViewDivider(TrainRecordActivity.this, LinearLayoutManager.VERTICAL, PublicUtil.dip2px(TrainRecordActivity.this, 10), 0));
        recyclerview.setAdapter(adapter);
        adapter.setNewData(recordBeans);
        mRefreshLayout.setEnableLoadmore(true);
        // Load-more runs only when the user pulls up at the bottom, not on its own when the end is
        // reached.
        mRefreshLayout.setEnableAutoLoadmore(false);
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number is raised before the request is sent, and getTrainRecords reads
                // it when it builds the parameters.
                page++;
                // The load-more indicator closes at once, and the progress bar shown by
                // getTrainRecords marks the request instead.
                mRefreshLayout.finishLoadmore();
                getTrainRecords();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                recordBeans.clear();
                adapter.setNewData(recordBeans);
                mRefreshLayout.finishRefresh();
                getTrainRecords();
            }
        });
        adapter.setEmptyView(new DefaultEmptyView(this));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is looked up in recordBeans, which relies on the adapter showing
                // that list in the same order.
                Train bean = recordBeans.get(position);
                TrainRecordDetailsActivity.startActivity(TrainRecordActivity.this, bean);
            }
        });
        getTrainRecords();
    }

    public void getTrainRecords() {
        showProgressBar(true);
        Map<String, String> map = new HashMap<>();
        map.put("userId", MyApplication.getInstance().getUserInfo().getUserId() + "");
        map.put("individualId", individualId + "");
        map.put("page", page + "");
        // Kept so the reply can be compared with page as it stands when the reply arrives. For
        // example, a page-2 request followed by a refresh gives requestedPage 2 and page 1.
        final long requestedPage = page;
        map.put("size", "10");
        HOkttps.post(ConstantUrl.QUERYTRAINBYCON_URL)
                .tag(this)
                .upJson(HOkttps.getParamJson(map))
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<List<Train>>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<Train>>> response) {
                        // A later page's reply coming after a refresh is dropped.
                        if (requestedPage > page) {
                            return;
                        }
                        showProgressBar(false);
                        BaseResult<List<Train>> result = response.body();
                        List<Train> list = result.dataObject;
                        // A non-zero code, or a null or empty list, adds nothing. Past page 1 this
                        // shows the end-of-data toast, while on page 1 the empty view set in
                        // initData is left showing.
                        if (result.code == 0 && list != null && list.size() > 0) {
                            recordBeans.addAll(list);
                            adapter.notifyDataSetChanged();
                        } else if (page > 1) {
                            showToast("没有数据了!");
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<List<Train>>> response) {
                        showProgressBar(false);
                        // Undoes the load-more increment so the next pull asks for the same page
                        // again: if page 3 fails, page goes back to 2 and the next load-more asks
                        // for 3.
                        if (page > 1) {
                            page--;
                        }
                        showToast("网络异常,请检查网络!");
                    }
                });
    }

    /**
     * Launch entry point; the id given here is what getTrainRecords sends as individualId.
     */
    public static void startActivity(Activity mActivity,String individualId) {
        Intent intent = new Intent(mActivity, TrainRecordActivity.class);
        intent.putExtra("individualId",individualId);
        mActivity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_record;
    }

}
