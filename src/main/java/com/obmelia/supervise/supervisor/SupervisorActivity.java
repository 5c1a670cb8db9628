/*
 * Shows a paged list of supervisor users with pull-to-refresh and pull-up load-more. The refresh
 * listener, the result and event handlers and the callbacks of getUsers all share page and
 * recordBeans. Every reset sets page to 1 and empties recordBeans before calling getUsers, and
 * each load-more raises page first. getUsers posts the current page with a fixed size of 10. A
 * successful non-empty reply is appended to recordBeans, the same list the adapter was given, so
 * notifyDataSetChanged shows it.
 */
package com.obmelia.supervise.supervisor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.lzy.okgo.HOkttps;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.obmelia.supervise.MyApplication;
import com.obmelia.supervise.R;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.obmelia.supervise.event.SinglePageRefreshEvent;
import com.obmelia.supervise.supervisor.adapter.SupervisorAdapter;
import com.obmelia.supervise.supervisor.bean.SecurityUser;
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

public class SupervisorActivity extends BaseActivity {

    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private SupervisorAdapter adapter;
    /**
     * The page number starts at 1. getUsers reads it when building the request, and onError steps
     * it back.
     */
    private long page = 1;
    private ArrayList<SecurityUser> recordBeans=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_superviseor_list;
    }

    @Override
    protected void initView() {
        initTopBarForLeft("监管员");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        adapter = new SupervisorAdapter();
        MyLayoutManager myLayoutManager = new MyLayoutManager(this);
        myLayoutManager.setScrollEnabled(true);
        adapter.openLoadAnimation();
        recyclerview.setLayoutManager(myLayoutManager);
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
                PublicUtil.dip2px(this, 10), Color.TRANSPARENT));
        recyclerview.setAdapter(adapter);
        // The adapter is handed recordBeans itself. Later code clears or appends to that list and
        // then notifies, relying on the adapter showing this same instance.
        adapter.setNewData(recordBeans);
        mRefreshLayout.setEnableLoadmore(true);
        // Load-more fires only on an explicit pull up, not when scrolling reaches the end of the
        // list.
        mRefreshLayout.setEnableAutoLoadmore(false);
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                // The footer closes at once, without waiting for the reply.
                mRefreshLayout.finishLoadmore();
                getUsers();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // The list is emptied before the request, so the fresh page 1 is not appended
                // after the old rows.
                recordBeans.clear();
                adapter.setNewData(recordBeans);
                mRefreshLayout.finishRefresh();
                getUsers();
            }
        });
        adapter.setEmptyView(new DefaultEmptyView(SupervisorActivity.this));
        getUsers();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with code 12 and RESULT_OK reloads from page 1, like onRefresh but without
        // touching the refresh layout.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            page = 1;
            recordBeans.clear();
            adapter.setNewData(recordBeans);
            getUsers();
        }
    }

    @Subscribe
    public void onEventMainThread(SinglePageRefreshEvent refreshEvent) {
        page = 1;
        recordBeans.clear();
        adapter.setNewData(recordBeans);
        getUsers();
    }

    public void getUsers() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", MyApplication.getInstance().getUserInfo().getUserId() + "");
        hashMap.put("page", page + "");
        // Captured for the reply check. Load-more sets page to 2 and sends it, then a refresh sets
        // page back to 1, so the late page-2 reply sees 2 > 1 and is ignored.
        final long requestedPage = page;
        hashMap.put("size", "10");
        PostRequest post = HOkttps.post(ConstantUrl.GETUSERLIST_URL);
        post.tag(this);
        post.upJson(HOkttps.getParamJson(hashMap));
        post.isMultipart(false);
        post.execute(new DialogCallback<BaseResult<List<SecurityUser>>>(null) {
            @Override
            public void onSuccess(Response<BaseResult<List<SecurityUser>>> response) {
                // A later page's reply coming after a refresh is dropped.
                if (requestedPage > page) {
                    return;
                }
                BaseResult<List<SecurityUser>> result = response.body();
                List<SecurityUser> users = result.dataObject;
                // Rows are appended only for code 0 with at least one user.
                if (result.code == 0 && users != null && users.size() > 0) {
                    recordBeans.addAll(users);
                    adapter.notifyDataSetChanged();
                } else {
                    // On page 1 an empty reply stays silent, so the empty view shows. page is not
                    // stepped back here, so after an empty page 3 the next pull asks for page 4.
                    if (page > 1)
                        showToast("没有数据了!");
                }
            }

            // A failure is told, and a failed load-more's page comes with the next pull.
            @Override
            public void onError(Response<BaseResult<List<SecurityUser>>> response) {
                // Example: a failed load of page 3 sets page to 2, so the next pull-up asks for
                // page 3 again. page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                showToast("网络异常,请检查网络!");
            }
        });
    }

    /**
     * Plain launch with no extras, since the list needs only the signed-in user id.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, SupervisorActivity.class);
        activity.startActivity(intent);
    }

}
