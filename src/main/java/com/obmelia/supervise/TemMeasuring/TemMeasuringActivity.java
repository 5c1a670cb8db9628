/*
 * Shows one day's temperature records for the individual passed in the intent and lets the user
 * pick another day. A single list, recordBeans, backs the adapter. The record query and the
 * statistics query both refill it in place, and the recordsShown flag decides which reply wins.
 * timeStr holds the chosen day and is sent with every query, so the screen switches days by
 * updating it through the picker and re-querying. A SinglePageRefreshEvent or a successful insert
 * also re-runs the record query for the current day.
 */
package com.obmelia.supervise.TemMeasuring;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.lzy.okgo.HOkttps;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.obmelia.supervise.MyApplication;
import com.obmelia.supervise.R;
import com.obmelia.supervise.TemMeasuring.adapter.TemMeasuringWorkerAdapter;
import com.obmelia.supervise.TemMeasuring.bean.TemMeasuringBase;
import com.obmelia.supervise.bean.IndividualBean;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.obmelia.supervise.event.SinglePageRefreshEvent;
import com.zj.public_lib.base.BaseActivity;
import com.zj.public_lib.utils.PublicUtil;
import com.zj.public_lib.utils.TimeUtil;
import com.zj.public_lib.view.DefaultEmptyView;
import com.zj.public_lib.view.MyLayoutManager;
import com.zj.public_lib.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 晨检
 */

public class TemMeasuringActivity extends BaseActivity {
    /**
     * Read from the intent extra written by startActivity. If the extra is missing it stays null,
     * and the queries send it as the string "null".
     */
    private String individualId;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    private TemMeasuringWorkerAdapter adapter;
    private ArrayList<TemMeasuringBase> recordBeans=new ArrayList<>();
    private TimePickerView pvTime;
    /**
     * The day sent to the server. A day chosen in the picker is formatted as yyyy-MM-dd.
     */
    private String timeStr;
    // Set by a records reply. A statistics reply that comes after it leaves the records shown.
    private boolean recordsShown;

    @Bind(R.id.tv_time_str)
    TextView tv_time_str;


    @Override
    protected void initView() {
        initTopBarForLeft("晨检");
        // Starts on today, so the first queries ask for today's records.
        timeStr= TimeUtil.getJavaDate(System.currentTimeMillis());
        tv_time_str.setText(timeStr);
        //选中日期
        Calendar selectedDate = Calendar.getInstance();
        //开始日期范围
        Calendar startDate = Calendar.getInstance();
        int year = TimeUtil.getYear();
        int month = TimeUtil.getMonth();
        int day = TimeUtil.getDay();
        // The default lenient Calendar rolls day 0 of January back to 31 December of year-2, which
        // makes that the earliest day the picker allows.
        startDate.set(year-1,0, 0);
        //结束日期范围
        Calendar endDate = Calendar.getInstance();
        // Only year, month and day are set here; the time of day stays that of now.
        endDate.set(year, month, day);
        selectedDate.setTime(new Date());

        pvTime = new TimePickerView.Builder(this,new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The view is the one passed to show(). Its only caller, tv_time_str(), passes the
                // date TextView, so the cast holds.
                TextView textView=(TextView)v;
                timeStr= TimeUtil.getFormat(date.getTime(),"yyyy-MM-dd");
                textView.setText(timeStr);
                // Re-queries records for the new day; statistics are not fetched again.
                getTemMeasurings();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(15)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();

    }

    @OnClick(R.id.tv_time_str)
    public void  tv_time_str(){
        pvTime.show(tv_time_str);
    }

    /**
     * 某一个更新
     * @param event
     */
    @Subscribe
    public void onEventMainThread(SinglePageRefreshEvent event) {
        // Reloads records for whatever day is currently chosen, which is not necessarily today.
        getTemMeasurings();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        individualId=getIntent().getStringExtra("individualId");

        adapter = new TemMeasuringWorkerAdapter();
        final MyLayoutManager linearLayoutManager = new MyLayoutManager(this);
        linearLayoutManager.setScrollEnabled(true);
        adapter.openLoadAnimation();
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, PublicUtil.dip2px(this, 10), 0));
        recyclerview.setAdapter(adapter);
        // The reply handlers refill recordBeans in place and call notifyDataSetChanged instead of
        // handing the adapter a new list.
        adapter.setNewData(recordBeans);
        // The adapter shows this view while recordBeans is empty, for example after a records
        // reply with no data.
        adapter.setEmptyView(new DefaultEmptyView(this));

