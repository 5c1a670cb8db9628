/*
 * Paged message list for one individual. getMessages posts userId, individualId, page and a size
 * of 10, and appends any non-empty reply to mesgBeans, the list the adapter shows. Pull-to-refresh
 * resets page to 1 and clears the list before fetching; load-more increments page first, and
 * onError steps it back. Tapping a row opens its details, and the send button opens
 * SendMessageActivity. A RESULT_OK with request code 12 reloads from page 1.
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
import com.obmelia.supervise.adapter.MessageAdapter;
import com.obmelia.supervise.bean.MessageBean;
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

public class MessageActivity extends BaseActivity {

    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private String individualId;
    /**
     * 1-based number of the page most recently requested; getMessages sends it, and its callback
     * compares against it to spot stale replies.
     */
    private long page = 1;
    private MessageAdapter adapter;
    /**
     * The adapter receives this same list through setNewData, so clearing or appending here
     * changes what it shows after notifyDataSetChanged.
     */
    private ArrayList<MessageBean> mesgBeans = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }
    @Override
    protected void initView() {
        initTopBarForLeft("信息");
        individualId = getIntent().getStringExtra("individualId");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        adapter = new MessageAdapter();
        MyLayoutManager linearLayoutManager = new MyLayoutManager(this);
        linearLayoutManager.setScrollEnabled(true);
        adapter.openLoadAnimation();
        // The divider is given 10dp converted to pixels.
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, PublicUtil.dip2px(this,10), 0));

        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(adapter);
        adapter.setNewData(mesgBeans);
        mRefreshLayout.setEnableLoadmore(true);
        // Automatic load-more is off, so a new page is fetched only when the user pulls up at the
        // end.
        mRefreshLayout.setEnableAutoLoadmore(false);
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The footer closes at once instead of after the reply. From page 2 this asks for
                // page 3, and a failed request drops page back to 2.
                page++;
                mRefreshLayout.finishLoadmore();
                getMessages();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Clearing before the request leaves the list empty while page 1 loads; the empty
                // view shows if the reply has no rows.
                mesgBeans.clear();
                adapter.setNewData(mesgBeans);
                mRefreshLayout.finishRefresh();
                getMessages();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mesgBeans directly because the adapter shows this same list.
                MessageBean messageBean = mesgBeans.get(position);
                MessageDetailsActivity.startActivity(MessageActivity.this,messageBean);
            }
        });
        adapter.setEmptyView(new DefaultEmptyView(this));
        getMessages();
    }
    @OnClick(R.id.tv_send)
    public void tv_send(){
        SendMessageActivity.startActivity(this,individualId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            // Only request code 12 triggers a reload. It mirrors onRefresh but calls
            // notifyDataSetChanged on the shared list instead of setNewData.
            if(requestCode == 12){
                page = 1;
                mesgBeans.clear();
                adapter.notifyDataSetChanged();
                getMessages();
            }
        }

    }

    public void getMessages(){
        Map<String, String> params = new HashMap<>();
        params.put("userId", MyApplication.getInstance().getUserInfo().getUserId()+"");
        params.put("individualId", individualId+"");
        params.put("page", page+"");
        // Captured so the callback knows which page this reply answers, even if page changes while
        // the request is in flight.
        final long requestedPage = page;
        params.put("size", "10");
        HOkttps.<BaseResult<List<MessageBean>>>post(ConstantUrl.GETINFORMATIONLIST_URL)
                .tag(this)
                .upJson(HOkttps.getParamJson(params))
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<List<MessageBean>>>(null) {

                    @Override
                    public void onSuccess(Response<BaseResult<List<MessageBean>>> response) {
                        // A later page's reply coming after a refresh is dropped.
                        if (requestedPage > page) {
                            // For example, a load-more for page 3 is in flight when a refresh sets
                            // page to 1; the page-3 reply then has 3 > 1 and is skipped.
                            return;
                        }
                        BaseResult<List<MessageBean>> result = response.body();
                        List<MessageBean> dataObject = result.dataObject;
                        // A failed or empty reply on page 1 just leaves the empty view; beyond
                        // page 1 it shows a no-more-data toast.
                        if (result.code == 0 && dataObject!=null && dataObject.size()>0) {
                            mesgBeans.addAll(dataObject);
                            adapter.notifyDataSetChanged();
                        }else {
                            if(page > 1){
                                showToast("没有更多数据");
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<List<MessageBean>>> response) {
                        // Undoes the load-more increment so the next pull asks for the same page
                        // again; page 1 is left as it is.
                        if (page > 1) {
                            page--;
                        }
                        showToast("网络异常,请检查网络!");
                    }
                });
    }

    /**
     * The individualId extra is read in initView and sent with every list request; a missing extra
     * goes into the params as "null".
     */
    public static void startActivity(Activity activity,String individualId) {
        Intent intent = new Intent(activity, MessageActivity.class);
        intent.putExtra("individualId",individualId);
        activity.startActivity(intent);
    }

}
