/*
 * Lists violation counts per person, ten per page, fetched from GETINDIVIDUALVIOLATIONNUM_URL.
 * initData sets up the list and refresh layout and loads page 1. Refresh, load-more, a
 * SinglePageRefreshEvent and a result with request code 12 each reset or advance the shared page
 * counter and then call getViolationNums, which appends successful replies to recordBeans. Tapping
 * a row opens ViolationActivity filtered to that person's individualId.
 */
package com.obmelia.supervise.violation;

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
import com.obmelia.supervise.violation.adapter.ViolationIndividualAdapter;
import com.obmelia.supervise.violation.bean.ViolationIndividualBean;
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
 *  按个人的违规统计列表
 */

public class ViolationIndividualActivity extends BaseActivity {
    @Bind(R.id.recyclerview)    RecyclerView recyclerview;
    @Bind(R.id.mRefreshLayout)     SmartRefreshLayout mRefreshLayout;
    /**
     * Page number sent with the next request, starting at 1. Load-more raises it first, every
     * reload path resets it to 1, and onError lowers it again when it is above 1.
     */
    private long     page  =1;
    /**
     * The adapter is handed this list by setNewData, so appends followed by notifyDataSetChanged
     * show up directly, and clearing it empties the screen.
     */
    private ArrayList<ViolationIndividualBean> recordBeans = new ArrayList<>();
    private ViolationIndividualAdapter adapter;

    @Override
    protected void initView() {
        initTopBarForLeft("违规统计");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        adapter = new ViolationIndividualAdapter();
        MyLayoutManager manager = new MyLayoutManager(this);
        manager.setScrollEnabled(true);
        adapter.openLoadAnimation();
        recyclerview.setLayoutManager(manager);
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, PublicUtil.dip2px(this,10), 0));
        recyclerview.setAdapter(adapter);
        adapter.setNewData(recordBeans);

        mRefreshLayout.setEnableLoadmore(true);//是否启用上拉加载功能
        // With auto load-more off, the next page is requested only when the user pulls up.
        mRefreshLayout.setEnableAutoLoadmore(false);
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request so that it asks for the next page; the
                // footer is closed at once instead of waiting for the reply.
                page++;
                mRefreshLayout.finishLoadmore();
               getViolationNums();
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts over at page 1 with an emptied list, so the reply replaces the
                // old rows rather than adding to them.
                page = 1;
                recordBeans.clear();
                adapter.setNewData(recordBeans);
                mRefreshLayout.finishRefresh();
                getViolationNums();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes recordBeans, and the row's individualId becomes the filter
                // extra of the record list.
                String individualId = recordBeans.get(position).getIndividualId();
                ViolationActivity.startActivity(ViolationIndividualActivity.this,individualId);
            }
        });

        adapter.setEmptyView(new DefaultEmptyView(this));
        getViolationNums();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 only for request code 12 with RESULT_OK; any other result leaves the
        // list unchanged.
        if (requestCode == 12 &&  resultCode == Activity.RESULT_OK){
            page = 1;
            recordBeans.clear();
            adapter.setNewData(recordBeans);
            getViolationNums();
        }
    }

    @Subscribe
    public void onEventMainThread(SinglePageRefreshEvent event) {//消息公共处理
        // Performs the same reset as a refresh, so the page-1 reply lands on an empty list instead
        // of after stale rows.
        page = 1;
        recordBeans.clear();
        adapter.setNewData(recordBeans);
        getViolationNums();
    }

    /**
     * 分页查询个人违规次数统计
     */
    public void  getViolationNums(){
        // Unlike getViolations, this request shows no progress bar and sends no person filter; it
        // always asks for ten rows of the current page.
        Map<String, String> map = new HashMap<>();
        map.put("userId", "" + MyApplication.getInstance().getUserInfo().getUserId());
        map.put("page",page+"");
        // Captured for the check in onSuccess. For example, after page 3 is requested, a refresh
        // sets page to 1, so a late page-3 reply sees 3 > 1 and is ignored.
        final long requestedPage = page;
        map.put("size","10");
        // The map is sent as a JSON body, and tag(this) marks the request with this activity.
        HOkttps.<BaseResult<List<ViolationIndividualBean>>>post(ConstantUrl.GETINDIVIDUALVIOLATIONNUM_URL).tag(this)
                .upJson(HOkttps.getParamJson(map))
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<List<ViolationIndividualBean>>>(null) {
            @Override
            public void onSuccess(Response<BaseResult<List<ViolationIndividualBean>>> response) {
                // A later page's reply coming after a refresh is dropped.
                if (requestedPage > page) {
                    return;
                }
                BaseResult<List<ViolationIndividualBean>> body = response.body();
                List<ViolationIndividualBean> list = body.dataObject;
                // Rows are appended only when code is 0 and the list is non-empty. Past page 1 an
                // empty reply shows a "no more data" toast, while on page 1 the empty view set in
                // initData stays visible.
                if (body.code == 0 && list != null && list.size() > 0) {
                    recordBeans.addAll(list);
                    adapter.notifyDataSetChanged();
                } else {
                    if (page>1){
                        showToast("没有数据了!");
                    }
                }

            }

            // A failure is told, and a failed load-more's page comes with the next pull.
            @Override
            public void onError(Response<BaseResult<List<ViolationIndividualBean>>> response) {
                // For example, if load-more moved page from 2 to 3 and the request failed, page
                // drops back to 2 and the next pull asks for 3 again.
                if (page > 1) {
                    page--;
                }
                showToast("网络异常,请检查网络!");
            }
        });
    }


    /**
     * Opens the statistics list with no extras; it always starts unfiltered at page 1.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity,ViolationIndividualActivity.class));
    }

    @Override
    protected int getLayoutId() {
        // This screen reuses the activity_all_worker layout, which must contain the recyclerview
        // and mRefreshLayout ids that the binder requires.
        return R.layout.activity_all_worker;
    }
}
