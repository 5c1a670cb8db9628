/*
 * Shows a paged list of violation records, ten per request, which can be narrowed to one person by
 * an "individualId" intent extra. initData builds the list and refresh layout and makes the first
 * request. Pull-to-refresh, load-more and a SinglePageRefreshEvent all adjust the shared page
 * counter and then call getViolations, which appends each successful reply to recordBeans, the
 * same list the adapter displays. Tapping a row opens ViolationDetailsActivity for that record.
 */
package com.obmelia.supervise.violation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.obmelia.supervise.violation.adapter.ViolationdAdapter;
import com.obmelia.supervise.violation.bean.Violation;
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
 * 违规记录列表
 */

public class ViolationActivity extends BaseActivity {
    @Bind(R.id.recyclerview)    RecyclerView recyclerview;
    @Bind(R.id.mRefreshLayout)     SmartRefreshLayout mRefreshLayout;
    /**
     * Page number sent with the next request, starting at 1. Load-more raises it before
     * requesting, refresh resets it to 1, and onError lowers it again when it is above 1.
     */
    private long     page  =1;
    /**
     * The adapter is handed this list by setNewData, so appending here and notifying the adapter
     * shows new rows, and clearing it empties the screen.
     */
    private ArrayList<Violation> recordBeans = new ArrayList<>();
    private ViolationdAdapter adapter;
    /**
     * Optional person filter read from the launching intent; when it is null or empty the request
     * carries no individualId.
     */
    private String individualId;

    @Override
    protected void initView() {
        initTopBarForLeft("违规记录");
    }
    @Subscribe
    public void onEventMainThread(SinglePageRefreshEvent event) {//消息公共处理
        // The counter, the list and the adapter are reset before reloading, so the page-1 reply is
        // not appended after stale rows.
        page = 1;
        recordBeans.clear();
        adapter.setNewData(recordBeans);
        getViolations();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        individualId = getIntent().getStringExtra("individualId");
        adapter = new ViolationdAdapter();
        MyLayoutManager manager = new MyLayoutManager(this);
        manager.setScrollEnabled(true);
        adapter.openLoadAnimation();
        recyclerview.setLayoutManager(manager);
        // Adds a 10dp vertical divider between rows, converted to pixels for this screen.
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
               getViolations();
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts over at page 1 with an emptied list, so the reply replaces the
                // old rows rather than adding to them.
                page = 1;
                recordBeans.clear();
                adapter.setNewData(recordBeans);
                mRefreshLayout.finishRefresh();
                getViolations();
            }
        });

        adapter.setEmptyView(new DefaultEmptyView(this));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The position indexes recordBeans, which is the list the adapter shows.
                Violation bean = recordBeans.get(position);
                ViolationDetailsActivity.startActivity(ViolationActivity.this,bean);
            }
        });
        getViolations();
    }

    /**
     * 分页查询违规记录，可按个人过滤
     */
    public void  getViolations(){
        showProgressBar(true);
        Map<String, String> map = new HashMap<>();
        map.put("userId", "" + MyApplication.getInstance().getUserInfo().getUserId());
        map.put("page",page+"");
        // Captured for the check in onSuccess. For example, after page 3 is requested, a refresh
        // sets page to 1, so a late page-3 reply sees 3 > 1 and is ignored.
        final long requestedPage = page;
        map.put("size","10");
        // TextUtils.isEmpty is true for both null and "", so neither adds the filter.
        if (!TextUtils.isEmpty(individualId)){
            map.put("individualId",individualId);
        }
        // The map is sent as a JSON body, not as form fields, and tag(this) marks the request with
        // this activity.
        HOkttps.<BaseResult<List<Violation>>>post(ConstantUrl.QUERYLIST_URL).tag(this)
                .upJson(HOkttps.getParamJson(map))
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<List<Violation>>>(null) {
            @Override
            public void onSuccess(Response<BaseResult<List<Violation>>> response) {
                // A later page's reply coming after a refresh is dropped.
                if (requestedPage > page) {
                    return;
                }
                showProgressBar(false);
                BaseResult<List<Violation>> body = response.body();
                List<Violation> list = body.dataObject;
                // Rows are appended only when code is 0 and the list is non-empty. Otherwise
                // nothing changes, and past page 1 a "no more data" toast is shown, while on page
                // 1 the adapter's empty view stays visible.
                if (body.code == 0 && list != null && list.size() > 0) {
                    recordBeans.addAll(list);
                    adapter.notifyDataSetChanged();
                } else {
                    if (page>1){
                        showToast("没有数据了!");
                    }
                }

            }

            @Override
            public void onError(Response<BaseResult<List<Violation>>> response) {
                showProgressBar(false);
                // Undoes the load-more increment so that the next pull asks for the same page
                // again. For example, if page 3 fails, page goes back to 2 and the next load-more
                // requests 3. Page 1 is left as it is.
                if (page > 1) {
                    page--;
                }
                showToast("网络异常,请检查网络!");
            }
        });
    }




    /**
     * Opens the list filtered to one person; the id becomes the extra that initData reads.
     */
    public static void startActivity(Activity activity, String individualId) {
        Intent intent  = new Intent(activity,ViolationActivity.class);
        intent.putExtra("individualId",individualId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_violation;
    }
}
