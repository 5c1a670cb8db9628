/*
 * Screen for entering a text and picking up to 8 photos, which show in a grid. Picked paths
 * collect in picBeans, and PicAdapter holds that same list by reference, so onActivityResult only
 * appends and calls notifyDataSetChanged. Tapping the add tile calls selectPic, which asks for
 * camera and storage permissions. When they are granted, it opens MultiImageSelectorActivity,
 * limited to the slots still free. tv_send shows a toast when the trimmed content is empty.
 */
package com.obmelia.supervise.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obmelia.supervise.R;
import com.zj.public_lib.base.BaseActivity;
import com.zj.public_lib.image_selector.MultiImageSelectorActivity;
import com.zj.public_lib.utils.ImageLoader;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class SendRectifyActivity extends BaseActivity {

    @Bind(R.id.et_content)
    EditText et_content;
    @Bind(R.id.gridview)
    GridView gridview;
    /**
     * Request code for the image selector; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int REQUEST_IMAGE = 2;

    private PicAdapter picAdapter;

    /**
     * Paths of every photo picked so far, in the order they were picked. This is the same list
     * instance PicAdapter displays.
     */
    private ArrayList<String> picBeans = new ArrayList<>();

    private ArrayList<String> mSelectPath = new ArrayList<>();

    @Override
    protected void initView() {
        initTopBarForLeft("发布整改");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The adapter receives the list itself, not a copy, so later additions to picBeans appear
        // after a refresh.
        picAdapter = new PicAdapter(picBeans);
        gridview.setAdapter(picAdapter);


    }

    @OnClick(R.id.tv_send)
    public void tv_send() {
        String content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("内容不能为空");
            return;
        }


    }


    /**
     * 选择照片
     */
    @SuppressLint("CheckResult")
    public void selectPic() {
        // The three permissions are requested together, and the Boolean is true only when all are
        // granted. Denying any one of them shows the toast, and the selector never opens.
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            startPickPicActivity();
                        } else {
                            showToast("需要上传图片,需要拍照和读写权限!");
                        }
                    }
                });
    }

    /**
     * 选择照片
     */
    public void startPickPicActivity() {
        // Free slots out of 8: with 3 photos held, max_select_count is 5. The add tile is gone
        // once 8 are held, so this is at least 1 when reached from the grid.
        int maxCount = 8 - picBeans.size();
        //选择照片
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // whether show camera
        intent.putExtra("show_camera", true);
        // max select image amount
        intent.putExtra("max_select_count", maxCount);
        // select mode
        intent.putExtra("select_count_mode", 1);
        // default select images (support array list)
        mSelectPath.clear();
        if (mSelectPath != null && mSelectPath.size() > 0) {
            intent.putExtra("default_list", mSelectPath);
        }
        startActivityForResult(intent, REQUEST_IMAGE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == RESULT_OK) {
                // select_result carries the picked file paths. They are appended, so earlier picks
                // stay and the grid grows by the size of the batch.
                mSelectPath = data.getStringArrayListExtra("select_result");
                if (mSelectPath != null && mSelectPath.size() > 0) {
                    picBeans.addAll(mSelectPath);
                    picAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, SendRectifyActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_rectify;
    }

    class PicAdapter extends BaseAdapter {
        private ArrayList<String> beans;

        public PicAdapter(ArrayList<String> beans) {
            this.beans = beans;
        }

        @Override
        public int getCount() {
            // One extra cell for the add tile while fewer than 8 photos are held. At 8 the count
            // caps at 8 and there is no add tile. For example, 3 photos give 4 cells: positions 0
            // to 2 are photos and position 3 is the add tile.
            return beans.size() < 8 ? beans.size() + 1 : 8;


        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A fresh view is inflated on every call because convertView is not reused, so no
            // state from an earlier cell carries over.
            View inflate = getLayoutInflater().inflate(R.layout.item_add_pic_grid_delete, parent, false);

            ImageView picIv = inflate.findViewById(R.id.pic_iv);
            ImageView deleteIv = inflate.findViewById(R.id.delete_iv);


            // The last cell is the add tile unless 8 photos fill the grid; in that case it is the
            // eighth photo, at position 7.
            if (position == getCount() - 1) {
                if (beans.size() == 8) {
                    ImageLoader.displayFilePath(SendRectifyActivity.this, beans.get(position), picIv);
                    deleteIv.setVisibility(View.VISIBLE);
                    deleteIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                } else {
                    picIv.setImageResource(R.drawable.icon_add_pic);
                    deleteIv.setVisibility(View.GONE);
                    if (getCount() == 10) {
                        inflate.setVisibility(View.GONE);
                    }

                    // The whole tile is clickable and leads to the permission check and then to
                    // the selector.
                    inflate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectPic();

                        }
                    });
                }
            } else {
                // Earlier positions are always photos, because getCount never exceeds beans.size()
                // + 1.
                ImageLoader.displayFilePath(SendRectifyActivity.this, beans.get(position), picIv);
                deleteIv.setVisibility(View.VISIBLE);
            }


            return inflate;
        }

    }
}
