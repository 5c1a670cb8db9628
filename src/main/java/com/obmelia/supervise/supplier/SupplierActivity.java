/*
 * Shows the paged supplier list for the individualId passed in the launching intent, with
 * pull-to-refresh, pull-up load-more and a tap that opens a supplier's details. The refresh
 * listener, the event handler and the callbacks of getSuppliers share page and recordBeans. A
 * reset sets page to 1 and empties the list first, and load-more raises page first. getSuppliers
 * shows a progress bar and posts the user id, individualId and page with size 10. A successful
 * non-empty reply is appended to recordBeans, which is also the adapter's list.
 */
package com.obmelia.supervise.supplier;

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
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.obmelia.supervise.MyApplication;
import com.obmelia.supervise.R;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.obmelia.supervise.event.SinglePageRefreshEvent;
import com.obmelia.supervise.supplier.adapter.SupplierAdapter;
import com.obmelia.supervise.supplier.bean.Supplier;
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

public class SupplierActivity extends BaseActivity {

    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private SupplierAdapter adapter;
    private long page = 1;
    /**
     * Read once in initData from the intent extra and sent with every page request.
     */
    private String individualId;
    private ArrayList<Supplier> recordBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier;
    }

    @Override
    protected void initView() {
        initTopBarForLeft("供应商列表");
    }

    /**
     * EventBus handler that reloads from page 1, the same reset that onRefresh does.
     */
    @Subscribe
    public void onEventMainThread(SinglePageRefreshEvent refreshEvent) {
        page = 1;
        recordBeans.clear();
        adapter.setNewData(recordBeans);
        getSuppliers();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Read before the getSuppliers call at the end of initData, which sends it.
        individualId = getIntent().getStringExtra("individualId");
        adapter = new SupplierAdapter();
        MyLayoutManager myLayoutManager = new MyLayoutManager(this);
        myLayoutManager.setScrollEnabled(true);
        adapter.openLoadAnimation();
        recyclerview.setLayoutManager(myLayoutManager);
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
                PublicUtil.dip2px(this, 10), Color.TRANSPARENT));
        recyclerview.setAdapter(adapter);
        // The adapter is handed recordBeans itself. The click handler's recordBeans.get(position)
        // and the append-then-notify in onSuccess both rely on that shared list.
        adapter.setNewData(recordBeans);
        mRefreshLayout.setEnableLoadmore(true);
        // Load-more fires only on a pull up, not when the list end is reached.
        mRefreshLayout.setEnableAutoLoadmore(false);
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advance the page before the request, because getSuppliers reads page when it
                // builds the body.
                page++;
                mRefreshLayout.finishLoadmore();
                getSuppliers();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Example: after pages 1 to 3 are loaded, a refresh sets page to 1 and clears the
                // list before requesting, so the next load-more asks for page 2.
                page = 1;
                recordBeans.clear();
                adapter.setNewData(recordBeans);
                mRefreshLayout.finishRefresh();
                getSuppliers();
            }
        });
        adapter.setEmptyView(new DefaultEmptyView(SupplierActivity.this));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes recordBeans because the adapter shows that list. The row's id
                // is what the details screen loads.
                Supplier supplier = recordBeans.get(position);
                SupplierDetailsActivity.startActivity(SupplierActivity.this, supplier.getId());
            }
        });
        getSuppliers();
    }

    public void getSuppliers() {
        showProgressBar(true);
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", MyApplication.getInstance().getUserInfo().getUserId() + "");
        // A missing extra is sent as the text "null".
        hashMap.put("individualId", individualId + "");
        hashMap.put("page", page + "");
        // Captured so onSuccess can compare: a page-2 request overtaken by a refresh finds page at
        // 1, and its reply is skipped.
        final long requestedPage = page;
        hashMap.put("size", "10");
        hashMap.put("isPage", "0");
        PostRequest post = HOkttps.post(ConstantUrl.QUERYSUPPLIERLIST_URL);
        post.tag(this);
        post.upJson(HOkttps.getParamJson(hashMap));
        post.isMultipart(false);
        post.execute(new DialogCallback<BaseResult<List<Supplier>>>(null) {
            @Override
            public void onSuccess(Response<BaseResult<List<Supplier>>> response) {
                // A later page's reply coming after a refresh is dropped.
                if (requestedPage > page) {
                    return;
                }
                showProgressBar(false);
                BaseResult<List<Supplier>> result = response.body();
                List<Supplier> suppliers = result.dataObject;
                // Rows are appended only for code 0 with at least one supplier. Otherwise page 1
                // stays silent behind the empty view, later pages show a toast, and page is left
                // as it is.
                if (result.code == 0 && suppliers != null && suppliers.size() > 0) {
                    recordBeans.addAll(suppliers);
                    adapter.notifyDataSetChanged();
                } else {
                    if (page > 1)
                        showToast("没有数据了!");
                }
            }

            @Override
            public void onError(Response<BaseResult<List<Supplier>>> response) {
                showProgressBar(false);
                // A failed page 3 puts page back to 2, so the next pull-up retries page 3. page
                // never drops below 1.
                if (page > 1) {
                    page--;
                }
                showToast("网络异常,请检查网络!");
            }
        });
    }

    /**
     * Launches the list for one individualId, passed through the intent extra that initData reads.
     */
    public static void startActivity(Activity activity, String individualId) {
        Intent intent = new Intent(activity, SupplierActivity.class);
        intent.putExtra("individualId", individualId);
        activity.startActivity(intent);
    }

}
