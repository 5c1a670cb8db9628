/*
 * Shows food sample photos for one individual as a three-level list: months, then the days in each
 * month, then a grid of samples for each day. initData builds the outer list around recordBeans
 * and starts the first load. getFoodSamples posts the user id and individual id and refills
 * recordBeans from the reply. A delivered SinglePageRefreshEvent repeats the load, and
 * startActivity passes in the individual id that the load needs.
 */
package com.obmelia.supervise.foodSample;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.lzy.okgo.HOkttps;
import com.lzy.okgo.model.Response;
import com.obmelia.supervise.MyApplication;
import com.obmelia.supervise.R;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.obmelia.supervise.event.SinglePageRefreshEvent;
import com.obmelia.supervise.foodSample.adapter.FoodSampleMonthAdapter;
import com.obmelia.supervise.foodSample.bean.FoodSampleMonth;
import com.zj.public_lib.base.BaseActivity;
import com.zj.public_lib.view.DefaultEmptyView;
import com.zj.public_lib.view.MyLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class FoodSampleActivity extends BaseActivity {

    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    private ArrayList<FoodSampleMonth> recordBeans = new ArrayList<>();
    private FoodSampleMonthAdapter adapter;
    /**
     * Read from the intent extra that startActivity sets, and sent with every request.
     */
    private String individualId;

    @Override
    protected void initView() {
        initTopBarForLeft("食品留样");
    }

    /**
     * Runs for each delivered SinglePageRefreshEvent and reloads the whole list. The event itself
     * carries no data.
     */
    @Subscribe
    public void onEventMainThread(SinglePageRefreshEvent event){
        //刷新页面
        getFoodSamples();
    }
    @Override
    protected void initData(Bundle bundle) {
        individualId = getIntent().getStringExtra("individualId");
        adapter = new FoodSampleMonthAdapter();
        // The outer list scrolls. The inner day lists in the month rows have scrolling switched
        // off, so only this list moves.
        MyLayoutManager linearLayoutManager = new MyLayoutManager(this);
        linearLayoutManager.setScrollEnabled(true);
        adapter.openLoadAnimation();
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(adapter);
        // recordBeans must stay the list handed to the adapter here. getFoodSamples refills it in
        // place and only notifies, so never assign it a new list.
        adapter.setNewData(recordBeans);
        // The empty view appears while recordBeans holds no rows, for example before the first
        // reply arrives or after an empty reply.
        adapter.setEmptyView(new DefaultEmptyView(this));
        getFoodSamples();
    }


    /*
           餐食留样照片查看
     */
    public void getFoodSamples(){
        // Both onSuccess and onError turn the progress bar off, so it is hidden once the request
        // finishes.
        showProgressBar(true);
        Map<String,String> params = new HashMap<>();
        // Concatenating with an empty string turns each id into text, because the params map holds
        // only strings.
        params.put("userId",""+ MyApplication.getInstance().getUserInfo().getUserId());
        params.put("individualId",""+individualId);
        // The params go out as a JSON body, not multipart. The reply is parsed as a BaseResult
        // that wraps the list of months.
        HOkttps.<BaseResult<List<FoodSampleMonth>>>post(ConstantUrl.QUERYLISTBYINDIVIDUALIDANDTIME_URL)
                .tag(this)
                .upJson(HOkttps.getParamJson(params))
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<List<FoodSampleMonth>>>(null){
                    @Override
                    public void onSuccess(Response<BaseResult<List<FoodSampleMonth>>> response) {
                        showProgressBar(false);
                        BaseResult<List<FoodSampleMonth>> result = response.body();
                        List<FoodSampleMonth> foodSampleResults = result.dataObject;
                        // New rows replace the list. A non-zero code, null data or an empty list
                        // empties it and toasts.
                        if (result.code == 0&&foodSampleResults!=null&&foodSampleResults.size()>0) {
                            recordBeans.clear();
                            recordBeans.addAll(foodSampleResults);
                            adapter.notifyDataSetChanged();
                        }  else {
                            recordBeans.clear();
                            adapter.notifyDataSetChanged();
                            showToast("没有数据了!");
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<List<FoodSampleMonth>>> response) {
                        // On failure the list keeps its previous rows and no toast is shown.
                        showProgressBar(false);
                    }
                });

    }



    /**
     * Callers must use this helper or set the same extra key, because initData reads individualId
     * from that key.
     */
    public static void startActivity(Activity activity, String individualId) {
        Intent intent = new Intent(activity, FoodSampleActivity.class);
        intent.putExtra("individualId",individualId);
        activity.startActivity(intent);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_foot_sample;
    }

}
