/*
 * Lists the daily data records for one individual in pages of ten, with pull-to-refresh and
 * load-more, and opens a record's detail screen on tap. initData reads the individualId extra,
 * wires the RecyclerView and the refresh listeners, then fetches page 1. Each fetch in
 * getRCDataManages appends its results to rcDataManages, which is the same list object given to
 * the adapter, so appending and then notifying updates the rows. The page counter is shared by
 * refresh, load-more, the refresh event and the reply handlers.
 */
package com.obmelia.supervise.rcDataManage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import com.obmelia.supervise.rcDataManage.adapter.RCDataManageAdapter;
import com.obmelia.supervise.rcDataManage.bean.RCDataManage;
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

public class RCDataManageActivity  extends BaseActivity {


    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;

    @Bind(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private   RCDataManageAdapter adapter;

    /**
     * Page to request, starting at 1; load-more raises it before fetching, and a failed request
     * lowers it again.
     */
    private long page=1;
    private  String individualId;

    /**
     * Given to the adapter through setNewData, so this list backs the rows and changes to it
     * appear after a notify.
     */
    private ArrayList<RCDataManage> rcDataManages =new ArrayList<>();
    @Override
    protected void initView() {
        initTopBarForLeft("日常数据管理");

    }

    /**
     * Reloads the same way pull-to-refresh does: back to page 1, clear the list, then fetch.
     */
    @Subscribe
    public void onEventMainThread(SinglePageRefreshEvent event){
        page=1;
        rcDataManages.clear();
        // Passing the emptied list makes the adapter redraw with no rows, showing its empty view,
        // before the new page arrives.
        adapter.setNewData(rcDataManages);
        getRCDataManages();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        individualId=getIntent().getStringExtra("individualId");
        adapter =new RCDataManageAdapter();
        MyLayoutManager  layoutManager=new MyLayoutManager(this);
        layoutManager.setScrollEnabled(true);
        adapter.openLoadAnimation();
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, PublicUtil.dip2px(this,10f), Color.TRANSPARENT));
        recyclerview.setAdapter(adapter);
        adapter.setNewData(rcDataManages);
        // Load-more fires only when the user pulls, not automatically when the end of the list is
        // reached.
        mRefreshLayout.setEnableLoadmore(true);
        mRefreshLayout.setEnableAutoLoadmore(false);
        //刷新和加载事件
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 shown, a pull sets page to 3 and requests it. The
                // spinner closes at once rather than when the reply arrives.
                page++;
                mRefreshLayout.finishLoadmore();
                getRCDataManages();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                rcDataManages.clear();
                adapter.setNewData(rcDataManages);
                mRefreshLayout.finishRefresh();
                getRCDataManages();
            }
        });
        adapter.setEmptyView(new DefaultEmptyView(this));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes rcDataManages directly, which works because the adapter's
                // data is this same list.
                RCDataManage rcDataManage = rcDataManages.get(position);
                RCDataManageDetailsActivity.startActivity(RCDataManageActivity.this,rcDataManage.getId());
            }
        });
        getRCDataManages();
    }

    public   void   getRCDataManages (){
        Map<String,String>  maps  =new HashMap<>();
        maps.put("userId",MyApplication.getInstance().getUserInfo().getUserId()+"");
        maps.put("individualId",individualId+"");
        maps.put("page",page+"");
        // Captured so the reply can tell whether a refresh reset page after this request went out.
        final long requestedPage = page;
        maps.put("size","10");
        HOkttps.<BaseResult<List<RCDataManage>>>post(ConstantUrl.GETRCDATAMANAGELIST_URL)
                .tag(this)
                .upJson(HOkttps.getParamJson(maps))
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<List<RCDataManage>>>(null) {


                    @Override
                    public void onSuccess( Response<BaseResult<List<RCDataManage>>> response) {
                        // A later page's reply coming after a refresh is dropped.
                        if (requestedPage > page) {
                            // Example: page 3 is requested, then the user refreshes so page is 1;
                            // the page-3 reply has 3 > 1 and is ignored, so its rows are not
                            // appended after the fresh page 1.
                            return;
                        }
                        BaseResult<List<RCDataManage>> result = response.body();
                        List<RCDataManage> dataObject = result.dataObject;
                        // A non-zero code, a null list and an empty list all count as no data. The
                        // user is told there is nothing more only past page 1, so an empty first
                        // page just shows the empty view.
                        if (result.code==0&&dataObject!=null&&dataObject.size()>0){
                            rcDataManages.addAll(dataObject);
                            adapter.notifyDataSetChanged();
                        }else {
                            if (page>1){
                                showToast("没有数据了!");
                            }
                        }
                    }
                    @Override
                    public void onError( Response<BaseResult<List<RCDataManage>>> response) {
                        // Stepping page back lets the next load-more retry the same page; the
                        // check keeps page from going below 1.
                        if (page > 1) {
                            page--;
                        }
                        showToast("网络异常,请检查网络!");
                    }

                });

    }


    public  static  void startActivity(Activity activity,String individualId){
        Intent  intent =new Intent(activity,RCDataManageActivity.class);
        intent.putExtra("individualId",individualId);
        activity.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_rc_data_manage;
    }
}
