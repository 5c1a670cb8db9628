/*
 * Lists the cameras of one business ten rows at a time, with pull-to-refresh, and opens a camera's
 * album when a row is tapped. The business id comes in the Intent extra that startActivity sets.
 * initData wires the list and the refresh callbacks and then loads page 1. getCameras posts the
 * current page and appends the reply to recordBeans. page is shared by the callbacks and the reply
 * handlers: refresh resets it, load-more raises it, and a failed request lowers it.
 */
package com.obmelia.supervise.camera;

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
import com.obmelia.supervise.activity.AlbumCameraActivity;
import com.obmelia.supervise.adapter.CamerasAdapter;
import com.obmelia.supervise.bean.CamerasBean;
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
 * 经营户的摄像头列表
 */
public class CameraListActivity extends BaseActivity {
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private CamerasAdapter adapter;
    /**
     * The page number sent to the server. It starts at 1, and each request asks for 10 rows.
     */
    private long page = 1;
    /**
     * Rows loaded so far, in page order. This is the list given to the adapter, and row clicks
     * index into it.
     */
    private ArrayList<CamerasBean> recordBeans = new ArrayList<>();
    private String individualId;

    @Override
    protected void initView() {
        initTopBarForLeft("摄像头");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        individualId = getIntent().getStringExtra("individualId");
        adapter = new CamerasAdapter();
        MyLayoutManager linearLayoutManager = new MyLayoutManager(this);
        linearLayoutManager.setScrollEnabled(true);
        adapter.openLoadAnimation();
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, PublicUtil.dip2px(this, 10), 0));
        recyclerview.setAdapter(adapter);
        adapter.setNewData(recordBeans);

        mRefreshLayout.setEnableLoadmore(true);
        mRefreshLayout.setEnableAutoLoadmore(false);
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is stepped up before the request so that getCameras asks for the next
                // one. The spinner closes at once, not when the reply arrives.
                page++;
                mRefreshLayout.finishLoadmore();
                getCameras();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The page is reset and the rows cleared before requesting, so the reply replaces
                // the list rather than extending it.
                page = 1;
                recordBeans.clear();
                adapter.setNewData(recordBeans);
                mRefreshLayout.finishRefresh();
                getCameras();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes recordBeans, and that camera's device id is what the album
                // screen receives.
                AlbumCameraActivity.startActivity(CameraListActivity.this, recordBeans.get(position).getDeviceId());
            }
        });
        adapter.setEmptyView(new DefaultEmptyView(this));
        getCameras();
    }

    /**
     * Posts userId, individualId, page and size as one JSON body. The anonymous DialogCallback
     * subclass names BaseResult<List<CamerasBean>>, which is the type the reply is parsed into.
     * The shown DialogCallback constructor ignores its argument, so null is passed.
     */
    public void getCameras() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", MyApplication.getInstance().getUserInfo().getUserId() + "");
        map.put("individualId", individualId + "");
        map.put("page", page + "");
        // Holds the page this request asked for. Example: a load-more sends page 3, then a refresh
        // sets page to 1. When the page-3 reply arrives, 3 > 1, so it is discarded.
        final long requestedPage = page;
        map.put("size", "10");
        HOkttps.post(ConstantUrl.GETCAMERAS_URL)
                .tag(this)
                .upJson(HOkttps.getParamJson(map))
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<List<CamerasBean>>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<CamerasBean>>> response) {
                        // A later page's reply coming after a refresh is dropped.
                        if (requestedPage > page) {
                            return;
                        }
                        BaseResult<List<CamerasBean>> body = response.body();
                        List<CamerasBean> list = body.dataObject;
                        // Rows are added only when code is 0 and the list is non-null and
                        // non-empty. Any other reply adds nothing.
                        if (body.code == 0 && list != null && list.size() > 0) {
                            recordBeans.addAll(list);
                            adapter.notifyDataSetChanged();
                        } else {
                            // On page 1 an empty reply leaves only the empty view. The toast
                            // appears only for later pages.
                            if (page > 1) {
                                showToast("没有数据了!");
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<List<CamerasBean>>> response) {
                        // Steps the page back so the next load-more retries the failed one. If
                        // page 3 fails, page becomes 2 and the next pull sends 3 again. Page 1 is
                        // never lowered.
                        if (page > 1) {
                            page--;
                        }
                        showToast("网络异常,请检查网络!");
                    }
                });
    }

    /**
     * Opens this screen for one business. The extra key must match the one that initData reads.
     */
    public static void startActivity(Activity activity, String individualId) {
        Intent intent = new Intent(activity, CameraListActivity.class);
        intent.putExtra("individualId", individualId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera_list;
    }
}
