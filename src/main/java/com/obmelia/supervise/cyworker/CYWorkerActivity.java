/*
 * Shows a paged list of workers for one individual business, whose id arrives in the launching
 * Intent, fetched ten at a time with workerType 1. initData wires the RecyclerView, adapter and
 * refresh layout, then requests page 1. Pull-to-refresh, load-more and a SinglePageRefreshEvent
 * each adjust the shared page counter and recordBeans list before calling getCommWorkers. Replies
 * are appended to recordBeans, and tapping a row opens CYWorkerDetailsActivity with that worker's
 * id.
 */
package com.obmelia.supervise.cyworker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.obmelia.supervise.bean.CommWorker;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.obmelia.supervise.cyworker.adpter.CYWorkerAdapter;
import com.obmelia.supervise.event.SinglePageRefreshEvent;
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
 * 个体从业人员的界面
 */
public class CYWorkerActivity extends BaseActivity {

    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private CYWorkerAdapter adapter;
    /**
     * One-based number of the page most recently requested: raised by load-more, reset to 1 by
     * refresh or the event, and lowered again when a later page fails.
     */
    private long page = 1;
    /**
     * Rows are looked up here by click position, so this has to remain the same list object handed
     * to the adapter through setNewData.
     */
    private ArrayList<CommWorker> recordBeans = new ArrayList<>();
    private String individualId;

    @Override
    protected void initView() {
        initTopBarForLeft("从业人员信息");
    }

    /**
     * Same reset as a pull-to-refresh: back to page 1, empty list, then refetch.
     */
    @Subscribe
    public void onEventMainThread(SinglePageRefreshEvent iReceive) {
       page =1;
       recordBeans.clear();
       adapter.setNewData(recordBeans);
       getCommWorkers();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        individualId = getIntent().getStringExtra("individualId");
        adapter = new CYWorkerAdapter();
        MyLayoutManager linearLayoutManager = new MyLayoutManager(this);
        linearLayoutManager.setScrollEnabled(true);
        adapter.openLoadAnimation();
        recyclerview.setLayoutManager(linearLayoutManager);
        // dip2px turns 10dp into pixels for the current screen density.
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, PublicUtil.dip2px(this, 10), 0));
        recyclerview.setAdapter(adapter);

        // The adapter is given the very list that replies later append to, which is why
        // notifyDataSetChanged alone is enough to show new rows.
        adapter.setNewData(recordBeans);

        mRefreshLayout.setEnableLoadmore(true);
        // With auto load-more off, the next page loads only when the user pulls up past the
        // bottom.
        mRefreshLayout.setEnableAutoLoadmore(false);
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is bumped before the fetch so the request asks for the new value, e.g. 2
                // after the first page; the spinner is closed without waiting for the reply.
                page++;
                mRefreshLayout.finishLoadmore();
                getCommWorkers();

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Old rows are cleared before page 1 comes back, so the fresh results do not land
                // after stale data.
                recordBeans.clear();
                adapter.setNewData(recordBeans);
                mRefreshLayout.finishRefresh();
                getCommWorkers();
            }
        });

        adapter.setEmptyView(new DefaultEmptyView(this));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes recordBeans directly, which matches the rows because the
                // adapter shows that same list.
                CommWorker commWorker = recordBeans.get(position);
                CYWorkerDetailsActivity.startActivity(CYWorkerActivity.this,commWorker.getId());
            }
        });

        getCommWorkers();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cr_worker;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Posts a JSON body with the user id, individualId, workerType, the current page and size 10;
     * individualId+"" sends the text "null" when the extra was missing.
     */
    public void getCommWorkers() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", MyApplication.getInstance().getUserInfo().getUserId() + "");
        map.put("individualId", individualId+"");
        map.put("workerType", "1");
        map.put("page", page + "");
        // Captured because page may be reset or advanced before the reply arrives.
        final long requestedPage = page;
        map.put("size", "10");

        HOkttps.post(ConstantUrl.GETCOMMWORKERLIST_URL)
                .tag(this)
                .upJson(HOkttps.getParamJson(map))
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<List<CommWorker>>>(null) {

                    // Example: load-more sets page to 3, then a refresh resets it to 1; the page-3
                    // reply finds 3 > 1 and returns without touching the emptied list.
                    @Override
                    public void onSuccess(Response<BaseResult<List<CommWorker>>> response) {
                        // A later page's reply coming after a refresh is dropped.
                        if (requestedPage > page) {
                            return;
                        }
                        BaseResult<List<CommWorker>> body = response.body();
                        List<CommWorker> commWorkers = body.dataObject;
                        // Only code 0 with a non-empty list is appended; otherwise page 1 leaves
                        // the empty view showing, and later pages show the no-more-data toast.
                        if (body.code == 0 && commWorkers != null && commWorkers.size()>0) {
                            recordBeans.addAll(commWorkers);
                            adapter.notifyDataSetChanged();
                        }else {
                            if (page > 1) {
                                showToast("没有数据了!");
                            }
                        }

                    }

                    @Override
                    public void onError(Response<BaseResult<List<CommWorker>>> response) {
                        // Undoes the load-more increment so the next pull asks for the same page
                        // again; page never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                        showToast("网络异常,请检查网络!");
                    }


                });
    }

    /**
     * Launch helper that puts the individualId extra initData reads back.
     */
    public static void startActivity(Activity activity,String individualId){
        Intent intent = new Intent(activity,CYWorkerActivity.class);
        intent.putExtra("individualId",individualId);
        activity.startActivity(intent);
    }
}
