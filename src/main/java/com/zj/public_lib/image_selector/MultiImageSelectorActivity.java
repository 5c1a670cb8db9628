/*
 * Shows the device's images as a grid and returns the chosen paths. initData reads the extras,
 * fills cells (camera cell first when asked) and hands that same list to ImageAdapter, so grid
 * positions are indexes into cells. The click handler and the camera reply edit selected, which
 * onInitView reads to tick boxes and refresh() reads for the done label. A camera shot runs
 * through openCamera, which inserts an empty MediaStore row, then onActivityResult, which deletes
 * that row or adds its file and finishes. BaseActivity calls initView before initData, so the
 * views exist when initData uses them.
 */
package com.zj.public_lib.image_selector;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zj.public_lib.R;
import com.zj.public_lib.base.BaseActivity;
import com.zj.public_lib.base.BaseArrayListAdapter;
import com.zj.public_lib.utils.ImageLoader;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片选择: lists the device's images (MediaStore) with an optional camera cell first. Extras:
 * show_camera, max_select_count, select_count_mode (0 single: a tap returns the image; 1 multi:
 * tick up to the maximum, then 完成) and default_list (paths ticked at start). The result carries
 * the chosen files' paths in select_result.
 */
public class MultiImageSelectorActivity extends BaseActivity {

    /**
     * Ties the camera reply in onActivityResult to the request made in openCamera.
     */
    private static final int REQUEST_CAMERA = 100;

    private GridView gridview;
    private TextView tv_done;
    private boolean showCamera;
    private int maxCount;
    private int mode;
    /** Grid cells: null is the camera cell, the rest are image paths. */
    private ArrayList<String> cells = new ArrayList<>();
    /**
     * Starts with default_list, whose paths count towards maxCount even if the grid doesn't show
     * them.
     */
    private ArrayList<String> selected = new ArrayList<>();
    private ImageAdapter adapter;
    /**
     * The MediaStore row awaiting the camera's photo; cleared once its reply is handled.
     */
    private Uri cameraUri;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_multi_image_selector;
    }

    @Override
    protected void initView() {
        initTopBarForLeft("选择图片");
        gridview = findViewById(R.id.gridview);
        tv_done = findViewById(R.id.tv_done);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without extras: camera cell shown, at most 9 images, multi mode.
        showCamera = intent.getBooleanExtra("show_camera", true);
        maxCount = intent.getIntExtra("max_select_count", 9);
        mode = intent.getIntExtra("select_count_mode", 1);
        ArrayList<String> defaults = intent.getStringArrayListExtra("default_list");
        if (defaults != null) {
            selected.addAll(defaults);
        }
        if (showCamera) {
            cells.add(null);
        }
        cells.addAll(queryImages());
        adapter = new ImageAdapter();
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = cells.get(position);
                // In multi mode at the limit the camera is refused here, because onActivityResult
                // adds its photo without a count check; with max 9 and 9 ticked the toast shows.
                // Single mode always opens the camera.
                if (path == null && mode == 1 && selected.size() >= maxCount) {
                    showToast("最多只能选择" + maxCount + "张图片");
                } else if (path == null) {
                    openCamera();
                } else if (mode == 0) {
                    selected.clear();
                    selected.add(path);
                    finishWithResult();
                } else if (selected.contains(path)) {
                    selected.remove(path);
                    refresh();
                } else if (selected.size() >= maxCount) {
                    showToast("最多只能选择" + maxCount + "张图片");
                } else {
                    selected.add(path);
                    refresh();
                }
            }
        });
        tv_done.setVisibility(mode == 0 ? View.GONE : View.VISIBLE);
        tv_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult();
            }
        });
        // Sets the first label, e.g. 完成(2/9) with two defaults, and enables done only when
        // something is ticked.
        refresh();
    }

    /** The paths of the device's images that still exist, newest first. */
    private ArrayList<String> queryImages() {
        ArrayList<String> paths = new ArrayList<>();
        // Asks for the file path column only, newest rows first; a null cursor gives an empty
        // list.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return paths;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows with no path, or whose file is gone, are skipped.
                if (path != null && new File(path).exists()) {
                    paths.add(path);
                }
            }
        } finally {
            cursor.close();
        }
        return paths;
    }

    private void refresh() {
        adapter.notifyDataSetChanged();
        tv_done.setText("完成(" + selected.size() + "/" + maxCount + ")");
        tv_done.setEnabled(selected.size() > 0);
    }

    /** The camera writes its photo into a new MediaStore entry, whose file is then chosen. */
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no camera app nothing is inserted, so no empty row is left behind.
        if (intent.resolveActivity(getPackageManager()) == null) {
            showToast("没有可用的相机");
            return;
        }
        cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        if (cameraUri == null) {
            showToast("无法保存照片");
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, or a reply with no pending row, are ignored.
        if (requestCode != REQUEST_CAMERA || cameraUri == null) {
            return;
        }
        String path = null;
        if (resultCode == RESULT_OK) {
            Cursor cursor = getContentResolver().query(cameraUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
                cursor.close();
            }
        }
        // A cancelled shot or a missing file deletes the inserted row, so no empty MediaStore
        // entry stays behind.
        if (path == null || !new File(path).exists()) {
            getContentResolver().delete(cameraUri, null, null);
            cameraUri = null;
            return;
        }
        cameraUri = null;
        // Single mode replaces the selection; multi mode appends, the limit having been checked
        // before the camera opened.
        if (mode == 0) {
            selected.clear();
        }
        selected.add(path);
        finishWithResult();
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        // The result also carries any default_list paths still ticked.
        intent.putStringArrayListExtra("select_result", selected);
        setResult(RESULT_OK, intent);
        finish();
    }

    class ImageAdapter extends BaseArrayListAdapter {

        ImageAdapter() {
            // Passes cells itself, so notifyDataSetChanged shows the current list.
            super(MultiImageSelectorActivity.this, cells);
        }

        @Override
        public int getContentView() {
            return R.layout.item_image_selector;
        }

        @Override
        public void onInitView(View view, int position) {
            ImageView iv_image = get(view, R.id.iv_image);
            CheckBox cb_select = get(view, R.id.cb_select);
            String path = cells.get(position);
            // Visibility and check state are set on every bind, because a recycled row may come
            // from the other kind of cell.
            if (path == null) {
                iv_image.setImageResource(R.drawable.icon_camera);
                cb_select.setVisibility(View.GONE);
            } else {
                ImageLoader.displayFilePath(context, path, iv_image);
                cb_select.setVisibility(mode == 0 ? View.GONE : View.VISIBLE);
                cb_select.setChecked(selected.contains(path));
            }
        }
    }
}
