/*
 * Shows a paged list of CommWorker records for one individualId, and opens
 * ManageWorkerDetailsActivity for a tapped row. recordBeans is the list the adapter shows, and
 * page is the page number sent with the next request. Pull-to-refresh, a request-code-12 RESULT_OK
 * result and a SinglePageRefreshEvent each reset page to 1, clear the list and reload. Load-more
 * increments page and appends to the list. getCommWorkers posts the filter as JSON; on error it
 * steps page back so the same page is asked for again.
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
import com.obmelia.supervise.bean.CommWorker;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.obmelia.supervise.event.SinglePageRefreshEvent;
import com.obmelia.supervise.manageworker.adapter.ManageWorkerAdapter;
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

public class ManageWorkerActivity extends BaseActivity {

    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private ManageWorkerAdapter adapter;

    private String individualId;

    /**
     * Starts at 1 and is sent as the page parameter, with 10 rows requested per page.
     */
    private long page = 1;//分页

    /**
     * The adapter is handed this list through setNewData, and later results are added here,
     * followed by notifyDataSetChanged.
     */
    private ArrayList<CommWorker> recordBeans = new ArrayList<>();//list

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cr_worker;
    }

    @Override
    protected void initView() {
        initTopBarForLeft("食安员信息");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // If the extra is missing this is null, and the string concatenation in getCommWorkers
        // then sends the text "null".
        individualId = getIntent().getStringExtra("individualId");
        adapter = new ManageWorkerAdapter();
        MyLayoutManager layoutManager = new MyLayoutManager(this);
        layoutManager.setScrollEnabled(true);
        adapter.openLoadAnimation();
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, PublicUtil.dip2px(this, 10), 0));
        recyclerview.setAdapter(adapter);
        adapter.setNewData(recordBeans);

        // Load-more is enabled but not triggered automatically, so the user must pull up at the
        // end of the list.
        mRefreshLayout.setEnableLoadmore(true);
        mRefreshLayout.setEnableAutoLoadmore(false);
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // After page 1 has loaded, pulling up sets page to 2 and requests the second block
                // of 10 rows.
                page += 1;
                // The footer is closed before the request is sent; new rows appear later, when
                // onSuccess calls notifyDataSetChanged.
                mRefreshLayout.finishLoadmore();
                getCommWorkers();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // The list is cleared before page 1 is re-requested so that the reloaded rows are
                // not appended after the old ones.
                recordBeans.clear();
                adapter.setNewData(recordBeans);
                mRefreshLayout.finishRefresh();
                getCommWorkers();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes recordBeans directly, because that is the list the adapter
                // was given.
                CommWorker commWorker = recordBeans.get(position);
                ManageWorkerDetailsActivity.startActivity(ManageWorkerActivity.this,commWorker.getId());
            }
        });

        adapter.setEmptyView(new DefaultEmptyView(this));
        getCommWorkers();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 12 with RESULT_OK triggers the same reset-and-reload as pull-to-refresh.
        if(requestCode==12 && resultCode==RESULT_OK){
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


    /**
     * 根据不同条件筛选食安员
     */
    public void getCommWorkers() {
        Map<String, String> map = new HashMap<>();
        // This requires the application's user info to be present; otherwise getUserId is called
        // on null.
        map.put("userId", "" + MyApplication.getInstance().getUserInfo().getUserId());
        map.put("individualId", "" + individualId);
        // workerType is always sent as "0" from this screen.
        map.put("workerType", "" + 0);
        map.put("page", "" + page);
        // Captures the page number at send time so onSuccess can compare it with the current page.
        final long requestedPage = page;
        map.put("size", "" + 10);
        HOkttps.<BaseResult<List<CommWorker>>>post(ConstantUrl.GETCOMMWORKERLIST_URL)
                .tag(this)
                .upJson(HOkttps.getParamJson(map))
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<List<CommWorker>>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<CommWorker>>> response) {
                        // A later page's reply coming after a refresh is dropped.
                        if (requestedPage > page) {
                            return;
                        }
                        BaseResult<List<CommWorker>> result = response.body();
                        List<CommWorker> commWorkers = result.dataObject;
                        // Rows are appended only when code is 0 and the list is non-empty. An
                        // empty or failed reply on a page past the first shows a no-more-data
                        // toast, and on page 1 the empty view shows instead.
                        if (result.code == 0 && commWorkers != null && commWorkers.size() > 0) {
                            recordBeans.addAll(commWorkers);
                            adapter.notifyDataSetChanged();
                        } else {
                            if (page > 1) {
                                ManageWorkerActivity.this.showToast("没有数据了!");
                            }
                        }

                    }

                    @Override
                    public void onError(Response<BaseResult<List<CommWorker>>> response) {
                        // For example, if a load-more set page to 3 and fails, page returns to 2,
                        // so the next pull asks for page 3 again; page 1 is never decremented.
                        if (page > 1) {
                            page--;
                        }
                        ManageWorkerActivity.this.showToast("网络异常,请检查网络!");
                    }
                });


    }

    /**
     * Passes the individualId extra that initData reads when the screen starts.
     */
    public static void startActivity(Activity activity,String individualId){
        Intent intent = new Intent(activity, ManageWorkerActivity.class);
        intent.putExtra("individualId",individualId);
        activity.startActivity(intent);
    }
}
