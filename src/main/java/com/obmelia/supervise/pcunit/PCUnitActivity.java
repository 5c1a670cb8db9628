/*
 * Lists, ten per page, the units returned for the individualId passed in by startActivity, and
 * opens a detail screen for a tapped unit. initData reads that id, wires up the list and the
 * refresh layout, and loads page 1 via getPCUnits, whose callback appends rows to recordBeans. A
 * pull-down refresh and a SinglePageRefreshEvent both reset page and the list before reloading,
 * while load-more increments page. Replies for a page beyond the current one are discarded.
 */
package com.obmelia.supervise.pcunit;

import android.app.Activity;
import android.content.Intent;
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
import com.obmelia.supervise.pcunit.adapter.PCUnitAdapter;
import com.obmelia.supervise.pcunit.bean.PCCompanyBean;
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

public class PCUnitActivity extends BaseActivity {
    /**
    * 组件
    */
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * 变量
     */
    private PCUnitAdapter adapter;
    private long page = 1;
    private ArrayList<PCCompanyBean> recordBeans = new ArrayList<>();
    /**
     * Read once in initData and sent with every page request. It stays null if the intent has no
     * such extra.
     */
    private String individualId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pc_unit;
    }

    @Override
    protected void initView() {
        initTopBarForLeft("配餐单位");
    }

    @Subscribe
    public void onEventMainThread(SinglePageRefreshEvent event) {
        // Same reset as a pull-down refresh: page 1, rows cleared, then a fresh request.
        page = 1;
        recordBeans.clear();
        adapter.setNewData(recordBeans);
        getPCUnits();
    }

    @Override
    protected void initData(Bundle bundle) {
        individualId = getIntent().getStringExtra("individualId");
        adapter = new PCUnitAdapter();
        MyLayoutManager manager = new MyLayoutManager(this);
        manager.setScrollEnabled(true);
        adapter.openLoadAnimation();
        recyclerview.setLayoutManager(manager);
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, PublicUtil.dip2px(this, 10), 0));
        recyclerview.setAdapter(adapter);
        adapter.setNewData(recordBeans);

        mRefreshLayout.setEnableLoadmore(true);
        mRefreshLayout.setEnableAutoLoadmore(false);
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // A pull-up asks for the next page, and the indicator closes before the reply
                // arrives.
                page++;
                mRefreshLayout.finishLoadmore();
                getPCUnits();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                recordBeans.clear();
                adapter.setNewData(recordBeans);
                mRefreshLayout.finishRefresh();
                getPCUnits();
            }
        });
        adapter.setEmptyView(new DefaultEmptyView(this));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes recordBeans directly, so the detail screen gets the right
                // id only while the list and the adapter's rows stay in step.
                PCCompanyBean pcCompanyBean = recordBeans.get(position);
                PCUnitDetailsActivity.startActivity(PCUnitActivity.this, pcCompanyBean.getId());
            }
        });
        getPCUnits();
    }

    public void getPCUnits() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", "" + MyApplication.getInstance().getUserInfo().getUserId());
        // String concatenation turns a null id into the text null; the field is still sent.
        params.put("individualId", "" + individualId);
        params.put("page", "" + page);
        // Captured so the callback can tell whether a refresh has since lowered page. For example,
        // page 2 is requested, a refresh then sets page to 1, and the reply has 2 > 1 and is
        // ignored.
        final long requestedPage = page;
        params.put("size", "10");
        HOkttps.<BaseResult<List<PCCompanyBean>>>post(ConstantUrl.QUERYPCUNITLIST_URL)
                .tag(this)
                .upJson(HOkttps.getParamJson(params))
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<List<PCCompanyBean>>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<PCCompanyBean>>> response) {
                        // A later page's reply coming after a refresh is dropped.
                        if (requestedPage > page) {
                            return;
                        }
                        BaseResult<List<PCCompanyBean>> baseResult = response.body();
                        List<PCCompanyBean> list = baseResult.dataObject;
                        // Only a successful (code 0), non-empty page is appended. An empty or
                        // failed page adds nothing and, beyond page 1, shows the no-more-data
                        // toast.
                        if (baseResult.code == 0 && list != null && list.size() > 0) {
                            recordBeans.addAll(list);
                            adapter.notifyDataSetChanged();
                        } else {
                            if (page > 1) {
                                showToast("没有数据了!");
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<List<PCCompanyBean>>> response) {
                        // Rolls page back after a failed request so the next pull-up asks for the
                        // same page again. Page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        showToast("网络异常,请检查网络!");
                    }
                });
    }

    /**
     * Passes individualId as the intent extra that initData reads back under the same key.
     */
    public static void startActivity(Activity activity, String individualId) {
        Intent intent = new Intent(activity, PCUnitActivity.class);
        intent.putExtra("individualId", individualId);
        activity.startActivity(intent);
    }
}
