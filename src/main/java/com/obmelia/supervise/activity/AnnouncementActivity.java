/*
 * Shows the user's announcements in pages of 10, fetched from the notice-list endpoint with user
 * id, page and size. page is the shared cursor: a pull to refresh sets it to 1 and clears the
 * list, a load-more adds one, and getAnnouncements asks for whatever page holds and appends the
 * reply. A result with RESULT_OK and request code 12 reloads from page 1 the same way as a
 * refresh. Tapping a row opens its details screen.
 */
package com.obmelia.supervise.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.HOkttps;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.obmelia.supervise.MyApplication;
import com.obmelia.supervise.R;
import com.obmelia.supervise.adapter.AnnouncementAdapter;
import com.obmelia.supervise.bean.AnnonuncementBase;
import com.obmelia.supervise.bean.AnnouncementBean;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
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
 * 公告信息列表
 */
public class AnnouncementActivity extends BaseActivity {
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Counts from 1. A load-more raises it before its request, and onError lowers it again while
     * it is above 1.
     */
    private long page = 1;
    private AnnouncementAdapter adapter;//列表适配器
    /**
     * Given to the adapter through setNewData and then only appended to or cleared. Row clicks
     * index straight into it, so it must match the rows on screen.
     */
    private ArrayList<AnnouncementBean> announcementBeans = new ArrayList<>();//公告列表数据


    @Override
    protected int getLayoutId() {
        return R.layout.activity_annuncement_list;
    }

    @Override
    protected void initView() {
        initTopBarForLeft("公告信息");


    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //adapter设置
        adapter = new AnnouncementAdapter();
        MyLayoutManager linearLayoutManager = new MyLayoutManager(this);
        linearLayoutManager.setScrollEnabled(true);
        adapter.openLoadAnimation();
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, PublicUtil.dip2px(this, 10), 0));
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(adapter);
        adapter.setNewData(announcementBeans);

        mRefreshLayout.setEnableLoadmore(true);
        // Loading more needs an explicit pull up; reaching the bottom of the list does not start
        // it.
        mRefreshLayout.setEnableAutoLoadmore(false);
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // After page 1, a pull up asks for page 2. If that request fails, onError puts
                // page back to 1.
                page += 1;
                // The load-more indicator closes at once, not when the reply arrives.
                mRefreshLayout.finishLoadmore();
                getAnnouncements();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新模式
                page = 1;
                // Clearing before the fetch means the page 1 reply lands in an empty list, not on
                // top of the old rows.
                announcementBeans.clear();
                adapter.setNewData(announcementBeans);
                mRefreshLayout.finishRefresh();
                getAnnouncements();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position maps straight into announcementBeans, the same list the adapter shows.
                AnnouncementBean bean = announcementBeans.get(position);
                AnnouncementDetailsActivity.startActivity(AnnouncementActivity.this, bean);
            }
        });
        // Shown whenever the list has no rows, such as before the first reply or after a refresh
        // finds nothing.
        adapter.setEmptyView(new DefaultEmptyView(AnnouncementActivity.this));

        // First load, using the starting page 1.
        getAnnouncements();

    }


    /**
     * 添加公告
     */
    @OnClick(R.id.tv_send)
    public void tv_send() {
        SendAnnouncementActivity.startActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 12) {
                // Same reset as onRefresh, minus the refresh indicator, so the list shows the
                // newly sent announcement.
                page = 1;
                announcementBeans.clear();
                adapter.setNewData(announcementBeans);
                getAnnouncements();
            }
        }
    }

    /**
     * 获取公告信息列表
     */
    public void getAnnouncements() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", MyApplication.getInstance().getUserInfo().getUserId() + "");
        map.put("page", page + "");
        // Keeps the page this request asked for, so the reply can be checked against page as it
        // stands when the reply comes back.
        final long requestedPage = page;
        // Fixed page size: each page asks for at most 10 items.
        map.put("size", "10");
        HOkttps.post(ConstantUrl.GETNOTICELIST_URL)
                .tag(this)
                .upJson(HOkttps.getParamJson(map))
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<AnnonuncementBase>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<AnnonuncementBase>> response) {
                        // A later page's reply coming after a refresh is dropped.
                        if (requestedPage > page) {
                            return;
                        }
                        BaseResult<AnnonuncementBase> result = response.body();
                        AnnonuncementBase base = result.dataObject;
                        List<AnnouncementBean> jlist = base != null ? base.getJlist() : null;
                        // Rows are added only when code is 0 and jlist has items. On page 1 an
                        // empty or failed reply leaves the list as it is with no toast. On later
                        // pages it shows the no-more-data toast, for example when page 3 comes
                        // back empty.
                        if (result.code == 0 && jlist != null && jlist.size() > 0) {
                            announcementBeans.addAll(jlist);
                            adapter.notifyDataSetChanged();
                        } else {
                            if (page > 1) {
                                showToast("没有更多数据");
                            }
                        }
                    }

                    // On an error the list keeps its current contents, and a failed load-more
                    // page is asked for again on the next pull.
                    @Override
                    public void onError(Response<BaseResult<AnnonuncementBase>> response) {
                        // For example, if loading page 3 fails, page goes back to 2 and the next
                        // pull up asks for 3 again.
                        if (page > 1) {
                            page--;
                        }
                        showToast("网络异常,请检查网络!");
                    }
                });

    }

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AnnouncementActivity.class));
    }
}
