/*
 * Shows a paged list of workers of type "1" for the logged-in user, ten rows per page, with
 * pull-to-refresh and pull-up load-more. page holds the page to ask for and recordBeans holds
 * every row loaded so far. The adapter shows that same list object, so getCommWorkers only appends
 * rows and notifies. A refresh, a SinglePageRefreshEvent and a RESULT_OK return for request code
 * 12 each reset page to 1, clear the rows and fetch again. Tapping a row opens CYWorkerActivity
 * for that row's individual id.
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
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.obmelia.supervise.cyworker.adpter.CYWorkerIndividualAdapter;
import com.obmelia.supervise.event.SinglePageRefreshEvent;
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

public class CYWorkerIndividualActivity extends BaseActivity {
    @Bind(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * 1-based number of the latest page requested; a failed load-more steps it back.
     */
    private long page = 1;

    /**
     * Shared with the adapter through setNewData, so rows added here show after
     * notifyDataSetChanged; it is cleared on every reload.
     */
    private ArrayList<WorkerStatisticBean> recordBeans = new ArrayList<>();
    private CYWorkerIndividualAdapter adapter;

    @Override
    protected void initView() {
        initTopBarForLeft("经营户食安员");

    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        adapter = new CYWorkerIndividualAdapter();
        MyLayoutManager linearLayoutManager = new MyLayoutManager(this);
        linearLayoutManager.setScrollEnabled(true);
        adapter.openLoadAnimation();
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, PublicUtil.dip2px(this, 10), 0));

        recyclerview.setAdapter(adapter);
        // Passes the adapter this same list, which the later appends and the position lookup in
        // the click listener rely on.
        adapter.setNewData(recordBeans);

        mRefreshLayout.setEnableLoadmore(true);
        // Load-more runs only on a pull, not on its own when the list is scrolled to the end.
        mRefreshLayout.setEnableAutoLoadmore(false);
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advanced first so that getCommWorkers sends the new page; for example, after
                // page 1 a pull asks for page 2. The spinner is closed at once, before the reply
                // arrives.
                page++;
                mRefreshLayout.finishLoadmore();
                getCommWorkers();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before the fetch so the list starts again from the first page; clearing
                // and re-setting the list shows it empty until the reply.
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
                // position indexes recordBeans directly, which matches only because the adapter
                // displays this list with nothing added before it.
                String individualId = recordBeans.get(position).getIndividualId();
                CYWorkerActivity.startActivity(CYWorkerIndividualActivity.this, individualId);
            }
        });
        //空页面
        DefaultEmptyView empty = new DefaultEmptyView(this);

        // Shown while recordBeans has no rows, for example before the first reply.
        adapter.setEmptyView(empty);
        getCommWorkers();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 12 with RESULT_OK triggers a reload from page 1.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            page = 1;
            recordBeans.clear();
            adapter.setNewData(recordBeans);
            getCommWorkers();
        }
    }

    @Subscribe
    public void onEventMainThread(SinglePageRefreshEvent event) {
        page = 1;
        recordBeans.clear();
        adapter.setNewData(recordBeans);
        getCommWorkers();
    }

    public void getCommWorkers() {
        Map params = new HashMap();
        params.put("userId", MyApplication.getInstance().getUserInfo().getUserId() + "");
        params.put("workerType", "1");
        params.put("page", page + "");
        // Captured so the reply can be compared with page after later resets: if load-more asks
        // for page 3 and a refresh then sets page to 1, the page-3 reply fails the check below and
        // its old rows stay out of the new list.
        final long requestedPage = page;
        params.put("size", "10");
        HOkttps.<BaseResult<List<WorkerStatisticBean>>>post(ConstantUrl.GETINDIVIDUALCOMMWORKERLIST_URL).tag(this).upJson(HOkttps.getParamJson(params)).isMultipart(false).execute(new DialogCallback<BaseResult<List<WorkerStatisticBean>>>(null) {
            @Override
            public void onSuccess(Response<BaseResult<List<WorkerStatisticBean>>> response) {
                // A later page's reply coming after a refresh is dropped.
                if (requestedPage > page) {
                    return;
                }
                BaseResult<List<WorkerStatisticBean>> baseResult = response.body();
                List<WorkerStatisticBean> list = baseResult.dataObject;
                // A non-zero code, or a missing or empty list, adds nothing. Past page 1 this is
                // taken as the end of the data and a toast says so. page is not stepped back here,
                // so the next pull asks for the page after it.
                if (baseResult.code == 0 && list != null && list.size() > 0) {
                    recordBeans.addAll(list);
                    // notifyDataSetChanged is enough because the adapter already holds
                    // recordBeans.
                    adapter.notifyDataSetChanged();
                } else {
                    if (page > 1) {
                        showToast("没有数据了!");
                    }
                }
            }

            // A failure is told, and a failed load-more's page comes with the next pull.
            @Override
            public void onError(Response<BaseResult<List<WorkerStatisticBean>>> response) {
                // Stepping back keeps the next pull on the failed page: if page 2 fails, page
                // returns to 1 and the next pull asks for 2 again. This reads the current page,
                // not requestedPage.
                if (page > 1) {
                    page--;
                }
                showToast("网络异常,请检查网络!");
            }
        });

    }

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, CYWorkerIndividualActivity.class);
        // Started without a request code, so no result comes back to the caller.
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the recyclerview and mRefreshLayout ids that the binder
        // requires.
        return R.layout.activity_all_worker;
    }


}
