/*
 * Shows a paged list of food test records for one individual, whose id arrives as the
 * "individualId" intent extra. initData wires up the list and the refresh layout and loads page 1.
 * Pull-to-refresh and SinglePageRefreshEvent both reset page to 1, clear recordBeans and reload,
 * while load-more advances page before requesting. getFoodTests posts the current page with a size
 * of 10 and appends each non-empty reply to recordBeans, the list handed to the adapter. Tapping a
 * row opens FoodTestDetailsActivity with that record.
 */
package com.obmelia.supervise.foodTest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import com.obmelia.supervise.foodTest.adapter.FoodTestAdapter;
import com.obmelia.supervise.foodTest.bean.FoodTestBean;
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
 * 食材检测
 */
public class FoodTestActivity extends BaseActivity {

    /**
     * Package-visible so the generated ViewBinder can assign it.
     */
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;


    /**
     * Number of the page last requested, starting at 1; load-more raises it, refresh resets it,
     * and a failed request past page 1 lowers it again.
     */
    private long page = 1;

    /**
     * Accumulates the records of every loaded page; item clicks index into it by adapter position,
     * so it must stay the adapter's data list.
     */
    private ArrayList<FoodTestBean> recordBeans = new ArrayList<>();
    private FoodTestAdapter adapter;
    /**
     * Sent as-is in the request, so a missing extra goes out as the text "null".
     */
    private String individualId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_foot_test;
    }


    @Override
    protected void initView() {
        initTopBarForLeft("食材检测");
    }


    /**
     * Resets to the first page and reloads, the same as a pull-to-refresh, when a
     * SinglePageRefreshEvent is posted.
     */
    @Subscribe
    public void onEventMainThread(SinglePageRefreshEvent event) {
        page = 1;
        recordBeans.clear();
        // Handing the cleared list back makes the adapter drop the old rows before the reload
        // arrives.
        adapter.setNewData(recordBeans);
        getFoodTests();
    }


    @Override
    protected void initData(Bundle bundle) {
        individualId = getIntent().getStringExtra("individualId");
        adapter = new FoodTestAdapter();
        MyLayoutManager manager = new MyLayoutManager(this);
        manager.setScrollEnabled(true);
        adapter.openLoadAnimation();
        recyclerview.setLayoutManager(manager);
        recyclerview.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, PublicUtil.dip2px(this, 10), Color.TRANSPARENT));
        recyclerview.setAdapter(adapter);
        adapter.setNewData(recordBeans);
        mRefreshLayout.setEnableLoadmore(true);
        // Load-more runs only when the user pulls up, not automatically at the end of the list.
        mRefreshLayout.setEnableAutoLoadmore(false);
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before the request so getFoodTests asks for the next page; the spinner
                // closes at once rather than when the reply arrives.
                page++;
                mRefreshLayout.finishLoadmore();
                getFoodTests();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before the clear so the reload starts again from page 1 into an empty
                // list.
                page = 1;
                recordBeans.clear();
                adapter.setNewData(recordBeans);
                mRefreshLayout.finishRefresh();
                getFoodTests();
            }
        });
        // Shown while recordBeans is empty, for example when page 1 comes back with no data.
        adapter.setEmptyView(new DefaultEmptyView(this));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes recordBeans directly, which holds because the adapter shows
                // that same list.
                FoodTestBean bean = recordBeans.get(position);
                FoodTestDetailsActivity.startActivity(FoodTestActivity.this, bean);
            }
        });
        // First load, for page 1.
        getFoodTests();
    }

    /**
     * Posts userId, individualId, workerType "1", page and a size of 10 as JSON, then appends the
     * rows from the reply.
     */
    public void getFoodTests() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", MyApplication.getInstance().getUserInfo().getUserId() + "");
        map.put("individualId", individualId + "");
        map.put("workerType", "1");
        map.put("page", page + "");
        // Snapshot compared with the live page on reply; for example, load-more raises page to 3,
        // a refresh then resets it to 1, and the late page 3 reply is dropped because 3 > 1.
        final long requestedPage = page;
        map.put("size", "10");
        HOkttps.post(ConstantUrl.GETFOODTESTLIST_URL)
                .tag(this)
                .upJson(HOkttps.getParamJson(map))
                .isMultipart(false)//非二进制方式传递的json
                .execute(new DialogCallback<BaseResult<List<FoodTestBean>>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<FoodTestBean>>> response) {
                        // A later page's reply coming after a refresh is dropped.
                        if (requestedPage > page) {
                            return;
                        }

                        BaseResult<List<FoodTestBean>> baseResult = response.body();
                        List<FoodTestBean> data = baseResult.dataObject;
                        // Rows are appended only when the code is 0 and the list is non-empty; any
                        // other reply counts as no more data.
                        if (baseResult.code == 0 && data != null && data.size() > 0) {
                            recordBeans.addAll(data);
                            adapter.notifyDataSetChanged();

                        } else {
                            // The hint is given only past page 1, so an empty first page just
                            // shows the empty view.
                            if (page > 1) {
                                showToast("没有数据了!");
                            }
                        }

                    }

                    // A failure is told, and a failed load-more's page comes with the next pull.
                    @Override
                    public void onError(Response<BaseResult<List<FoodTestBean>>> response) {
                        if (page > 1) {
                            // A failure on page 3 sets page back to 2, so the next pull-up asks
                            // for page 3 again.
                            page--;
                        }
                        showToast("网络异常,请检查网络!");
                    }
                });
    }


    /**
     * The id passed here is the one initData reads back under the same key.
     */
    public static void startActivity(Activity activity, String individualId) {
        Intent intent = new Intent(activity, FoodTestActivity.class);
        intent.putExtra("individualId", individualId);
        activity.startActivity(intent);
    }
}
