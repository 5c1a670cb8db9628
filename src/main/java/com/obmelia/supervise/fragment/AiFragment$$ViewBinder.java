/*
 * Connects AiFragment's annotated fields and click handlers to the views of a layout. bind looks
 * up each required id in source and casts the view into the matching field of target. For
 * clickable ids it installs a debounced listener that passes the clicked view to selectDate1,
 * selectDate2 or goList. unbind clears the view and chart fields. The listeners stay on the views
 * themselves.
 */
package com.obmelia.supervise.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.obmelia.supervise.R;

/**
 * T is bounded by AiFragment, so subclasses of AiFragment reuse this binding. Fields are assigned
 * directly, which needs them to be visible from this package, as they are in AiFragment.
 */
public class AiFragment$$ViewBinder<T extends AiFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if source has no view with this id. The quoted text names the
        // field in that error, so it reads tv_tota1 while the id is tv_total1.
        view = finder.findRequiredView(source, R.id.tv_total1, "field 'tv_tota1'");
        // castView casts the view to the field's declared type, here TextView, and reports a cast
        // failure with the same description.
        target.tv_tota1 = finder.castView(view, R.id.tv_total1, "field 'tv_tota1'");
        view = finder.findRequiredView(source, R.id.tv_tota2, "field 'tv_tota2'");
        target.tv_tota2 = finder.castView(view, R.id.tv_tota2, "field 'tv_tota2'");
        view = finder.findRequiredView(source, R.id.tv_tota3, "field 'tv_tota3'");
        target.tv_tota3 = finder.castView(view, R.id.tv_tota3, "field 'tv_tota3'");
        // A view that is both a field and a click target is looked up once. The same reference
        // gets the listener after the cast.
        view = finder.findRequiredView(source, R.id.tv_day1, "field 'tv_day1' and method 'selectDate1'");
        target.tv_day1 = finder.castView(view, R.id.tv_day1, "field 'tv_day1'");
        // DebouncingOnClickListener drops further clicks on any debounced view until the main
        // thread re-enables it. A quick double tap on a period button therefore runs selectDate1
        // once and sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDate1(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_week1, "field 'tv_week1' and method 'selectDate1'");
        target.tv_week1 = finder.castView(view, R.id.tv_week1, "field 'tv_week1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDate1(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_month1, "field 'tv_month1' and method 'selectDate1'");
        target.tv_month1 = finder.castView(view, R.id.tv_month1, "field 'tv_month1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDate1(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_year1, "field 'tv_year1' and method 'selectDate1'");
        target.tv_year1 = finder.castView(view, R.id.tv_year1, "field 'tv_year1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDate1(p0);
            }
        });
        // The second row of period buttons goes to selectDate2, which drives the line chart
        // instead of the bar chart.
        view = finder.findRequiredView(source, R.id.tv_day2, "field 'tv_day2' and method 'selectDate2'");
        target.tv_day2 = finder.castView(view, R.id.tv_day2, "field 'tv_day2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDate2(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_week2, "field 'tv_week2' and method 'selectDate2'");
        target.tv_week2 = finder.castView(view, R.id.tv_week2, "field 'tv_week2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDate2(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_month2, "field 'tv_month2' and method 'selectDate2'");
        target.tv_month2 = finder.castView(view, R.id.tv_month2, "field 'tv_month2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDate2(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_year2, "field 'tv_year2' and method 'selectDate2'");
        target.tv_year2 = finder.castView(view, R.id.tv_year2, "field 'tv_year2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDate2(p0);
            }
        });
        // chart1 must be a BarChart and chart2 a LineChart, or castView fails while binding.
        view = finder.findRequiredView(source, R.id.chart1, "field 'barChart'");
        target.barChart = finder.castView(view, R.id.chart1, "field 'barChart'");
        view = finder.findRequiredView(source, R.id.chart2, "field 'lineChart'");
        target.lineChart = finder.castView(view, R.id.chart2, "field 'lineChart'");
        // The three tab containers have no field. They are looked up only to attach goList, so
        // unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.rl_tab1, "method 'goList'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goList(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_tab2, "method 'goList'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goList(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_tab3, "method 'goList'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goList(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tv_tota1 = null;
        target.tv_tota2 = null;
        target.tv_tota3 = null;
        target.tv_day1 = null;
        target.tv_week1 = null;
        target.tv_month1 = null;
        target.tv_year1 = null;
        target.tv_day2 = null;
        target.tv_week2 = null;
        target.tv_month2 = null;
        target.tv_year2 = null;
        target.barChart = null;
        target.lineChart = null;
    }
}
