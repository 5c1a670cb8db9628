/*
 * Shows a paged list of JCStatisticBean rows for the current user, fetched from
 * GETINDIVIDUALJCLIST_URL ten at a time. The page field and the recordBeans list are shared by
 * every path. Pull-to-refresh, an activity result with code 12 and a SinglePageRefreshEvent reset
 * page to 1 and clear the list before calling getJCNums. Load-more increments page first. Each
 * successful reply appends to recordBeans and notifies the adapter.
 */
package com.obmelia.supervise.repast;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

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
import com.obmelia.supervise.repast.adatper.CJIndividualAdapter;
import com.obmelia.supervise.repast.bean.JCStatisticBean;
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

public class JCIndividualActivity extends BaseActivity {

    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;


    private CJIndividualAdapter adapter;
    /**
     * Page number sent with the next getJCNums call; load-more raises it before the request, and a
     * failed request lowers it again.
     */
    private long page = 1;
    private ArrayList<JCStatisticBean> recordBeans = new ArrayList<>();

    @Override
    protected void initView() {
        initTopBarForLeft("就餐情况");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        adapter = new CJIndividualAdapter();
        MyLayoutManager myLayoutManager = new MyLayoutManager(this);
        myLayoutManager.setScrollEnabled(true);
        adapter.openLoadAnimation();
        recyclerview.setLayoutManager(myLayoutManager);
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, PublicUtil.dip2px(this, 10), 0));
        recyclerview.setAdapter(adapter);

        adapter.setNewData(recordBeans);

        mRefreshLayout.setEnableLoadmore(true);
        // More rows load only on an explicit pull-up, not automatically on reaching the end of the
        // list.
        mRefreshLayout.setEnableAutoLoadmore(false);
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                // The loading indicator is closed at once rather than when the reply arrives; page
                // was already advanced, so the request below asks for the new page.
                mRefreshLayout.finishLoadmore();
                getJCNums();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                recordBeans.clear();
                adapter.setNewData(recordBeans);
                mRefreshLayout.finishRefresh();
                getJCNums();
            }
        });
        adapter.setEmptyView(new DefaultEmptyView(this));
        getJCNums();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from a request made with code 12 reloads; other results leave
        // the list as it is.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            page = 1;
            recordBeans.clear();
            adapter.setNewData(recordBeans);
            getJCNums();
        }
    }

    @Subscribe
    public void onEventMainThread(SinglePageRefreshEvent event) {
        page = 1;
        recordBeans.clear();
        adapter.setNewData(recordBeans);
        getJCNums();
    }


    /**
     * 获取就餐次数
     */
    public void getJCNums() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + MyApplication.getInstance().getUserInfo().getUserId());//操作者id
        params.put("page", "" + page);//页码
        // Captured so onSuccess can compare the page this request asked for with the current page
        // once the reply comes back.
        final long requestedPage = page;
        params.put("size", "" + 10);//每页数量

        HOkttps.post(ConstantUrl.GETINDIVIDUALJCLIST_URL).tag(this)
                .upJson(HOkttps.getParamJson(params))
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<List<JCStatisticBean>>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<JCStatisticBean>>> response) {
                        // A later page's reply coming after a refresh is dropped.
                        if (requestedPage > page) {
                            return;
                        }
                        BaseResult<List<JCStatisticBean>> body = response.body();
                        List<JCStatisticBean> data = body.dataObject;
                        // An empty or failed reply adds nothing; on page 1 no toast is shown, and
                        // on later pages the user is told there is no more data.
                        if (body.code == 0 && data != null && data.size() > 0) {
                            recordBeans.addAll(data);
                            adapter.notifyDataSetChanged();
                        } else if (page > 1) {
                            showToast("没有数据了!");
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<List<JCStatisticBean>>> response) {
                        // Stepping back one page lets the next load-more retry the page that
                        // failed: if page 3 fails, page becomes 2 and the next pull-up asks for 3
                        // again. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        showToast("网络异常,请检查网络!");
                    }
                });
    }

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, JCIndividualActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jc_individual;
    }

}
