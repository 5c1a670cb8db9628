/*
 * Shows an individual's check records in four tabs, one CheckFragment per status, and opens a
 * screen to send a new check. The individualId extra is read in initView, then passed to each
 * fragment and to the send screen. Two listeners keep the tab bar and the ViewPager in step:
 * choosing a tab moves the pager, and swiping to a page selects the matching tab.
 */
package com.obmelia.supervise.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.obmelia.supervise.R;
import com.obmelia.supervise.adapter.ExamineAdapter;
import com.obmelia.supervise.fragment.CheckFragment;
import com.zj.public_lib.base.BaseActivity;

import java.util.ArrayList;

public class CheckActivity extends BaseActivity {
    @Bind(R.id.tablayout)
    SegmentTabLayout tablayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Titles follow the order of the fragments built in initData, so index i names fragment i.
     */
    private String[] titles = new String[]{"合格", "已整改", "未整改", "待审核"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String individualId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_examine;
    }

    @Override
    protected void initView() {
        initTopBarForLeft("检查详情");
        // Kept in a field because the fragments and tv_send both need it.
        individualId = getIntent().getStringExtra("individualId");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Each fragment gets its tab index, the individual and a status string. Tabs 0 to 3 carry
        // "1", "0", "-1" and "-2" in that order.
        fragments.add(CheckFragment.newInstant(0, individualId, "1"));
        fragments.add(CheckFragment.newInstant(1, individualId, "0"));
        fragments.add(CheckFragment.newInstant(2, individualId, "-1"));
        fragments.add(CheckFragment.newInstant(3, individualId, "-2"));

        ExamineAdapter adapter = new ExamineAdapter(getSupportFragmentManager(), fragments, titles);
        viewpager.setAdapter(adapter);

        tablayout.setTabData(titles);
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This mirrors onTabSelect, so a swipe and a tab press end on the same index.
                tablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewpager.setCurrentItem(0);
    }

    @OnClick(R.id.tv_send)
    public void tv_send() {
        SendCheckActivity.startActivity(this, individualId);
    }

    public static void startActivity(Activity activity, String individualId) {
        Intent intent = new Intent(activity, CheckActivity.class);
        intent.putExtra("individualId", individualId);
        activity.startActivity(intent);
    }
}
