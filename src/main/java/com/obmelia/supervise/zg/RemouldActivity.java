/*
 * Shows a paged, pull-to-refresh list of CheckBean rows for the user id held by MyApplication.
 * initData wires the adapter and refresh layout and fetches page 1. Refresh, load-more, a
 * returning child screen with code 12 and the first load all go through getRemouldDatas, which
 * posts the user id, page and size and appends the reply. remouldBeans is the one row list used by
 * the adapter, the click handler and the request callbacks, and callers set page before each
 * request.
 */
package com.obmelia.supervise.zg;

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
import com.obmelia.supervise.bean.CheckBean;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.obmelia.supervise.zg.adapter.RemouldAdapter;
import com.zj.public_lib.base.BaseActivity;
import com.zj.public_lib.utils.PublicUtil;
import com.zj.public_lib.view.DefaultEmptyView;
import com.zj.public_lib.view.MyLayoutManager;
import com.zj.public_lib.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 整改列表
 */
public class RemouldActivity extends BaseActivity {
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;//刷新的父布局
    private RemouldAdapter adapter;
    /**
     * Page sent to the server, starting at 1. Refresh resets it to 1, and each load-more raises it
     * by one; a load-more that fails lowers it again.
     */
    private long page = 1;
    /**
     * Row i here is row i on screen, so rows are only added or cleared in this list and then
     * passed to the adapter again.
     */
    private ArrayList<CheckBean> remouldBeans = new ArrayList<>();

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, RemouldActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remould_list;
    }

    @Override
    protected void initView() {
        initTopBarForLeft("整改跟进");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        adapter = new RemouldAdapter();
        MyLayoutManager manager = new MyLayoutManager(this);
        manager.setScrollEnabled(true);
        adapter.openLoadAnimation();
        // Puts a 10 dp gap, converted to pixels, between rows of the vertical list.
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, PublicUtil.dip2px(this, 10f), 0));
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapter);
        // The adapter gets the empty list before any request, so the empty view set below shows
        // until rows arrive.
        adapter.setNewData(remouldBeans);
        mRefreshLayout.setEnableLoadmore(true);
        // Load-more runs only on a pull, not when the list is scrolled to its end.
        mRefreshLayout.setEnableAutoLoadmore(false);
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before the request so getRemouldDatas asks for the next page; the footer
                // closes at once instead of waiting for the reply.
                page++;
                mRefreshLayout.finishLoadmore();
                getRemouldDatas();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting the page and emptying the rows first makes the reply replace the list
                // rather than extend it.
                page = 1;
                remouldBeans.clear();
                adapter.setNewData(remouldBeans);
                mRefreshLayout.finishRefresh();
                getRemouldDatas();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // i can index remouldBeans because every change to the rows is made on this list
                // and then handed to the adapter.
                CheckBean bean = remouldBeans.get(i);
                RemouldRecordActivity.startActivity(RemouldActivity.this, bean);
            }
        });
        adapter.setEmptyView(new DefaultEmptyView(this));
        getRemouldDatas();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 12 with RESULT_OK reloads from page 1, clearing the rows shown first, as a
        // refresh does.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            page = 1;
            remouldBeans.clear();
            adapter.setNewData(remouldBeans);
            getRemouldDatas();
        }
    }

    /**
     * Posts userId, page and size as JSON to the check-list endpoint, with size fixed at 12 rows
     * per page. page is read when the request is built, so callers change it first.
     */
    private void getRemouldDatas() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", MyApplication.getInstance().getUserInfo().getUserId());
        map.put("page", "" + page);
        // Kept so the callback can compare it with page as it stands when the reply lands; for
        // example, load-more asks for 3, a refresh sets page to 1, and the late reply sees 3 > 1.
        final long requestedPage = page;
        map.put("size", "12");
        HOkttps.<BaseResult<List<CheckBean>>>post(ConstantUrl.QUERYRECTIFYCHECKLIST_URL).tag(this)
                .upJson(HOkttps.getParamJson(map))
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<List<CheckBean>>>(null) {
            @Override
            public void onSuccess(Response<BaseResult<List<CheckBean>>> response) {
                // A later page's reply coming after a refresh is dropped.
                if (requestedPage > page) {
                    return;
                }
                BaseResult<List<CheckBean>> body = response.body();
                List<CheckBean> list = body.dataObject;
                // Rows are appended only when code is 0 and the list is non-null and non-empty;
                // anything else adds nothing.
                if (body.code == 0 && list != null && list.size() > 0) {
                    remouldBeans.addAll(list);
                    adapter.setNewData(remouldBeans);
                } else {
                    // An empty first page just leaves the empty view, while an empty later page
                    // tells the user there is no more data.
                    if (page != 1) {
                        showToast("没有数据了");
                    }
                }
            }

            @Override
            public void onError(Response<BaseResult<List<CheckBean>>> response) {
                // Undoes the load-more raise so the next pull asks for the same page, and page
                // stays at least 1; for example, a failed request for page 3 sets page to 2, and
                // the next load-more asks for 3 again.
                if (page > 1) {
                    page--;
                }
                showToast("网络异常,请检查网络!");
            }
        });
    }
}
