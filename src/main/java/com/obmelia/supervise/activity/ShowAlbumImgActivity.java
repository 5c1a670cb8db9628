/*
 * Full-screen pager for a list of media paths that starts on a chosen page. It shows a video
 * fragment for paths ending in ".mp4" and a photo fragment for every other path. Title, start
 * index and paths arrive as intent extras written by startActivity, and initData reads them back
 * to set up the title bar and adapter.
 */
package com.obmelia.supervise.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import butterknife.Bind;

import com.obmelia.supervise.R;
import com.obmelia.supervise.view.HackyViewPager;
import com.obmelia.supervise.widget.PhotoFragment;
import com.obmelia.supervise.widget.VideoPlayFragment;
import com.zj.public_lib.base.BaseActivity;

import java.util.ArrayList;

public class ShowAlbumImgActivity extends BaseActivity {
    @Bind(R.id.view_pager)
    HackyViewPager view_pager;

    private MyPagerAdapter adapter;
    private int position;
    private ArrayList<String> pics;
    private String title;

    @Override
    protected void initView() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        // The key is spelled "postion" on both the writing and reading side, so the two must
        // change together. A missing extra defaults to page 0.
        position = getIntent().getIntExtra("postion", 0);
        initTopBarForLeft(title);
        pics = getIntent().getStringArrayListExtra("pics");
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        view_pager.setAdapter(adapter);

        // This runs after setAdapter, because the pager can only move to a page once it knows how
        // many pages exist.
        view_pager.setCurrentItem(position);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_album_img;
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page type is chosen by suffix only. For example, "a/b.mp4" gets a video
            // fragment, while "a/b.MP4" or "a/b.jpg" get a photo fragment, because endsWith is
            // case-sensitive.
            return pics.get(position).endsWith(".mp4")?
                    VideoPlayFragment.newInstance(pics.get(position)):
                    PhotoFragment.newInstance(pics.get(position));
        }

        @Override
        public int getCount() {
            // The page count follows the list from the extras. If the "pics" extra is missing,
            // this list is null.
            return pics.size();
        }
    }

    public static void startActivity(Context context, String title, int position, ArrayList<String> pics) {
        Intent intent = new Intent(context, ShowAlbumImgActivity.class).putExtra("postion", position).putStringArrayListExtra("pics", pics)
                .putExtra("title", title);
        context.startActivity(intent);
    }
}
