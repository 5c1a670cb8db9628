/*
 * Shows violation statistics as three totals, a bar chart by category and a line chart of counts.
 * initData sends three POST requests keyed by the current user's id. Their callbacks write the
 * totals into the text views and pass the reply arrays to setBarChart and setLineChart. Two
 * separate period selections exist: type1/time1 for the bar chart and type2/time2 for the line
 * chart. Each row of period buttons restyles its own row and re-requests only its own chart, while
 * the three tab areas all open ViolationActivity.
 */
package com.obmelia.supervise.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.lzy.okgo.HOkttps;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.obmelia.supervise.MyApplication;
import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.AINumTotalBean;
import com.obmelia.supervise.bean.AITypeStatistBean;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.obmelia.supervise.utils.XFormattedValue;
import com.obmelia.supervise.violation.ViolationActivity;
import com.zj.public_lib.base.BaseFragment;
import com.zj.public_lib.utils.Logutil;
import com.zj.public_lib.utils.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AiFragment extends BaseFragment {


    /**
     * ButterKnife fills these through AiFragment$$ViewBinder. They hold views only between bind
     * and unbind.
     */
    @Bind(R.id.tv_total1)
    TextView tv_tota1;
    @Bind(R.id.tv_tota2)
    TextView tv_tota2;
    @Bind(R.id.tv_tota3)
    TextView tv_tota3;
    @Bind(R.id.tv_day1)
    TextView tv_day1;
    @Bind(R.id.tv_week1)
    TextView tv_week1;
    @Bind(R.id.tv_month1)
    TextView tv_month1;
    @Bind(R.id.tv_year1)
    TextView tv_year1;
    @Bind(R.id.tv_day2)
    TextView tv_day2;
    @Bind(R.id.tv_week2)
    TextView tv_week2;
    @Bind(R.id.tv_month2)
    TextView tv_month2;
    @Bind(R.id.tv_year2)
    TextView tv_year2;
    @Bind(R.id.chart1)
    BarChart barChart;
    @Bind(R.id.chart2)
    LineChart lineChart;



    /**
     * type1 and time1 are the bar chart's period, sent as type and timeStr. They start at 3 with
     * an empty time, so the first getTypeStatistics call sends the week code with no date string.
     */
    private int type1=3;
    private String time1="";
    /**
     * type2 and time2 play the same role for the line chart. type2 also chooses the x-axis
     * labelling in setLineChart.
     */
    private int type2=3;
    private String time2="";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ai;
    }

    @Override
    protected void initView(View view) {
        // The guard stops a second initView on the same instance from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

        // The three requests run independently and may reply in any order. Each callback updates
        // only its own views.
        getAmountStatistics();
        getTypeStatistics();
        getNumStatistics();
    }

    @OnClick({R.id.rl_tab1,R.id.rl_tab2,R.id.rl_tab3})
    public void goList(View view){

        // All three tabs open the same screen with an empty second argument. The clicked view is
        // not read.
        ViolationActivity.startActivity(myActivity, "");
    }

    /**
     * 统计违规总数、已结案、待办理违规数据
     */
    public void getAmountStatistics() {
        // Only the user id is sent, so the totals do not follow either period selection.
        Map<String, String> map = new HashMap<>();
        map.put("userId", MyApplication.getInstance().getUserInfo().getUserId() + "");
        PostRequest request = HOkttps.post(ConstantUrl.GETAMOUNTSTATISTICS_URL)
                .tag(this);
        // Unlike the two chart requests, this one does not show the progress bar. An error leaves
        // the previous totals on screen.
        request.upJson(HOkttps.getParamJson(map)).isMultipart(false).execute(new DialogCallback<BaseResult<AINumTotalBean>>(null) {
            @Override
            public void onSuccess(Response<BaseResult<AINumTotalBean>> response) {

                AINumTotalBean totalBean=response.body().dataObject;
                // A reply without dataObject leaves the totals unchanged.
                if (totalBean!=null){
                    tv_tota1.setText(totalBean.getTotal());
                    tv_tota2.setText(totalBean.getYijingTotal());
                    tv_tota3.setText(totalBean.getWeichuliTotal());
                }
            }

            @Override
            public void onError(Response<BaseResult<AINumTotalBean>> response) {

            }
        });
    }



    @OnClick({R.id.tv_day1,R.id.tv_month1,R.id.tv_week1,R.id.tv_year1})
    public void selectDate1(View view){
        // Each branch sets the type code and a timeStr formatted from the current clock. For
        // example, the day button sets type1 to 4 with today's date as yyyy-MM-dd. An id outside
        // the four cases leaves both values as they were.
        switch (view.getId()){
            case R.id.tv_day1:
                type1 = 4;// 1:年；2:月；3:周；4：日
                time1= TimeUtil.getFormat(System.currentTimeMillis(),"yyyy-MM-dd");
                break;
            case R.id.tv_week1:
                type1 = 3;// 1:年；2:月；3:周；4：日
                time1= TimeUtil.getFormat(System.currentTimeMillis(),"yyyy-MM");
                break;
            case R.id.tv_month1:
                type1 = 2;// 1:年；2:月；3:周；4：日
                time1= TimeUtil.getFormat(System.currentTimeMillis(),"yyyy-MM");
                break;
            case R.id.tv_year1:
                type1 = 1;// 1:年；2:月；3:周；4：日
                time1= TimeUtil.getFormat(System.currentTimeMillis(),"yyyy");
                break;
        }
        // Styling runs first so the highlight follows the new type1 at once. The request then
        // reloads the bar chart with the updated type1 and time1.
        setViewTime1();
        getTypeStatistics();
    }

    /**
     * Resets all four buttons to the unselected drawable and text colour, then highlights the one
     * matching type1. A type1 outside 1 to 4 leaves none highlighted.
     */
    public void setViewTime1(){
        tv_day1.setBackgroundResource(R.drawable.shape_o5_grary_empty_grary);
        tv_week1.setBackgroundResource(R.drawable.shape_o5_grary_empty_grary);
        tv_month1.setBackgroundResource(R.drawable.shape_o5_grary_empty_grary);
        tv_year1.setBackgroundResource(R.drawable.shape_o5_grary_empty_grary);

        tv_day1.setTextColor(getResources().getColor(R.color.text_main));
        tv_week1.setTextColor(getResources().getColor(R.color.text_main));
        tv_month1.setTextColor(getResources().getColor(R.color.text_main));
        tv_year1.setTextColor(getResources().getColor(R.color.text_main));
        switch (type1){
            case 4:
                tv_day1.setBackgroundResource(R.drawable.shape_o5_white_empty_theme);
                tv_day1.setTextColor(getResources().getColor(R.color.theme_color));
                break;
            case 3:
                tv_week1.setBackgroundResource(R.drawable.shape_o5_white_empty_theme);
                tv_week1.setTextColor(getResources().getColor(R.color.theme_color));
                break;
            case 2:
                tv_month1.setBackgroundResource(R.drawable.shape_o5_white_empty_theme);
                tv_month1.setTextColor(getResources().getColor(R.color.theme_color));
                break;
            case 1:
                tv_year1.setBackgroundResource(R.drawable.shape_o5_white_empty_theme);
                tv_year1.setTextColor(getResources().getColor(R.color.theme_color));
                break;
        }
    }

    /**
     * 按类别统计违规数据
     */
    public void getTypeStatistics() {
        // The progress bar is hidden in both onSuccess and onError, so a failed request does not
        // leave it showing.
        showProgressBar(true);
        Map<String, String> map = new HashMap<>();
        map.put("userId", MyApplication.getInstance().getUserInfo().getUserId() + "");
        map.put("type",type1 + "");
        map.put("timeStr",time1 + "");
        PostRequest request = HOkttps.post(ConstantUrl.GETTYPESTATISTICS_URL)
                .tag(this);
        request.upJson(HOkttps.getParamJson(map)) .isMultipart(false).execute(new DialogCallback<BaseResult<AITypeStatistBean>>(null) {
            @Override
            public void onSuccess(Response<BaseResult<AITypeStatistBean>> response) {
                showProgressBar(false);
                BaseResult<AITypeStatistBean> result = response.body();
                // arrx supplies the x-axis names and arry the bar heights. Each is checked for
                // null separately.
                AITypeStatistBean typeStatistBean=result.dataObject;


                if (typeStatistBean!=null){
                    if (typeStatistBean.getArrx()!=null){
                        // Category names replace those of the previous reply in the static list on
                        // XFormattedValue, the X-axis formatter installed in setBarChart. This happens
                        // even when arry is null.
                        XFormattedValue.xKeyNames.clear();
                        XFormattedValue.xKeyNames.addAll(typeStatistBean.getArrx());
                    }
                    // A null arry keeps the previous bars. An empty list produces a chart with no
                    // bars.
                    if (typeStatistBean.getArry()!=null){
                        setBarChart(typeStatistBean.getArry());
                    }
                }
            }

            @Override
            public void onError(Response<BaseResult<AITypeStatistBean>> response) {
                showProgressBar(false);
            }
        });
    }

    /**
     * Reapplies all axis options and replaces the chart data with a new BarData on every call. The
     * chart is driven only by the arry argument and the static name list.
     */
    public void setBarChart(List<Integer> arry){
        barChart.getDescription().setEnabled(false);
        barChart.setMaxVisibleValueCount(60);//关闭在表中绘制每个单个值的选项
        barChart.setPinchZoom(false);//禁用两指操作缩放
        barChart.setDrawBarShadow(false);//取消绘制在条上面或下面的阴影
        barChart.setDragEnabled(true);//启用或禁用双指的拖动
        barChart.setScaleEnabled(false);//启用或禁止双指操作的缩放
        barChart.setScaleXEnabled(false);//启用或禁止双指缩放
        barChart.setDrawGridBackground(false);//设置为true，以便每个图表为矩形画一个背景框，并定义图表表面上背景的颜色(在每个图表的背景上叠加一个颜色):false
        barChart.getAxisRight().setEnabled(false);//右侧Y轴不显示

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴的位置在底部：XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false);//X轴不绘制图表网格线
        // The formatter reads names filled in getTypeStatistics, so that list must be updated
        // before this method runs, as the caller does.
        xAxis.setValueFormatter(new XFormattedValue(myActivity));//X轴上的值格式化
        xAxis.setDrawLabels(true);//X轴是否绘制值：true
        // One label per bar is requested, so 6 counts ask for 6 labels. false lets the library
        // place them instead of forcing exact positions.
        xAxis.setLabelCount(arry.size(),false);//X轴上的计数
        barChart.getAxisLeft().setDrawGridLines(false);//左侧Y轴不绘制图表网格线
        barChart.animateY(1500);//在Y轴上执行动画
        barChart.getLegend().setEnabled(false); //不显示图例
        barChart.getAxisLeft().setAxisMinimum(0);//使得轴从0开始

        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < arry.size(); i++) {
            // Bar i sits at x = i with height arry.get(i). The x values are therefore the list
            // indices that the formatter turns into names.
            values.add(new BarEntry(i, arry.get(i)));
        }
        BarDataSet dataSet;
        dataSet = new BarDataSet(values,"");
        dataSet.setDrawValues(false);//不画点上的字
        // The library cycles these colours by entry index, so bars alternate. With 5 bars they run
        // first, second, first, second, first.
        dataSet.setColors(new int[]{Color.parseColor("#0a2866"), Color.parseColor("#49d0dc")});
        dataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                            ViewPortHandler viewPortHandler) {
                // Counts are shown with the 次 suffix, so 12 shows as 12次. The int cast drops any
                // fraction.
                return (int)value+"次";
            }
        });
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        BarData data = new BarData(dataSets);
        barChart.setData(data);
        // Values were switched off on the data set above. This loop flips the flag, so after it
        // each data set draws its values.
        for (IDataSet<?> set : barChart.getData().getDataSets())
            set.setDrawValues(!set.isDrawValuesEnabled());//设置为true绘制数值
        // Text size is applied per data set after setData, with the sets read back from the chart.
        for (IDataSet set : barChart.getData().getDataSets())
            set.setValueTextSize(13f);
    }


    @OnClick({R.id.tv_day2,R.id.tv_month2,R.id.tv_week2,R.id.tv_year2})
    public void selectDate2(View view){
        switch (view.getId()){
            case R.id.tv_day2:
                type2 = 4;// 1:年；2:月；3:周；4：日
                time2= TimeUtil.getFormat(System.currentTimeMillis(),"yyyy-MM-dd");
                break;
            case R.id.tv_week2:
                type2 = 3;// 1:年；2:月；3:周；4：日
                // The week branch formats the clock with an empty pattern string. That string goes
                // to the server as timeStr.
                time2= TimeUtil.getFormat(System.currentTimeMillis(),"");
                break;
            case R.id.tv_month2:
                type2 = 2;// 1:年；2:月；3:周；4：日
                time2= TimeUtil.getFormat(System.currentTimeMillis(),"yyyy-MM");
                break;
            case R.id.tv_year2:
                type2 = 1;// 1:年；2:月；3:周；4：日
                time2= TimeUtil.getFormat(System.currentTimeMillis(),"yyyy");
                break;
        }
        Logutil.e("huang====time2==="+time2);
        // Restyles the second row, then reloads only the line chart with the new type2 and time2.
        setViewTime2();
        getNumStatistics();
    }



    /**
     * Same reset-then-highlight rule as setViewTime1, driven by type2 for the second row.
     */
    public void setViewTime2(){
        tv_day2.setBackgroundResource(R.drawable.shape_o5_grary_empty_grary);
        tv_week2.setBackgroundResource(R.drawable.shape_o5_grary_empty_grary);
        tv_month2.setBackgroundResource(R.drawable.shape_o5_grary_empty_grary);
        tv_year2.setBackgroundResource(R.drawable.shape_o5_grary_empty_grary);

        tv_day2.setTextColor(getResources().getColor(R.color.text_main));
        tv_week2.setTextColor(getResources().getColor(R.color.text_main));
        tv_month2.setTextColor(getResources().getColor(R.color.text_main));
        tv_year2.setTextColor(getResources().getColor(R.color.text_main));
        switch (type2){
            case 4:
                tv_day2.setBackgroundResource(R.drawable.shape_o5_white_empty_theme);
                tv_day2.setTextColor(getResources().getColor(R.color.theme_color));
                break;
            case 3:
                tv_week2.setBackgroundResource(R.drawable.shape_o5_white_empty_theme);
                tv_week2.setTextColor(getResources().getColor(R.color.theme_color));
                break;
            case 2:
                tv_month2.setBackgroundResource(R.drawable.shape_o5_white_empty_theme);
                tv_month2.setTextColor(getResources().getColor(R.color.theme_color));
                break;
            case 1:
                tv_year2.setBackgroundResource(R.drawable.shape_o5_white_empty_theme);
                tv_year2.setTextColor(getResources().getColor(R.color.theme_color));
                break;
        }
    }

    /**
     * 统计违规数量
     */
    public void getNumStatistics() {
        // Has the same request shape as getTypeStatistics but uses type2, time2 and a different
        // endpoint. The reply uses the same bean type.
        showProgressBar(true);
        Map<String, String> map = new HashMap<>();
        map.put("userId", MyApplication.getInstance().getUserInfo().getUserId() + "");
        map.put("type",type2 + "");
        map.put("timeStr",time2 + "");
        PostRequest request = HOkttps.post(ConstantUrl.GETNUMSTATISTICS_URL)
                .tag(this);
        request.upJson(HOkttps.getParamJson(map)).isMultipart(false).execute(new DialogCallback<BaseResult<AITypeStatistBean>>(null) {
            @Override
            public void onSuccess(Response<BaseResult<AITypeStatistBean>> response) {
                showProgressBar(false);
                BaseResult<AITypeStatistBean> result = response.body();
                AITypeStatistBean typeStatistBean=result.dataObject;
                // A missing dataObject or arry keeps the previous line chart.
                if (typeStatistBean!=null){
                    // arrx is passed on as received. setLineChart reads it only when type2 is 3.
                    if (typeStatistBean.getArry()!=null){
                        setLineChart(typeStatistBean.getArry(),typeStatistBean.getArrx());
                    }
                }
            }

            @Override
            public void onError(Response<BaseResult<AITypeStatistBean>> response) {
                showProgressBar(false);
            }
        });
    }
    /**
     * Reconfigures the line chart and replaces its data on each call. For type2 3 the x labels
     * come from arrx, and for any other code they are numeric.
     */
    public void setLineChart(List<Integer> arry,List<String> arrx){

        lineChart.setBackgroundColor(Color.WHITE);
        // 不显示描述
        lineChart.getDescription().setEnabled(false);
        // 是否启用图表内的触控交互。
        lineChart.setTouchEnabled(true);
        // 将其设置为true以绘制背景给定的网格背景颜色
        lineChart.setDrawGridBackground(false);
        // 使每个表的两个轴都可缩放和拖动
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);//是否启用ScrollView chart pinch-zoom。如果为false，只有x轴和y轴可以单独按比例缩放。如果设置为真，则两个轴可以以相同的比例缩放。
        lineChart.setPinchZoom(true);//如果设置为true，则事件报告围绕图表的中心。
        XAxis xAxis = lineChart.getXAxis();
        // X轴位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 绘制虚线：网格行宽，虚线段长度，空穴长度，阶段
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        // The label count is set only in this branch. After a week reply, that count stays on the
        // axis for later replies of other periods.
        if (type2==3){
            xAxis.setLabelCount(arry.size(),false);
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Point i sits at x = i, so its label is arrx.get(i).
                    int val = (int) value;
                    // With 7 names, x = 7 or x = -1 falls outside the list and gets an empty label
                    // instead of an exception.
                    if (arrx.size() > val&&val>=0) {
                        return arrx.get(val);
                    }

                    return "";
                }
            });
        }else {
            // A null formatter makes the library fall back to its default numeric formatter, so
            // the axis shows the point indices.
            xAxis.setValueFormatter(null);
        }
        // 获取左轴线
        YAxis leftAxis = lineChart.getAxisLeft();
        // 关闭右轴
        lineChart.getAxisRight().setEnabled(false);
        // 绘制虚线
        leftAxis.enableGridDashedLine(10f, 10f, 0f);

        // 显示最小值从0开始
        leftAxis.setAxisMinimum(0f);
        lineChart.animateX(1500);
        /**
         * 设置图例
         */
        // 获取图例
        Legend l = lineChart.getLegend();
        // 设置图例形状为线
        l.setForm(Legend.LegendForm.LINE);

        ArrayList<Entry> values = new ArrayList<Entry>();
        for (int i = 0; i < arry.size(); i++) {
            values.add(new Entry(i, arry.get(i)));
        }

        // The empty label gives the legend entry no text. The legend itself stays enabled here,
        // unlike on the bar chart.
        LineDataSet dataSet = new LineDataSet(values,"");
        dataSet.setDrawValues(true);//绘制值在图形：true
        dataSet.setDrawFilled(true);
        // The library draws fill drawables only on API 18 and above, so older devices get a flat
        // colour instead.
        if (Utils.getSDKInt() >= 18) {
            // 填充渐变色，无法使用setFillColor
            dataSet.setFillDrawable(ContextCompat.getDrawable(myActivity, R.drawable.ai_num_bg));
        } else {
            dataSet.setFillColor(Color.parseColor("#49d0dc"));
        }

        dataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                            ViewPortHandler viewPortHandler) {
                // Values are shown as whole numbers without a suffix, so 5.0 shows as 5.
                return "" + (int) value;
            }
        });
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet); // add the datasets

        // create a data object with the datasets
        LineData data = new LineData(dataSets);

        // set data
        lineChart.setData(data);
    }


}
