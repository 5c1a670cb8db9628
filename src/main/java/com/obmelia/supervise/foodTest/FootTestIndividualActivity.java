/*
 * Shows a paged list of per-individual food test statistics for the logged-in user; tapping a row
 * opens FoodTestActivity for that row's individualId. initData wires up the list and loads page 1.
 * Pull-to-refresh, SinglePageRefreshEvent and an OK result for request code 12 each reset page to
 * 1, clear recordBeans and reload, while load-more advances page before requesting.
 * getFoodTestNums posts the current page with a size of 10 and appends each non-empty reply to
 * recordBeans, the list handed to the adapter.
 */
package com.obmelia.supervise.foodTest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import com.obmelia.supervise.foodTest.adapter.FoodTestIndividualAdapter;
import com.obmelia.supervise.foodTest.bean.FoodTestIndividualBean;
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
 * 食材预警(个体)
 */
public class FootTestIndividualActivity extends BaseActivity {

    /**
     * Package-visible so the generated ViewBinder can assign it.
     */
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;


    /**
     * Number of the page last requested, starting at 1; load-more raises it, the reset paths set
     * it back to 1, and a failed request past page 1 lowers it.
     */
    private long page = 1;

    /**
     * Accumulates the rows of every loaded page; item clicks index into it by position, so it must
     * stay the adapter's data list.
     */
    private ArrayList<FoodTestIndividualBean> recordBeans = new ArrayList<>();
    private FoodTestIndividualAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_food_test_individual;
    }


    @Override
    protected void initView() {
        initTopBarForLeft("食材预警统计");
    }

    @Override
    protected void initData(Bundle bundle) {
        adapter = new FoodTestIndividualAdapter();
        MyLayoutManager manager = new MyLayoutManager(this);
        manager.setScrollEnabled(true);
        adapter.openLoadAnimation();
        recyclerview.setLayoutManager(manager);
        recyclerview.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, PublicUtil.dip2px(this, 10), Color.TRANSPARENT));
        recyclerview.setAdapter(adapter);
        // The adapter is given recordBeans itself, so later appends followed by
        // notifyDataSetChanged show up as new rows.
        adapter.setNewData(recordBeans);
        mRefreshLayout.setEnableLoadmore(true);
        // Load-more runs only on a pull-up, not automatically at the end of the list.
        mRefreshLayout.setEnableAutoLoadmore(false);
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before the request so the next page is asked for; the spinner closes at
                // once rather than when the reply arrives.
                page++;
                mRefreshLayout.finishLoadmore();
                getFoodTestNums();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before the clear so the reload starts again from page 1 into an empty
                // list.
                page = 1;
                recordBeans.clear();
                adapter.setNewData(recordBeans);
                mRefreshLayout.finishRefresh();
                getFoodTestNums();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes recordBeans directly, which holds because the adapter shows
                // that same list.
                String individualId = recordBeans.get(position).getIndividualId();

                FoodTestActivity.startActivity(FootTestIndividualActivity.this, individualId);
            }
        });
        // Shown while recordBeans is empty, for example when page 1 returns nothing.
        adapter.setEmptyView(new DefaultEmptyView(this));
        getFoodTestNums();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 12 with RESULT_OK triggers a reload; any other result leaves the list
        // as it is.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            page = 1;
            recordBeans.clear();
            adapter.setNewData(recordBeans);
            getFoodTestNums();
        }

    }

    /**
     * Resets and reloads the same way as a pull-to-refresh when a SinglePageRefreshEvent is
     * posted.
     */
    @Subscribe
    public void onEventMainThread(SinglePageRefreshEvent event) {
        page = 1;
        recordBeans.clear();
        adapter.setNewData(recordBeans);
        getFoodTestNums();
    }

    /**
     * Posts userId, page and a size of 10 as JSON, then appends the rows from the reply.
     */
    public void getFoodTestNums() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", MyApplication.getInstance().getUserInfo().getUserId() + "");
        map.put("page", page + "");
        // Snapshot compared with the live page on reply; for example, a refresh after load-more to
        // page 2 sets page to 1, so the late page 2 reply is dropped because 2 > 1.
        final long requestedPage = page;
        map.put("size", "10");

        HOkttps.post(ConstantUrl.GETINDIVIDUALFOOTTESTNUM_URL)
                .tag(this)
                .upJson(HOkttps.getParamJson(map))
                .isMultipart(false)//非二进制方式传递的json
                .execute(new DialogCallback<BaseResult<List<FoodTestIndividualBean>>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<FoodTestIndividualBean>>> response) {
                        // A later page's reply coming after a refresh is dropped.
                        if (requestedPage > page) {
                            return;
                        }

                        BaseResult<List<FoodTestIndividualBean>> baseResult = response.body();
                        List<FoodTestIndividualBean> data = baseResult.dataObject;
                        // Rows are appended only when the code is 0 and the list is non-empty;
                        // anything else counts as no more data.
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
                    public void onError(Response<BaseResult<List<FoodTestIndividualBean>>> response) {
                        if (page > 1) {
                            // A failure on page 2 sets page back to 1, so the next pull-up asks
                            // for page 2 again.
                            page--;
                        }
                        showToast("网络异常,请检查网络!");
                    }
                });
    }


    /**
     * Starts the list with no extras, because it is keyed only by the logged-in user.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, FootTestIndividualActivity.class);
        activity.startActivity(intent);
    }
}
