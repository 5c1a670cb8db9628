/*
 * Shows a paged list of per-business worker counts for the logged-in user and opens the worker
 * screen for a tapped row. initData wires up the RecyclerView, the adapter and pull-to-refresh,
 * then loads page 1 through getCommWorkers, which posts the current page and appends each reply to
 * recordBeans. A pull-down refresh, a returned result with request code 12, and a
 * SinglePageRefreshEvent all reset page to 1 and clear the list before reloading. Load-more
 * increments page first. The page field is shared between these triggers and the async callback,
 * which compares it with the page captured when the request was sent.
 */
package com.obmelia.supervise.manageworker;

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
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.obmelia.supervise.event.SinglePageRefreshEvent;
import com.obmelia.supervise.manageworker.adapter.ManageWorkerIndividualAdapter;
import com.obmelia.supervise.manageworker.bean.WorkerStatisticBean;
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

public class ManageWorkerIndividualActivity extends BaseActivity {

    /**
    * 组件
    */
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * 变量
     */
    private ManageWorkerIndividualAdapter adapter;
    /**
     * One-based page number sent with each request. Load-more increments it, every reset sets it
     * back to 1, and a failed load rolls it back by one.
     */
    private long page = 1;
    /**
     * Rows loaded so far across all pages. Replies are appended here, and the list is cleared on
     * every reset.
     */
    private ArrayList<WorkerStatisticBean> recordBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_worker;
    }

    @Override
    protected void initView() {
        initTopBarForLeft("经营户食安员");
    }

    @Override
    protected void initData(Bundle bundle) {
        adapter = new ManageWorkerIndividualAdapter();
        MyLayoutManager manager = new MyLayoutManager(this);
        manager.setScrollEnabled(true);
        adapter.openLoadAnimation();
        recyclerview.setLayoutManager(manager);
        // Adds a 10dp gap between rows, converted to pixels for the device's density.
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, PublicUtil.dip2px(this, 10), 0));
        recyclerview.setAdapter(adapter);
        adapter.setNewData(recordBeans);

        mRefreshLayout.setEnableLoadmore(true);
        // Load-more runs only on an explicit pull-up, not automatically when the list reaches its
        // end.
        mRefreshLayout.setEnableAutoLoadmore(false);
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                // The load-more indicator closes right away, before the request is sent, not when
                // the reply arrives.
                mRefreshLayout.finishLoadmore();
                getCommWorkers();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts over: page 1, an empty list pushed to the adapter, then the first
                // page is fetched again.
                page = 1;
                recordBeans.clear();
                adapter.setNewData(recordBeans);
                mRefreshLayout.finishRefresh();
                getCommWorkers();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up in recordBeans by adapter position, so this list and the
                // adapter's rows must stay in the same order.
                WorkerStatisticBean bean = recordBeans.get(position);
                String individualId = bean.getIndividualId();
                ManageWorkerActivity.startActivity(ManageWorkerIndividualActivity.this, individualId);
            }
        });
        adapter.setEmptyView(new DefaultEmptyView(this));
        getCommWorkers();
    }

    //添加返回刷新
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 only when a screen returns with request code 12 and RESULT_OK; any
        // other result leaves the list unchanged.
        if(requestCode == 12 && resultCode == RESULT_OK){
            page = 1;
            recordBeans.clear();
            adapter.setNewData(recordBeans);
            getCommWorkers();
        }
    }

    /**
     * Handles SinglePageRefreshEvent from EventBus with the same reset as a pull-down refresh, but
     * leaves the refresh indicator alone.
     */
    @Subscribe
    public void onEventMainThread(SinglePageRefreshEvent event) {
        page = 1;
        recordBeans.clear();
        adapter.setNewData(recordBeans);
        getCommWorkers();
    }

    /**
     * Posts userId, workerType 0, the current page and a page size of 10 as a JSON body tagged
     * with this activity. On success it appends the returned rows to recordBeans.
     */
    public void getCommWorkers() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + MyApplication.getInstance().getUserInfo().getUserId());
        params.put("workerType", "0");
        params.put("page", "" + page);
        // Captures the page this request is for so the callback can compare it with the live
        // field. For example, a page-3 request answered after a refresh has set page to 1 gives 3
        // > 1 and is discarded.
        final long requestedPage = page;
        params.put("size", "10");
        HOkttps.<BaseResult<List<WorkerStatisticBean>>>post(ConstantUrl.GETINDIVIDUALCOMMWORKERLIST_URL)
                .tag(this)
                .upJson(HOkttps.getParamJson(params))
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<List<WorkerStatisticBean>>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<WorkerStatisticBean>>> response) {
                        // A later page's reply coming after a refresh is dropped.
                        if (requestedPage > page) {
                            return;
                        }
                        BaseResult<List<WorkerStatisticBean>> baseResult = response.body();
                        List<WorkerStatisticBean> list = baseResult.dataObject;
                        // Rows are added only when code is 0 and the list is non-empty. Otherwise
                        // nothing is added, and past page 1 the user is told there is no more
                        // data.
                        if (baseResult.code == 0 && list != null && list.size() > 0) {
                            recordBeans.addAll(list);
                            adapter.notifyDataSetChanged();
                        } else {
                            if (page > 1) {
                                showToast("没有数据了!");
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<List<WorkerStatisticBean>>> response) {
                        // A failed load-more steps page back, for example from 3 to 2, so the next
                        // pull-up asks for page 3 again. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        showToast("网络异常,请检查网络!");
                    }
                });
    }

    /**
     * 跳转
     * @param activity
     */
    public static void startActivity(Activity activity) {
        // Starts the screen with no extras; the request depends only on the logged-in user.
        Intent intent = new Intent(activity, ManageWorkerIndividualActivity.class);
        activity.startActivity(intent);
    }
}