        // Both requests refill the same recordBeans. The statistics reply does so only while no
        // records reply has come, so the list ends on the records whichever arrives last.
        getTemMeasurings();
        // If the records request fails, recordsShown stays false, so a later statistics reply can
        // still fill the list.
        getTemstatistics();
    }


    /**
     * 添加体温记录
     */

    private void insertTemMeasuring(String workerId,String temperature,String remark,final Dialog showdialog) {
        showProgressBar(true);

        // temperature must parse as a double. A null or non-numeric string throws here, before any
        // request is sent.
        double temper=Double.parseDouble(temperature);
        // A temperature outside 36 to 37.5 inclusive gives state "2", otherwise "1". For example,
        // 37.8 gives "2", 37.5 gives "1" and 35.9 gives "2".
        String state=temper<36||temper>37.5?"2":"1";
        Map<String, Object> map = new HashMap<>();
        // Requires MyApplication to hold a user; if getUserInfo() returns null this line throws.
        // The two queries below have the same requirement.
        map.put("userId",""+MyApplication.getInstance().getUserInfo().getUserId());
        map.put("temperature",temperature);
        map.put("workerId",""+workerId);
        map.put("state",state);
        map.put("individualId",individualId);
        map.put("remark",remark);
        HOkttps.<BaseResult<IndividualBean>>post(ConstantUrl.INSERTTEMMEASURING_URL)
                .tag(this)
                .upJson(HOkttps.getParamJson(map))
                .isMultipart(true)
                .execute(new DialogCallback<BaseResult<IndividualBean>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<IndividualBean>> response) {
                        showProgressBar(false);
                        BaseResult baseResult = response.body();
                        // Only code 0 closes the dialog and reloads the day's records. Any other
                        // code shows the server's message and leaves the dialog open.
                        if (baseResult.code == 0) {
                            showToast("增加成功!");
                            showdialog.dismiss();
                            getTemMeasurings();
                        }else{
                            showToast(baseResult.retMsg);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<IndividualBean>> response) {
                        showProgressBar(false);
                        showToast("操作失败,请检查网络!");
                    }
                });
    }


    /**
     * 体温数据列表
     */
    public void getTemMeasurings() {
        showProgressBar(true);
        Map<String, Object> map = new HashMap<>();
        map.put("userId",""+MyApplication.getInstance().getUserInfo().getUserId());
        map.put("individualId",""+individualId);
        map.put("timeStr",""+timeStr);
        HOkttps.<BaseResult<List<TemMeasuringBase>>>post(ConstantUrl.QUERYTEMMEASURINGS_URL)
                .tag(this)
                .upJson(HOkttps.getParamJson(map))
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<List<TemMeasuringBase>>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<TemMeasuringBase>>> response) {
                        showProgressBar(false);
                        // Set before the code is checked, so even a reply with a non-zero code or
                        // no data stops a later statistics reply from replacing the list.
                        recordsShown = true;
                        BaseResult<List<TemMeasuringBase>> baseResult = response.body();
                        List<TemMeasuringBase> list=baseResult.dataObject;
                        // An empty list, null data or a non-zero code empties the list and toasts,
                        // so no other day's records stay under the picked date.
                        if (baseResult.code == 0&&list!=null&&list.size() > 0) {
                            recordBeans.clear();
                            recordBeans.addAll(list);
                            adapter.notifyDataSetChanged();
                        } else {
                            recordBeans.clear();
                            adapter.notifyDataSetChanged();
                            showToast("没有数据!");
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<List<TemMeasuringBase>>> response) {
                        // A failed request leaves both the list and recordsShown unchanged.
                        showProgressBar(false);
                    }
                });
    }


    /**
     * 体温统计
     */
    public void getTemstatistics() {
        showProgressBar(true);
        Map<String, Object> map = new HashMap<>();
        map.put("userId",""+MyApplication.getInstance().getUserInfo().getUserId());
        map.put("individualId",""+individualId);
        map.put("timeStr",""+timeStr);
        HOkttps.<BaseResult<List<TemMeasuringBase>>>post(ConstantUrl.GETTEMSTATISTICS_URL)
                .tag(this)
                .upJson(HOkttps.getParamJson(map))
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<List<TemMeasuringBase>>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<TemMeasuringBase>>> response) {
                        showProgressBar(false);
                        // The progress bar is hidden first, so it is cleared even when this reply
                        // is dropped.
                        if (recordsShown) {
                            return;
                        }
                        BaseResult<List<TemMeasuringBase>> baseResult = response.body();
                        List<TemMeasuringBase> list=baseResult.dataObject;
                        // Success replaces the same list the record query fills, until a records
                        // reply has come.
                        if (baseResult.code == 0 && list != null&&list.size() > 0) {
                           recordBeans.clear();
                            recordBeans.addAll(list);
                            adapter.notifyDataSetChanged();
                        } else {
                            // Unlike the records reply, a failed or empty statistics reply only
                            // shows a toast and keeps whatever the list already holds.
                            showToast("没有数据了!");
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<List<TemMeasuringBase>>> response) {
                        showProgressBar(false);
                    }
                });
    }

    public static void startActivity(Activity activity , String individualId){
        Intent intent=new Intent(activity,TemMeasuringActivity.class);
        // The key must match the one read in initData.
        intent.putExtra("individualId",individualId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tem_measuring;
    }
}
