/*
 * Shows a paged list of articles fetched by POST, ten per page, with pull-to-refresh and manual
 * load-more. initData hands the adapter the articleBeans list once; every later change edits that
 * same list and notifies the adapter. page holds the next page to request: refresh sets it to 1
 * and clears the list, load-more increments it, and getArticles sends it and appends the reply.
 * Tapping an item opens ArticleDetailsActivity with that item.
 */
package com.obmelia.supervise.activity;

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
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.obmelia.supervise.R;
import com.obmelia.supervise.adapter.PublicityAdapter;
import com.obmelia.supervise.bean.ArticleBean;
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

public class ArticleActivity extends BaseActivity {
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private PublicityAdapter adapter;
    /**
     * A 1-based page number sent with the next request. It only goes below its current value in
     * onError, which rolls back a failed load-more by one.
     */
    private long page = 1;
    /**
     * The one list behind the adapter and the click handler. It is cleared and appended in place,
     * never replaced, so both keep seeing the same items.
     */
    private ArrayList<ArticleBean> articleBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_list;
    }

    @Override
    protected void initView() {
        initTopBarForLeft("食安宣传");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        adapter = new PublicityAdapter();
        MyLayoutManager linearLayoutManager = new MyLayoutManager(this);
        linearLayoutManager.setScrollEnabled(true);
        adapter.openLoadAnimation();
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, PublicUtil.dip2px(this, 10), 0));
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(adapter);
        // Later replies add to articleBeans and only call notifyDataSetChanged without passing the
        // list again, so they rely on the adapter showing this same list.
        adapter.setNewData(articleBeans);

        mRefreshLayout.setEnableLoadmore(true);
        // Load-more runs only when the user pulls at the bottom, not on simply reaching the end.
        mRefreshLayout.setEnableAutoLoadmore(false);
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The count rises before the request so getArticles asks for the next page, for
                // example 2 becomes 3. The indicator is closed at once and does not wait for the
                // reply.
                page++;
                mRefreshLayout.finishLoadmore();
                getArticles();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Clearing before the request makes the reply for page 1 replace the old items
                // instead of adding to them.
                articleBeans.clear();
                adapter.setNewData(articleBeans);
                mRefreshLayout.finishRefresh();
                getArticles();
            }
        });
        adapter.setEmptyView(new DefaultEmptyView(this));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes articleBeans directly, which works because the adapter shows
                // this list.
                ArticleBean articleBean = articleBeans.get(position);
                ArticleDetailsActivity.startActivity(ArticleActivity.this,articleBean);
            }
        });
        getArticles();
    }

    public void getArticles() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // Captured so the reply can be compared with the page counter as it stands when the reply
        // arrives.
        final long requestedPage = page;
        map.put("size", "10");
        PostRequest<BaseResult<List<ArticleBean>>> request = HOkttps.<BaseResult<List<ArticleBean>>>post(ConstantUrl.QUERYFOODPROPLS_URL)
                .tag(this).upJson(HOkttps.getParamJson(map)).isMultipart(false);
        request.execute(new DialogCallback<BaseResult<List<ArticleBean>>>(null) {
            @Override
            public void onSuccess(Response<BaseResult<List<ArticleBean>>> response) {
                // A later page's reply coming after a refresh is dropped.
                if (requestedPage > page) {
                    return;
                }
                BaseResult<List<ArticleBean>> result = response.body();
                List<ArticleBean> publicityBeans = result.dataObject;
                // Items are added only when the code is 0 and the list has entries. An empty page
                // 1 leaves the empty view showing and gives no toast.
                if (result.code == 0 && publicityBeans != null && publicityBeans.size() > 0) {
                    articleBeans.addAll(publicityBeans);
                    adapter.notifyDataSetChanged();
                } else {
                    // Past the first page, an empty or failed reply shows a toast instead of
                    // changing the list.
                    if (page > 1) {
                        showToast("没有更多数据");
                    }
                }
            }

            @Override
            public void onError(Response<BaseResult<List<ArticleBean>>> response) {
                // Page 1 is never decremented, so page stays at least 1. A failed load of page 3
                // sets it back to 2, and the next load-more asks for page 3 again.
                if (page > 1) {
                    page--;
                }
                showToast("网络异常,请检查网络!");
            }
        });
    }

    /**
     * No extras are needed; everything shown comes from the network.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ArticleActivity.class));
    }
}
