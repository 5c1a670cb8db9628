/*
 * Shows a camera device's photo album, where each subfolder of the device's folder becomes one
 * album entry holding the paths of the files inside it. startActivity passes the device id in the
 * intent. initData sets up the list and adapter, and initPics then scans storage on a background
 * thread and posts the results to the main thread. Tapping a photo opens ShowAlbumImgActivity with
 * that album's title, the tapped position and all of its paths.
 */
package com.obmelia.supervise.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.obmelia.supervise.R;
import com.obmelia.supervise.adapter.AlbumCameraEUAdapter;
import com.obmelia.supervise.bean.AlbumCameraBean;
import com.obmelia.supervise.utils.MyUtils;
import com.obmelia.supervise.view.MyDecoration;
import com.zj.public_lib.base.BaseActivity;
import com.zj.public_lib.utils.Logutil;
import com.zj.public_lib.utils.PublicUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * 摄像头相册界面
 */

public class AlbumCameraActivity extends BaseActivity {
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * The list backing the adapter, given to it at construction. New albums are added to it only
     * inside the runnable posted to the main thread.
     */
    private ArrayList<AlbumCameraBean> datas = new ArrayList<>();
    private AlbumCameraEUAdapter adapter;
    private String device_id;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_album_camera_eu;
    }

    @Override
    protected void initView() {
        initTopBarForLeft("相册");


    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Names the subfolder under MyUtils.ALLCameraFileDir that initPics scans.
        device_id = getIntent().getStringExtra("device_id");

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new MyDecoration(PublicUtil.dip2px(this, 5)));
        adapter = new AlbumCameraEUAdapter(datas);
        adapter.openLoadAnimation();
        recyclerview.setAdapter(adapter);
        adapter.setOnPhotoListener(new AlbumCameraEUAdapter.OnPhotoListener() {
            @Override
            public void onClick(String title, int position, ArrayList<String> paths) {
                ShowAlbumImgActivity.startActivity(AlbumCameraActivity.this, title, position, paths);

            }
        });
        // Runs after the adapter is attached, because the posted runnables add to datas and notify
        // that same adapter.
        initPics();
    }

    private void initPics() {
        // Shown here and hidden again in both posted branches, whether or not any albums were
        // found.
        showProgressBar(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                File dir = new File(MyUtils.ALLCameraFileDir + device_id + "/");
                Logutil.e("dev==========扫描的路径==========" + MyUtils.ALLCameraFileDir + device_id + "/");
                // listFiles returns null when the path is not a readable directory. Null and an
                // empty array both take the else branch, which only hides the progress bar.
                File[] files = dir.listFiles();
                if (files != null && files.length != 0) {
                    final ArrayList<AlbumCameraBean> albums = new ArrayList<>();
                    // Walks the entries from last to first, so listFiles entries [a, b, c] give
                    // albums c, b, a. Plain files at this level are ignored.
                    for (int i = files.length - 1; i >= 0; i--) {
                        File f = files[i];
                        if (f.isDirectory()) {
                            AlbumCameraBean bean = new AlbumCameraBean();
                            bean.setType(1);
                            bean.setTitle(f.getName());


                            ArrayList<String> pics = new ArrayList<>();
                            File[] ff = f.listFiles();
                            // Only regular files become photo paths. Folders inside an album are
                            // skipped, not searched.
                            for (int j = 0; j < ff.length; j++) {
                                File f2 = ff[j];
                                if (f2.isFile()) {
                                    pics.add(f2.getPath());
                                }
                            }
                            bean.setPics(pics);

                            albums.add(bean);
                        }
                    }
                    // View updates must run on the main thread, so they are posted to the view.
                    // The albums join the adapter's list there too, not while the list lays out.
                    recyclerview.post(new Runnable() {
                        @Override
                        public void run() {
                            showProgressBar(false);
                            datas.addAll(albums);
                            adapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    // Nothing is added here. The notify still runs so the list redraws while the
                    // progress bar is hidden.
                    recyclerview.post(new Runnable() {
                        @Override
                        public void run() {
                            showProgressBar(false);
                            adapter.notifyDataSetChanged();

                        }
                    });
                }

            }
        }).start();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Puts the device_id extra that initData reads back to choose the folder.
     */
    public static void startActivity(Context context, String device_id) {
        context.startActivity(new Intent(context, AlbumCameraActivity.class)
                .putExtra("device_id", device_id));
    }
}
