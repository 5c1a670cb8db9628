/*
 * Shows a paged list of trace ledger records for one individualId passed in the launching intent.
 * initData wires the RecyclerView, adapter, pull-to-refresh and load-more, then fetches the first
 * page. getLedgerRecoreds posts userId, individualId, page and a size of 10, and appends any
 * returned records to recordBeans, the list the adapter shows. The page field is shared state: a
 * refresh, or a RESULT_OK return from the details screen, resets it to 1 and clears the list,
 * while load-more raises it and a failed request steps it back.
 */
package com.obmelia.supervise.trace;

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
import com.obmelia.supervise.trace.adapter.LedgerRecordAdapter;
import com.obmelia.supervise.trace.bean.LedgerRecordBean;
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
 * 溯源台账记录列表，支持下拉刷新和分页加载
 */
public class LedgerActivity extends BaseActivity {


    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    private LedgerRecordAdapter adapter;
    @Bind(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * One-based page number sent with each request; it is raised before a load-more request is
     * sent and lowered again when that request fails.
     */
    private long page = 1;
    private String individualId;
    /**
     * Handed to adapter.setNewData and later grown with addAll followed by notifyDataSetChanged;
     * the click handler reads records from it by position, so it has to stay in step with what the
     * adapter shows.
     */
    private ArrayList<LedgerRecordBean> recordBeans = new ArrayList<>();

    @Override
    protected void initView() {
        initTopBarForLeft("溯源跟踪");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ladger_record;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Read once here and sent with every request; if the extra is missing it is null and the
        // concatenation at the request sends the text "null".
        individualId = getIntent().getStringExtra("individualId");
        adapter = new LedgerRecordAdapter();
        MyLayoutManager layoutManager = new MyLayoutManager(this);
        layoutManager.setScrollEnabled(true);
        adapter.openLoadAnimation();
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, PublicUtil.dip2px(this, 10), 0));
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);
        adapter.setNewData(recordBeans);
        mRefreshLayout.setEnableLoadmore(true);
        // With auto load-more off, a further page is only requested when the user pulls up.
        mRefreshLayout.setEnableAutoLoadmore(false);
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is raised before the request and the loading indicator is closed at
                // once; new rows appear only when the reply arrives.
                page++;
                mRefreshLayout.finishLoadmore();
                getLedgerRecoreds();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 1 and empties the shared list before fetching, so old
                // rows are not kept alongside the new first page.
                page = 1;
                recordBeans.clear();
                adapter.setNewData(recordBeans);
                mRefreshLayout.finishRefresh();
                getLedgerRecoreds();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes recordBeans directly, which relies on the adapter's
                // rows matching this list one to one.
                LedgerRecordBean bean = recordBeans.get(position);
                LegderDetailsActivity.startActivity(LedgerActivity.this, bean);
            }
        });
        // An empty first page leaves the list empty, and this view is shown in its place.
        adapter.setEmptyView(new DefaultEmptyView(this));
        getLedgerRecoreds();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 12 is the request code LegderDetailsActivity.startActivity passes to
        // startActivityForResult; only a RESULT_OK return reloads the list from page 1.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            page = 1;
            recordBeans.clear();
            adapter.setNewData(recordBeans);
            getLedgerRecoreds();
        }
    }

    public void getLedgerRecoreds() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", MyApplication.getInstance().getUserInfo().getUserId() + "");
        map.put("individualId", individualId + "");
        map.put("page", page + "");
        // The page as it was when this request was sent, kept so that onSuccess can tell whether a
        // refresh has happened since.
        final long requestedPage = page;
        map.put("size", "10");
        HOkttps.<BaseResult<List<LedgerRecordBean>>>post(ConstantUrl.QUERYTRACINGSOURCELIST_URL).tag(this)
                .upJson(HOkttps.getParamJson(map)).isMultipart(false)
                .execute(new DialogCallback<BaseResult<List<LedgerRecordBean>>>(null) {
                    // Example: the user is on page 3 and pulls to refresh, so page becomes 1; when
                    // the late reply for page 3 arrives, requestedPage 3 is greater than 1, so it
                    // returns without touching the fresh list.
                    @Override
                    public void onSuccess(Response<BaseResult<List<LedgerRecordBean>>> response) {
                        // A later page's reply coming after a refresh is dropped.
                        if (requestedPage > page) {
                            return;
                        }
                        BaseResult<List<LedgerRecordBean>> result = response.body();
                        List<LedgerRecordBean> list = result.dataObject;
                        // Rows are appended only when code is 0 and the list is non-empty;
                        // otherwise the no-more-data toast is shown only after page 1, so an empty
                        // first page just leaves the empty view.
                        if (result.code == 0 && list != null && list.size() > 0) {
                            recordBeans.addAll(list);
                            adapter.notifyDataSetChanged();
                        } else {
                            if(page >1){
                                showToast("没有数据了");
                            }
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<BaseResult<List<LedgerRecordBean>>> response) {
                        // Stepping back lets the next pull ask for the same page again: load-more
                        // raised page to 4, the failure returns it to 3, and the next load-more
                        // asks for 4 again; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        showToast("网络异常,请检查网络!");
                    }
                });
    }


    /**
     * Puts the individualId extra that initData reads.
     */
    public static void startActivity(Activity activity,String individualId){
        Intent intent = new Intent(activity,LedgerActivity.class);
        intent.putExtra("individualId",individualId);
        activity.startActivity(intent);
    }

}
