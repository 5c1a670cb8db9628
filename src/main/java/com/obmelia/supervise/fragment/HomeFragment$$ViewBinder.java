/*
 * Connects HomeFragment to the views of its inflated layout. bind looks up each view by its
 * resource id in source, stores the views the fragment keeps as fields, and attaches click
 * listeners that forward taps to the fragment's handler methods; unbind later clears those fields.
 * The four period tabs are both stored and clickable. The notice view and ten ll_tab rows are
 * click-only, and the rest are display-only. Every listener calls back into the target passed to
 * bind, so it acts on that one fragment instance.
 */
package com.obmelia.supervise.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.BarChart;
import com.obmelia.supervise.R;
import com.xj.marqueeview.MarqueeView;
import com.youth.banner.Banner;

/**
 * 首页
 */

public class HomeFragment$$ViewBinder<T extends HomeFragment>
        implements ButterKnife.ViewBinder<T> {

    /**
     * Must run after the layout has been inflated into source, since every lookup is required:
     * ButterKnife's findRequiredView throws when an id is absent, so a missing view stops binding
     * at that point instead of leaving a null field. The third argument of each lookup is only the
     * description used in that error message. target is final because the anonymous listeners
     * capture it.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // One local is reused for every lookup. Each listener is attached to the view just found,
        // before the variable is overwritten by the next lookup, so moving a setOnClickListener
        // call below the next lookup would attach it to the wrong view.
        View view;
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        // castView turns the found View into the field's declared type, here Banner; a view of
        // another class under this id makes binding fail with the same kind of descriptive error.
        target.banner = finder.castView(view, R.id.banner, "field 'banner'");

        view = finder.findRequiredView(source, R.id.marqueeview, "field 'marqueeview'");
        target.marqueeview = finder.castView(view, R.id.marqueeview, "field 'marqueeview'");

        view = finder.findRequiredView(source, R.id.tv_stcyNum, "field 'tv_stcyNum'");
        target.tv_stcyNum = finder.castView(view, R.id.tv_stcyNum, "field 'tv_stcyNum'");

        view = finder.findRequiredView(source, R.id.tv_jyhuNum, "field 'tv_jyhuNum'");
        target.tv_jyhuNum = finder.castView(view, R.id.tv_jyhuNum, "field 'tv_jyhuNum'");

        view = finder.findRequiredView(source, R.id.tv_jgyNum, "field 'tv_jgyNum'");
        target.tv_jgyNum = finder.castView(view, R.id.tv_jgyNum, "field 'tv_jgyNum'");

        view = finder.findRequiredView(source, R.id.tv_stglNum, "field 'tv_stglNum'");
        target.tv_stglNum = finder.castView(view, R.id.tv_stglNum, "field 'tv_stglNum'");

        view = finder.findRequiredView(source, R.id.tv_stjcNum, "field 'tv_stjcNum'");
        target.tv_stjcNum = finder.castView(view, R.id.tv_stjcNum, "field 'tv_stjcNum'");

        view = finder.findRequiredView(source, R.id.tv_cameras, "field 'tv_cameras'");
        target.tv_cameras = finder.castView(view, R.id.tv_cameras, "field 'tv_cameras'");

        view = finder.findRequiredView(source, R.id.tv_violationCount, "field 'tv_violationCount'");
        target.tv_violationCount = finder.castView(view, R.id.tv_violationCount, "field 'tv_violationCount'");

        view = finder.findRequiredView(source, R.id.tv_foodEarlyCount, "field 'tv_foodEarlyCount'");
        target.tv_foodEarlyCount = finder.castView(view, R.id.tv_foodEarlyCount, "field 'tv_foodEarlyCount'");

        view = finder.findRequiredView(source, R.id.tv_auditNum, "field 'tv_auditNum'");
        target.tv_auditNum = finder.castView(view, R.id.tv_auditNum, "field 'tv_auditNum'");

        view = finder.findRequiredView(source, R.id.tv_zgNum, "field 'tv_zgNum'");
        target.tv_zgNum = finder.castView(view, R.id.tv_zgNum, "field 'tv_zgNum'");

        // The layout id is chart1, while the field and the message text say chart; both lines must
        // use the same id so that the cast checks the view that was just found.
        view = finder.findRequiredView(source, R.id.chart1, "field 'chart'");
        target.chart = finder.castView(view, R.id.chart1, "field 'chart'");

        // The day, week, month and year tabs are kept as fields, so setViewTime can restyle them,
        // and are also made clickable; the message names both the field and the method because
        // either use fails without this view.
        view = finder.findRequiredView(source, R.id.tv_day1, "field 'tv_day1' and method 'selectDate'");
        target.tv_day1 = finder.castView(view, R.id.tv_day1, "field 'tv_day1'");
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before its posted
        // re-enable has run, so a very fast double tap on a tab can collapse into one selectDate
        // call and one statistics request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four period tabs call selectDate with the clicked view, and selectDate
                // chooses the period by its id.
                target.selectDate(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_week1, "field 'tv_week1' and method 'selectDate'");
        target.tv_week1 = finder.castView(view, R.id.tv_week1, "field 'tv_week1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDate(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_month1, "field 'tv_month1' and method 'selectDate'");
        target.tv_month1 = finder.castView(view, R.id.tv_month1, "field 'tv_month1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDate(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_year1, "field 'tv_year1' and method 'selectDate'");
        target.tv_year1 = finder.castView(view, R.id.tv_year1, "field 'tv_year1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDate(p0);
            }
        });



        //通知
        view=   finder.findRequiredView(source, R.id.tv_notice, "method 'tv_notice'");
        // Everything from here on is click-only: each view is looked up, given a listener and not
        // stored, and the listener calls the fragment's no-argument handler of the same name.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_notice();
            }
        });

        //监管员
        view = finder.findRequiredView(source, R.id.ll_tab2, "method 'll_tab2'");
        // These handlers take no View, so unlike selectDate they cannot tell which view was
        // tapped; each row needs its own listener and its own method.
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.ll_tab2();
        }
        });


        //档案查询
        view = finder.findRequiredView(source, R.id.ll_tab1, "method 'll_tab1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_tab1();
            }
        });


        //二孩
        view = finder.findRequiredView(source, R.id.ll_tab9, "method 'll_tab9'");
        // ll_tab9 gets its own listener even though its handler opens the same list screen as
        // ll_tab1, because the two are told apart only by which method runs and the arguments it
        // passes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_tab9();
            }
        });

        //整改复查
        view = finder.findRequiredView(source, R.id.ll_tab10, "method 'll_tab10'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_tab10();
            }
        });

        //食堂
        view = finder.findRequiredView(source, R.id.ll_tab3, "method 'll_tab3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_tab3();
            }
        });

        //从业人员
        view = finder.findRequiredView(source, R.id.ll_tab4, "method 'll_tab4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_tab4();
            }
        });

        //检测信息
        view = finder.findRequiredView(source, R.id.ll_tab5, "method 'll_tab5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_tab5();
            }
        });

        //局部摄像头
        view = finder.findRequiredView(source, R.id.ll_tab6, "method 'll_tab6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_tab6();
            }
        });

        //违规记录
        view = finder.findRequiredView(source, R.id.ll_tab7, "method 'll_tab7'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_tab7();
            }
        });

        //食品留样
        view = finder.findRequiredView(source, R.id.ll_tab8, "method 'll_tab8'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_tab8();
            }
        });

    }

    /**
     * Every view field is set to null so the fragment holds no views from a destroyed layout.
     * Views bound only for clicks have no field and are not listed.
     */
    @Override
    public void unbind(T target) {

        target.banner = null;
        target.marqueeview = null;
        target.tv_stcyNum = null;
        target.tv_jyhuNum = null;
        target.tv_jgyNum = null;
        target.tv_stglNum = null;
        target.tv_stjcNum = null;
        target.tv_cameras = null;
        target.tv_violationCount = null;
        target.tv_foodEarlyCount = null;
        target.tv_auditNum = null;
        target.tv_zgNum = null;
        target.chart = null;
        target.tv_day1 = null;
        target.tv_week1 = null;
        target.tv_month1 = null;
        target.tv_year1 = null;

    }
}
