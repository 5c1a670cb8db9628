/*
 * Shows one fixed page of articles in a list and opens an article's detail screen when its row is
 * tapped. The "more" view opens the full article list. The shared articleBeans list is handed to
 * the adapter once in initData. getArticles then refills that same list on success and notifies
 * the adapter, so no new list is ever set. The fragment registers with EventBus while its view is
 * built, but its subscriber does nothing yet.
 */
package com.obmelia.supervise.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.HOkttps;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.obmelia.supervise.R;
import com.obmelia.supervise.activity.ArticleActivity;
import com.obmelia.supervise.activity.ArticleDetailsActivity;
import com.obmelia.supervise.adapter.PublicityAdapter;
import com.obmelia.supervise.bean.ArticleBean;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.obmelia.supervise.event.RefreshUserInfoEvent;
import com.zj.public_lib.base.BaseFragment;
import com.zj.public_lib.utils.PublicUtil;
import com.zj.public_lib.view.MyLayoutManager;
import com.zj.public_lib.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ArticleFragment extends BaseFragment {

    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    private PublicityAdapter adapter;

    /**
     * The adapter is given this very list, so rows shown always line up with its indexes. That is
     * why the click handler can read articleBeans by position.
     */
    private ArrayList<ArticleBean> articleBeans = new ArrayList<>();

    @Override
    protected void initView(View contentView) {
        // EventBus throws if the same subscriber registers twice, so the check keeps a second
        // initView call on this instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        adapter = new PublicityAdapter();
        MyLayoutManager layoutManager = new MyLayoutManager(myActivity);
        layoutManager.setScrollEnabled(true);
        adapter.openLoadAnimation();
        // The gap between rows is 10 dp, turned into pixels for the current screen density.
        recyclerview.addItemDecoration(new RecycleViewDivider(myActivity, LinearLayoutManager.VERTICAL, PublicUtil.dip2px(myActivity, 10), 0));
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);
        adapter.setNewData(articleBeans);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
                // Safe indexing relies on the adapter showing articleBeans itself. A row at
                // position 0 maps to the first article of the last loaded page.
                ArticleBean articleBean = articleBeans.get(position);
                ArticleDetailsActivity.startActivity(myActivity,articleBean);
            }
        });
        // The first load is started only after the adapter and click listener are in place, so a
        // fast reply has somewhere to go.
        getArticles();
    }

    public void getArticles() {
        Map<String, String> map = new HashMap<>();
        // The page and size never change here. Each call asks for the first 12 articles, and there
        // is no paging.
        map.put("page", 1 + "");
        map.put("size", 12 + "");
        PostRequest<BaseResult<List<ArticleBean>>> request = HOkttps.<BaseResult<List<ArticleBean>>>post(ConstantUrl.QUERYFOODPROPLS_URL).tag(this);
        String json = HOkttps.getParamJson(map);
        request.upJson(json).isMultipart(false).execute(new DialogCallback<BaseResult<List<ArticleBean>>>(null) {
            @Override
            public void onSuccess(Response<BaseResult<List<ArticleBean>>> response) {
                BaseResult<List<ArticleBean>> baseResult = response.body();
                List<ArticleBean> articles = baseResult.dataObject;
                // A non-zero code, a null list or an empty list leaves the current rows untouched,
                // rather than clearing them.
                if (baseResult.code == 0 && articles != null && articles.size() > 0) {
                    // The page replaces what the list held, also when initData runs again on this
                    // instance.
                    articleBeans.clear();
                    articleBeans.addAll(articles);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response<BaseResult<List<ArticleBean>>> response) {

            }
        });
    }

    @OnClick(R.id.tv_more)
    public void tv_more() {
        ArticleActivity.startActivity(myActivity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }


    @Subscribe
    public void onEventMainThread(RefreshUserInfoEvent event) {
    }
}
