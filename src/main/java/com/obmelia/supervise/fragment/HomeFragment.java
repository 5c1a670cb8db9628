/*
 * Builds the home screen: a banner carousel, a scrolling notice strip, a grid of summary counts, a
 * bar chart of statistics for a chosen period, and rows that open other screens. initData starts
 * four server requests. Each one, on a successful reply, fills shared state (the images or
 * announcementBeans list, the count text views, or the chart) and then sets up the matching view.
 * The fields type and time hold the chosen period and are shared by selectDate, setViewTime and
 * getNumStatistics: a tap on a period tab updates them, restyles the tabs and requests the chart
 * data again. The other click handlers only start activities from myActivity.
 */
package com.obmelia.supervise.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.lzy.okgo.HOkttps;
import com.lzy.okgo.model.Response;
import com.obmelia.supervise.MyApplication;
import com.obmelia.supervise.R;
import com.obmelia.supervise.activity.AnnouncementActivity;
import com.obmelia.supervise.activity.AnnouncementDetailsActivity;
import com.obmelia.supervise.activity.IndividualListActivity;
import com.obmelia.supervise.adapter.GlideImageLoader;
import com.obmelia.supervise.adapter.SimpleTextAdapter;
import com.obmelia.supervise.bean.AITypeStatistBean;
import com.obmelia.supervise.bean.AllNumBean;
import com.obmelia.supervise.bean.AnnonuncementBase;
import com.obmelia.supervise.bean.AnnouncementBean;
import com.obmelia.supervise.bean.BannerBean;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.camera.CamerasIndividualActivity;
import com.obmelia.supervise.constant.ConstantUrl;
import com.obmelia.supervise.cyworker.CYWorkerIndividualActivity;
import com.obmelia.supervise.foodTest.FootTestIndividualActivity;
import com.obmelia.supervise.manageworker.ManageWorkerIndividualActivity;
import com.obmelia.supervise.repast.JCIndividualActivity;
import com.obmelia.supervise.supervisor.SupervisorActivity;
import com.obmelia.supervise.violation.ViolationIndividualActivity;
import com.obmelia.supervise.zg.RemouldActivity;
import com.xj.marqueeview.MarqueeView;
import com.xj.marqueeview.base.MultiItemTypeAdapter;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zj.public_lib.base.BaseFragment;
import com.zj.public_lib.utils.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment {

    /**
     * These fields are filled by the view binder's bind and set back to null by its unbind, so
     * they may only be used while the view is bound.
     */
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.marqueeview)
    MarqueeView marqueeview;
    @Bind(R.id.tv_stcyNum)
    TextView tv_stcyNum;
    @Bind(R.id.tv_jyhuNum)
    TextView tv_jyhuNum;
    @Bind(R.id.tv_jgyNum)
    TextView tv_jgyNum;
    @Bind(R.id.tv_stglNum)
    TextView tv_stglNum;
    @Bind(R.id.tv_stjcNum)
    TextView tv_stjcNum;
    @Bind(R.id.tv_cameras)
    TextView tv_cameras;
    @Bind(R.id.tv_violationCount)
    TextView tv_violationCount;
    @Bind(R.id.tv_foodEarlyCount)
    TextView tv_foodEarlyCount;
    @Bind(R.id.tv_auditNum)
    TextView tv_auditNum;
    @Bind(R.id.tv_zgNum)
    TextView tv_zgNum;
    @Bind(R.id.chart1)
    BarChart chart;
    @Bind(R.id.tv_day1)
    TextView tv_day1;
    @Bind(R.id.tv_week1)
    TextView tv_week1;
    @Bind(R.id.tv_month1)
    TextView tv_month1;
    @Bind(R.id.tv_year1)
    TextView tv_year1;
    /**
     * A new adapter is created on each successful announcement load, and the marquee is then
     * pointed at that new instance.
     */
    private SimpleTextAdapter simpleTextAdapter;
    /**
     * Backs the banner. In this class it is only appended to, so each successful getBanners adds
     * to what is already there.
     */
    private ArrayList<BannerBean> images = new ArrayList<>();
    /**
     * The same rule applies as for images: each successful getAnnouncements appends, and both the
     * marquee adapter and its click listener read positions from this one list.
     */
    private ArrayList<AnnouncementBean> announcementBeans = new ArrayList<>();//公告

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {
        // The check keeps a repeated initView on the same instance from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Order matters only for the banner. initBanner runs right after the banner request is
        // sent and does not wait for the reply, so the carousel starts with whatever images holds
        // at that moment; the success callback of getBanners then calls initBanner again. The
        // other three requests run independently, and each one updates its own views when it
        // succeeds.
        getBanners();
        initBanner();
        getAnnouncements();
        getAllStatisticsTotals();
        getNumStatistics();
    }

    /**
     * Called from the announcement success callback after the list has grown. The position passed
     * to the item listener is used directly as an index into announcementBeans, which matches
     * because the adapter was built over that same list; for example, a click on the third item
     * opens announcementBeans.get(2).
     */
    public void initMarqueeview() {
        simpleTextAdapter = new SimpleTextAdapter(myActivity, announcementBeans);
        simpleTextAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                AnnouncementBean item = announcementBeans.get(position);
                AnnouncementDetailsActivity.startActivity(myActivity, item);
            }
        });
        marqueeview.setAdapter(simpleTextAdapter);

    }

    /**
     * Can run again after new images arrive: each run reapplies every setting to the current
     * images list and calls start again.
     */
    private void initBanner() {

        //设置banner样式
        banner.setBannerStyle(0);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(5000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                BannerBean bannerBean = images.get(position);
            }
        });


    }

    @OnClick(R.id.tv_notice)
    public void tv_notice() {
        AnnouncementActivity.startActivity(myActivity);
    }


    /**
     * 获取banner
     */
    public void getBanners() {

        HashMap<String, String> params = new HashMap<>();

        // The body is JSON built from an empty map and tagged with this fragment, like every
        // request here; the reply is read as a result wrapper around a list of banners.
        HOkttps.<BaseResult<List<BannerBean>>>post(ConstantUrl.QUERYBANNERS_URL)//
                .tag(this)//
                .upJson(HOkttps.getParamJson(params)).isMultipart(false)
                .execute(new DialogCallback<BaseResult<List<BannerBean>>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<BannerBean>>> response) {
                        BaseResult<List<BannerBean>> body = response.body();
                        List<BannerBean> bannerBeans = body.dataObject;

                        // Pictures are added only when code is 0 and the list has at least one
                        // entry. A null or empty list, any other code, or an error reply leaves
                        // images and the banner unchanged.
                        if (body.code == 0 && bannerBeans != null && bannerBeans.size() > 0) {
                            images.addAll(bannerBeans);
                            initBanner();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<List<BannerBean>>> response) {

                    }
                });
    }


    /**
     * 获取公告
     */
    public void getAnnouncements() {

        Map<String, String> params = new HashMap<>();
        // The user id comes from the app's current user info; appending "" sends it as text.
        params.put("userId", MyApplication.getInstance().getUserInfo().getUserId() + "");
        // Asks for the first page of ten notices; no later page is requested here.
        params.put("page", "1");
        params.put("size", "10");

        HOkttps.<BaseResult<AnnonuncementBase>>post(ConstantUrl.GETNOTICELIST_URL)//
                .tag(this)//
                .upJson(HOkttps.getParamJson(params)).isMultipart(false)
                .execute(new DialogCallback<BaseResult<AnnonuncementBase>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<AnnonuncementBase>> response) {
                        BaseResult<AnnonuncementBase> body = response.body();
                        AnnonuncementBase base = body.dataObject;
                        // dataObject may be null, so the nested list is read only when dataObject
                        // exists; a null base is then handled like a missing list.
                        List<AnnouncementBean> jList = base == null ? null : base.getJlist();
                        if (body.code == 0 && jList != null && jList.size() > 0) {
                            announcementBeans.addAll(jList);
                            initMarqueeview();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<AnnonuncementBase>> response) {

                    }

                });
    }


    /**
     * 获取数据统计信息
     */
    public void getAllStatisticsTotals() {

        Map<String, String> params = new HashMap<>();
        params.put("userId", MyApplication.getInstance().getUserInfo().getUserId() + "");

        HOkttps.<BaseResult<AllNumBean>>post(ConstantUrl.GETALLSTATISTICSTOTALS_URL)//
                .tag(this)//
                .upJson(HOkttps.getParamJson(params)).isMultipart(false)
                .execute(new DialogCallback<BaseResult<AllNumBean>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<AllNumBean>> response) {
                        BaseResult<AllNumBean> body = response.body();
                        AllNumBean result = body.dataObject;
                        // Counts are shown only when code is 0 and data is present; otherwise the
                        // text views keep their previous text.
                        if (body.code == 0 && result != null) {
                            setAllNum(result);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<AllNumBean>> response) {

                    }
                });
    }

    /**
     * Each count is shown with its unit only when it is present. The unit sits inside the else
     * branch because + binds tighter than ?:, so a jyhuNum of 12 shows "12户", while a null count
     * shows a bare "0" with no unit.
     */
    private void setAllNum(AllNumBean result) {
        tv_jyhuNum.setText(result.getJyhuNum() == null ? "0" : result.getJyhuNum() + "户");
        tv_jgyNum.setText(result.getJgyNum() == null ? "0" : result.getJgyNum() + "位");
        tv_stglNum.setText(result.getStglNum() == null ? "0" : result.getStglNum() + "人");
        tv_stcyNum.setText(result.getStcyNum() == null ? "0" : result.getStcyNum() + "人");
        tv_cameras.setText(result.getCameras() == null ? "0" : result.getCameras() + "个");
        tv_zgNum.setText(result.getZgNum() == null ? "0" : result.getZgNum() + "次");
        tv_violationCount.setText(result.getViolationCount() == null ? "0" : result.getViolationCount() + "次");
        tv_foodEarlyCount.setText(result.getFoodEarlyCount() == null ? "0" : result.getFoodEarlyCount() + "次");
        tv_auditNum.setText(result.getAuditNum() == null ? "0" : result.getAuditNum() + "户");
        tv_stjcNum.setText(result.getStjcNum() == null ? "0" : result.getStjcNum() + "人");
    }


    /**
     * type is the period code sent as "type". The default 3 means the first request asks for
     * weekly data. time starts empty, so that first request sends an empty timeStr.
     */
    private int type = 3;//1:年，2：月，3：周，4：日
    private String time = "";//时间


    /**
     * Maps the tapped tab to a period code and to a time string built from the current moment. Day
     * sends type 4 with a yyyy-MM-dd date, week sends 3 and month sends 2 (both with yyyy-MM), and
     * year sends 1 with yyyy. Any other id leaves type and time unchanged but still restyles the
     * tabs and requests again, so the chart reloads for the previous period.
     */
    @OnClick({R.id.tv_day1, R.id.tv_week1, R.id.tv_month1, R.id.tv_year1})
    public void selectDate(View v) {
        switch (v.getId()) {
            case R.id.tv_day1:
                type = 4;
                time = TimeUtil.getFormat(System.currentTimeMillis(), "yyyy-MM-dd");
                break;
            case R.id.tv_week1:
                type = 3;
                time = TimeUtil.getFormat(System.currentTimeMillis(), "yyyy-MM");
                break;
            case R.id.tv_month1:
                type = 2;
                time = TimeUtil.getFormat(System.currentTimeMillis(), "yyyy-MM");
                break;
            case R.id.tv_year1:
                type = 1;
                time = TimeUtil.getFormat(System.currentTimeMillis(), "yyyy");
                break;
        }
        setViewTime();
        getNumStatistics();
    }

    /**
     * Within this class it runs only after a tap, so before the first tap the tabs keep the look
     * the layout gives them, even though type starts at 3.
     */
    public void setViewTime() {
        // All four tabs are reset to the unselected look before one is highlighted. A type
        // outside 1..4 leaves none highlighted.
        tv_day1.setBackgroundResource(R.drawable.shape_o5_grary_empty_grary);
        tv_week1.setBackgroundResource(R.drawable.shape_o5_grary_empty_grary);
        tv_month1.setBackgroundResource(R.drawable.shape_o5_grary_empty_grary);
        tv_year1.setBackgroundResource(R.drawable.shape_o5_grary_empty_grary);

        tv_day1.setTextColor(getResources().getColor(R.color.text_main));
        tv_week1.setTextColor(getResources().getColor(R.color.text_main));
        tv_month1.setTextColor(getResources().getColor(R.color.text_main));
        tv_year1.setTextColor(getResources().getColor(R.color.text_main));
        switch (type) {
            case 1:
                tv_year1.setBackgroundResource(R.drawable.shape_o5_white_empty_theme);
                tv_year1.setTextColor(getResources().getColor(R.color.theme_color));
                break;
            case 2:
                tv_month1.setBackgroundResource(R.drawable.shape_o5_white_empty_theme);
                tv_month1.setTextColor(getResources().getColor(R.color.theme_color));
                break;
            case 3:
                tv_week1.setBackgroundResource(R.drawable.shape_o5_white_empty_theme);
                tv_week1.setTextColor(getResources().getColor(R.color.theme_color));
                break;
            case 4:
                tv_day1.setBackgroundResource(R.drawable.shape_o5_white_empty_theme);
                tv_day1.setTextColor(getResources().getColor(R.color.theme_color));
                break;
        }
    }


    /**
     * 获取数据统计信息
     */
    public void getNumStatistics() {
        // Reads the current type and time, so callers must update those fields first, as
        // selectDate does before calling it.
        Map<String, String> params = new HashMap<>();
        params.put("userId", MyApplication.getInstance().getUserInfo().getUserId() + "");
        // Both values go out as strings, e.g. type 2 becomes "2".
        params.put("type", type + "");
        params.put("timeStr", time + "");
        HOkttps.<BaseResult<AITypeStatistBean>>post(ConstantUrl.GETNUMSTATISTICS_URL)//
                .tag(this)//
                .upJson(HOkttps.getParamJson(params)).isMultipart(false)
                .execute(new DialogCallback<BaseResult<AITypeStatistBean>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<AITypeStatistBean>> response) {
                        // The progress bar is hidden on both success and error, so it is cleared
                        // on either outcome.
                        showProgressBar(false);
                        BaseResult<AITypeStatistBean> body = response.body();
                        AITypeStatistBean result = body.dataObject;

                        // Unlike the other replies, code is not checked here: any reply whose data
                        // and array are both non-null redraws the chart, and otherwise the chart
                        // keeps its last data.
                        if (result != null && result.getArry() != null) {
                            setChart(result.getArry());
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<AITypeStatistBean>> response) {
                        showProgressBar(false);
                    }
                });
    }

    /**
     * Reapplies every chart setting on each call and then replaces the data with one bar per value
     * in list, bar i holding list.get(i). An empty list yields a data set with no bars.
     */
    public void setChart(List<Integer> list) {

        chart.getDescription().setEnabled(false);
        // The chart stops drawing the numbers above bars once the visible entries exceed this
        // count.
        chart.setMaxVisibleValueCount(60);
        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false);
        chart.setDrawBarShadow(false);
        chart.setDragEnabled(false);
        // Order matters here: setScaleEnabled(false) turns scaling off on both axes, and the next
        // line turns X back on, so the chart can only scale horizontally; swapping the two lines
        // would leave no scaling at all.
        chart.setScaleEnabled(false);
        chart.setScaleXEnabled(true);
        chart.setDrawGridBackground(false);
        chart.getAxisRight().setEnabled(false);//右侧Y轴不显示
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Entries sit at x positions 0, 1, 2 and so on, so each label adds one: the bar at
                // x 0 is labeled "1" and the bar at x 2 is labeled "3". The float is cast to int
                // first, so 2.0 becomes 2 before the addition.
                return "" + ((int) value + 1);
            }
        });
        xAxis.setDrawLabels(true);
        // Asks for one label per value; false lets the axis adjust the count instead of forcing
        // exactly that many.
        xAxis.setLabelCount(list.size(), false);
        chart.getAxisLeft().setDrawGridLines(false);

        chart.animateY(1500);
        chart.getLegend().setEnabled(false);
        // The y axis starts at 0, so bar heights share a common base even when every value is
        // large.
        chart.getAxisLeft().setAxisMinimum(0);
        ArrayList<BarEntry> yList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            yList.add(new BarEntry(i, list.get(i)));
        }
        BarDataSet set = new BarDataSet(yList, "");
        set.setDrawValues(true);
        set.setValueTextSize(13);
        set.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // The values come from Integers, so the cast only drops the decimal part a float
                // would show: 7.0 is drawn as "7".
                return ((int) value) + "";
            }
        });
        // With two colors, the data set alternates them across the bars: the first bar takes the
        // first color, the second bar the second color, the third bar the first again.
        set.setColors(new int[]{Color.parseColor("#0a2866"), Color.parseColor("#49d0dc")});
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        BarData data = new BarData(dataSets);
        // setData replaces any earlier data, so after a new period is chosen the chart shows only
        // the new bars.
        chart.setData(data);
    }


    /**
     * 监管员
     */
    @OnClick(R.id.ll_tab2)
    public void ll_tab2() {
        SupervisorActivity.startActivity(myActivity);
    }

    /**
     * 档案查询
     */
    @OnClick(R.id.ll_tab1)
    public void ll_tab1() {
        // Opens the list screen with 0 and an empty string; ll_tab9 opens the same screen with 1
        // and "0".
        IndividualListActivity.startActivity(myActivity, 0, "");
    }

    /**
     * 二孩
     */
    @OnClick(R.id.ll_tab9)
    public void ll_tab9() {
        IndividualListActivity.startActivity(myActivity, 1, "0");
    }


    /**
     * 整改复查
     */
    @OnClick(R.id.ll_tab10)
    public void ll_tab10() {
        RemouldActivity.startActivity(myActivity);
    }

    /**
     * 食堂管理员
     */
    @OnClick(R.id.ll_tab3)
    public void ll_tab3() {
        ManageWorkerIndividualActivity.startActivity(myActivity);
    }

    /**
     * 餐饮从业人员
     */
    @OnClick(R.id.ll_tab4)
    public void ll_tab4() {
        CYWorkerIndividualActivity.startActivity(myActivity);
    }

    /**
     * 检测信息
     */
    @OnClick(R.id.ll_tab5)
    public void ll_tab5() {
        JCIndividualActivity.startActivity(myActivity);
    }

    /**
     * 局部摄像头
     */
    @OnClick(R.id.ll_tab6)
    public void ll_tab6() {
        CamerasIndividualActivity.startActivity(myActivity);
    }

    /**
     * 违规记录
     */
    @OnClick(R.id.ll_tab7)
    public void ll_tab7() {
        ViolationIndividualActivity.startActivity(myActivity);
    }


    /**
     * 食品留样
     */
    @OnClick(R.id.ll_tab8)
    public void ll_tab8() {
        FootTestIndividualActivity.startActivity(myActivity);
    }


}
