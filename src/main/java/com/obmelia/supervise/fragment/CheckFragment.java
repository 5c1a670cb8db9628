/*
 * Shows a paged list of checks for one tab, with pull-to-refresh and pull-up loading. newInstant
 * stores the tab index, type and individual id as arguments. initView reads them back, and
 * initData uses them to build the adapter and start the first request. The page counter and the
 * examines list are shared by refresh, load-more, the CheckEvent handler and getCheckAll. Each
 * path sets page before calling getCheckAll, which appends the reply to examines.
 */
package com.obmelia.supervise.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.obmelia.supervise.activity.SendRemouldActivity;
import com.obmelia.supervise.adapter.CheckListAdapter;
import com.obmelia.supervise.bean.CheckBean;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.obmelia.supervise.event.CheckEvent;
import com.zj.public_lib.base.BaseFragment;
import com.zj.public_lib.utils.PublicUtil;
import com.zj.public_lib.view.DefaultEmptyView;
import com.zj.public_lib.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CheckFragment extends BaseFragment {
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Counts from 1 and names the page that was last requested. Load-more raises it, while refresh
     * and CheckEvent reset it to 1.
     */
    private long page = 1;
    private CheckListAdapter adapter;
    private ArrayList<CheckBean> examines = new ArrayList<>();

    private int index;
    private String type;
    private String individualId;

    /**
     * Putting the values in arguments lets them come back if the fragment is recreated. A
     * CheckFragment made any other way has no arguments, and initView would fail reading them.
     */
    public static Fragment newInstant(int index, String individualId, String type) {
        CheckFragment fragment = new CheckFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("type", type);
        bundle.putString("individualId", individualId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View contentView) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        index = getArguments().getInt("index");
        type = getArguments().getString("type");
        // A missing type or individualId stays null and later reaches the request as the text
        // "null", through the string concatenation in getCheckAll.
        individualId = getArguments().getString("individualId");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The adapter gets the tab index too, so the same fragment class can draw rows differently
        // per tab.
        adapter = new CheckListAdapter(index);
        adapter.openLoadAnimation();
        recyclerview.addItemDecoration(new RecycleViewDivider(myActivity, LinearLayoutManager.VERTICAL, PublicUtil.dip2px(myActivity, 10), 0));
        recyclerview.setLayoutManager(new LinearLayoutManager(myActivity));
        recyclerview.setAdapter(adapter);
        adapter.setNewData(examines);

        mRefreshLayout.setEnableLoadmore(true);
        // With auto load-more off, the next page is fetched only when the user pulls up.
        mRefreshLayout.setEnableAutoLoadmore(false);
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page moves forward before the request and goes back only if the request fails.
                // If page 3 comes back empty, the next load-more asks for page 4.
                page++;
                // The loading spinner is closed at once instead of when the reply arrives, so a
                // slow reply never leaves it spinning.
                mRefreshLayout.finishLoadmore();
                getCheckAll();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                examines.clear();
                // Setting the emptied list again makes the old rows disappear right away, before
                // the new first page comes back.
                adapter.setNewData(examines);
                mRefreshLayout.finishRefresh();

                getCheckAll();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the 未整改 tab (index 2) issues a rectification order for the tapped check.
                if (index == 2) {
                    CheckBean checkBean = examines.get(position);
                    SendRemouldActivity.startActivity(myActivity, checkBean.getIndividualId(), checkBean.getId());
                }
            }
        });
        // When a first page returns no rows, examines stays empty and this view is shown instead.
        adapter.setEmptyView(new DefaultEmptyView(myActivity));
        getCheckAll();
    }

    @Subscribe
    public void onEventMainThread(CheckEvent event) {
        // A CheckEvent reloads the tab from page 1, in the same steps as a pull-to-refresh.
        page = 1;
        examines.clear();
        adapter.setNewData(examines);
        mRefreshLayout.finishRefresh();
        getCheckAll();
    }

    public void getCheckAll() {
        Map<String, String> map = new HashMap<>();
        // This needs a logged-in user object held by the application. The user id is sent as text.
        map.put("userId", MyApplication.getInstance().getUserInfo().getUserId() + "");
        map.put("individualId", individualId + "");
        map.put("type", type + "");
        map.put("page", page + "");
        // Captures the page this request was sent for, so that onSuccess can compare it with page
        // once the reply arrives.
        final long requestedPage = page;
        map.put("size", "10");
        // Clears examines so a page-1 reply replaces rows instead of adding to them. On refresh
        // the list is then cleared twice, which does no harm.
        if (page == 1) {
            examines.clear();
        }
        PostRequest<BaseResult<List<CheckBean>>> request = HOkttps.<BaseResult<List<CheckBean>>>post(ConstantUrl.CHECKDETAIL_URL).tag(this);
        String json = HOkttps.getParamJson(map);
        request.upJson(json).isMultipart(false).execute(new DialogCallback<BaseResult<List<CheckBean>>>(null) {
            @Override
            public void onSuccess(Response<BaseResult<List<CheckBean>>> response) {
                // A later page's reply coming after a refresh is dropped.
                if (requestedPage > page) {
                    return;
                }
                BaseResult<List<CheckBean>> baseResult = response.body();
                List<CheckBean> checks = baseResult.dataObject;
                // Good rows are appended, so pages 1 and 2 with 10 rows each give 20 rows. An
                // empty or failed reply on page 1 shows no toast, and the empty view covers that
                // case.
                if (baseResult.code == 0 && checks != null && checks.size() > 0) {
                    examines.addAll(checks);
                    adapter.notifyDataSetChanged();
                } else if (page > 1) {
                    showToast("没有更多数据");
                }
            }

            @Override
            public void onError(Response<BaseResult<List<CheckBean>>> response) {
                // page is read at the time of the error, not requestedPage. If page 3 fails, page
                // drops to 2 and the next pull asks for 3 again. After a refresh page is 1, so it
                // is not lowered.
                if (page > 1) {
                    page--;
                }
                showToast("网络异常,请检查网络!");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the recyclerview and mRefreshLayout ids, or the view binder
        // throws.
        return R.layout.fragment_eaxmine;
    }
}
