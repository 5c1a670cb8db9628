/*
 * Lists an individual's featured dishes in a two-column grid and opens a screen to add one.
 * initData reads the individualId extra. That id is used for the list request, sent along with the
 * logged-in user's id, and for the add screen. getCookbooks fetches the whole list by POST and
 * replaces the shared bookBeans list in place. It runs when the screen opens and again when a
 * result with request code 12 and RESULT_OK comes back.
 */
package com.obmelia.supervise.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lzy.okgo.HOkttps;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.obmelia.supervise.MyApplication;
import com.obmelia.supervise.R;
import com.obmelia.supervise.adapter.FeatureGreensAdapter;
import com.obmelia.supervise.bean.FeatureGreensBean;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.obmelia.supervise.view.RecycleGridDivider;
import com.zj.public_lib.base.BaseActivity;
import com.zj.public_lib.utils.PublicUtil;
import com.zj.public_lib.view.DefaultEmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeatureGreensActivity extends BaseActivity {
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;

    private FeatureGreensAdapter adapter;
    /**
     * The one list the adapter shows; replies change it in place and then notify the adapter.
     */
    private ArrayList<FeatureGreensBean> bookBeans = new ArrayList<>();
    private String individualId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feature_greens_list;
    }

    @Override
    protected void initView() {
        initTopBarForLeft("特色菜品");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        individualId = getIntent().getStringExtra("individualId");
        adapter = new FeatureGreensAdapter();
        // Two columns. The divider's spacing is 8 dp converted to pixels for this screen.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        adapter.openLoadAnimation();
        recyclerview.addItemDecoration(new RecycleGridDivider(PublicUtil.dip2px(this, 8), 0));
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setAdapter(adapter);
        adapter.setNewData(bookBeans);

        // The adapter shows this view while bookBeans is empty, for example before the first reply
        // or after an empty one.
        adapter.setEmptyView(new DefaultEmptyView(this));
        getCookbooks();
    }

    @OnClick(R.id.tv_send)
    public void tv_send() {
        SendCookBookActivity.startActivity(this, individualId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 12 with RESULT_OK reloads. A cancelled result or another request code
        // keeps the current grid.
        if (requestCode == 12 && RESULT_OK == resultCode) {
            getCookbooks();
        }
    }

    public void getCookbooks() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", MyApplication.getInstance().getUserInfo().getUserId() + "");
        // Concatenating with "" turns a missing extra into the text "null" instead of failing
        // here.
        map.put("individualId", individualId + "");
        PostRequest<BaseResult<List<FeatureGreensBean>>> request = HOkttps.<BaseResult<List<FeatureGreensBean>>>post(ConstantUrl.SPECIALFOODLIST_URL)
                .tag(this).upJson(HOkttps.getParamJson(map)).isMultipart(false);
        request.execute(new DialogCallback<BaseResult<List<FeatureGreensBean>>>(null) {
            @Override
            public void onSuccess(Response<BaseResult<List<FeatureGreensBean>>> response) {
                BaseResult<List<FeatureGreensBean>> result = response.body();
                List<FeatureGreensBean> books = result.dataObject;
                // A successful reply replaces the whole list, an empty one too, so a grid that
                // has emptied on the server shows empty. A failed reply keeps the items shown.
                if (result.code == 0 && books != null) {
                    bookBeans.clear();
                    bookBeans.addAll(books);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response<BaseResult<List<FeatureGreensBean>>> response) {
            }
        });
    }

    /**
     * individualId scopes both the list and any dish added from this screen, so callers must pass
     * it.
     */
    public static void startActivity(Activity activity, String individualId) {
        Intent intent = new Intent(activity, FeatureGreensActivity.class);
        intent.putExtra("individualId", individualId);
        activity.startActivity(intent);
    }

}
