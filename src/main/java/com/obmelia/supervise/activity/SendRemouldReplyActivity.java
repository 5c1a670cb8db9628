/*
 * Screen for writing a text reply and attaching pictures before sending both in one multipart
 * request. Picked paths build up in picBeans, which the grid adapter shares by reference, so
 * adding or deleting a path and then calling notifyDataSetChanged redraws the grid. Tapping the
 * add cell asks for camera and storage permissions and then opens the picker with the remaining
 * room out of 8. On send, the text and at least one picture are checked, every picture is
 * compressed, and the request is posted. On server code 0, RESULT_OK is returned and the screen
 * closes after 800 ms.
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

import com.lzy.okgo.HOkttps;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obmelia.supervise.MyApplication;
import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.EmptyBean;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.zj.public_lib.base.BaseActivity;
import com.zj.public_lib.image_selector.MultiImageSelectorActivity;
import com.zj.public_lib.utils.ImageLoader;

import id.zelory.compressor.Compressor;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 *回复整改
 */

public class SendRemouldReplyActivity extends BaseActivity {
    @Bind(R.id.et_content)
    EditText et_content;
    @Bind(R.id.gridview)
    GridView gridview;
    /**
     * All chosen file paths in the order they were added. The adapter reads this same list, so it
     * also sets what the grid shows.
     */
    private ArrayList<String> picBeans = new ArrayList<>();
    /**
     * Holds the last batch that came back from the picker, and only that batch; picBeans holds the
     * running total.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();
    private PicAdapter picAdapter;
    /**
     * Both ids come from the extras set in startActivity(). checkId is sent to the server under
     * that name.
     */
    private String individualId;
    private String checkId;

    @Override
    protected void initView() {
        initTopBarForLeft("回复");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        individualId = getIntent().getStringExtra("individualId");
        checkId = getIntent().getStringExtra("id");

        // The adapter gets the picBeans reference itself, not a copy, so later changes to picBeans
        // appear after notifyDataSetChanged.
        picAdapter = new PicAdapter(picBeans);
        gridview.setAdapter(picAdapter);
    }

    @OnClick(R.id.tv_send)
    public void tv_send() {
        String content = et_content.getText().toString().trim();
        // The content is trimmed first, so text made only of spaces counts as empty and is
        // rejected.
        if (TextUtils.isEmpty(content)) {
            showToast("描述不能为空");
            return;
        }
        if (picBeans.size() == 0){
            showToast("至少上传一张图片");
            return;
        }
        List<File> files = new ArrayList<>();

        // Every picture is compressed on this thread before the request starts. If one picture's
        // compression throws, a toast is shown and nothing is sent.
        showProgressBar(true);
        for (String path : picBeans) {
            File file;
            try {
                file = new Compressor(this).compressToFile(new File(path));
                files.add(file);
            } catch (IOException e) {
                showToast("上传失败,请再试试!");
                e.printStackTrace();
                showProgressBar(false);
                return;
            }
        }

        // The user id and checkId are concatenated onto "" to send them as strings. A null checkId
        // would therefore be sent as the text "null".
        HOkttps.post(ConstantUrl.ADDREFORMREPLY_URL)
                .tag(this)
                .params("userId", "" + MyApplication.getInstance().getUserInfo().getUserId())
                .params("individualId",individualId)
                .params("checkId",""+checkId)
                .params("content",content)
                .addFileParams("images", files)
                .isMultipart(true)
                .execute(new DialogCallback<BaseResult<EmptyBean>>(null) {

                    @Override
                    public void onSuccess(Response<BaseResult<EmptyBean>> response) {
                        showProgressBar(false);
                        final BaseResult<EmptyBean> result = response.body();
                        // Only code 0 counts as success. Any other code shows the server's retMsg
                        // and keeps the screen open so the user can retry.
                        if (result.code == 0) {
                            showToast("上传成功");
                            // The 800 ms delay leaves the success toast visible before the result
                            // is set and the activity finishes.
                            et_content.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent();
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            }, 800);
                        } else {
                            showToast(result.retMsg);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<EmptyBean>> response) {
                        // Transport or parse failures end up here. The progress bar is hidden so
                        // the screen does not stay blocked.
                        showProgressBar(false);
                        showToast("上传失败,再试试! ");
                    }
                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_remould_reply;
    }

    @SuppressLint("CheckResult")
    public void selectPic() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // All three permissions are requested together. The single Boolean is true only when every
        // one of them is granted, and only then does the picker open.
        rxPermissions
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

    public void startPickPicActivity() {
        // The picker limit is what is left of the 8-picture cap. For example, with 3 pictures
        // already chosen it may return at most 5 more.
        int maxSize = 8 - picBeans.size();

        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
// 是否显示拍摄图片
        intent.putExtra("show_camera", true);
// 最大可选择图片数量
        intent.putExtra("max_select_count", maxSize);
// 选择模式
        intent.putExtra("select_count_mode", 1);
// 默认选择
        mSelectPath.clear();
        if (mSelectPath != null && mSelectPath.size() > 0) {
            intent.putExtra("default_list", mSelectPath);
        }
        // The result comes back in onActivityResult under REQUEST_IMAGE (2).
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    private static final int REQUEST_IMAGE = 2;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {

            mSelectPath = data.getStringArrayListExtra("select_result");
            if (mSelectPath != null && mSelectPath.size() > 0) {
                // New paths are appended after the existing ones. Together with the limit passed
                // to the picker, this keeps the total at 8 or fewer.
                picBeans.addAll(mSelectPath);
                picAdapter.notifyDataSetChanged();
            }
        }
    }

    class PicAdapter extends BaseAdapter {

        private ArrayList<String> beans;

        public PicAdapter(ArrayList<String> beans) {
            this.beans = beans;
        }

        @Override
        public int getCount() {
            // The grid has one extra cell for the add button until 8 pictures are reached. For
            // example, 3 pictures give 4 cells, with the last one being the add button. 8 pictures
            // give 8 cells and no add button.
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
            convertView = getLayoutInflater().inflate(R.layout.item_add_pic_grid_delete, parent, false);
            ImageView ivPic = convertView.findViewById(R.id.pic_iv);
            ImageView ivDel = convertView.findViewById(R.id.delete_iv);
            if (position == getCount() - 1) {
                // When the list is full, the last cell is a real picture (index 7) rather than the
                // add button, so it shows the image and its delete icon.
                if (beans.size() == 8) {
                    ImageLoader.displayFilePath(SendRemouldReplyActivity.this, beans.get(position), ivPic);
                    ivDel.setVisibility(View.VISIBLE);
                } else {
                    ivPic.setImageResource(R.drawable.icon_add_pic);
                    ivDel.setVisibility(View.GONE);
                    if (getCount() == 10) {
                        convertView.setVisibility(View.GONE);
                    }
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectPic();
                        }
                    });
                }
            } else {
                ImageLoader.displayFilePath(SendRemouldReplyActivity.this, beans.get(position), ivPic);
                ivDel.setVisibility(View.VISIBLE);
            }
            // Every cell gets a delete handler, but the icon is GONE on the add cell, so only
            // picture cells can trigger it. The captured position indexes picBeans directly.
            ivDel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    picBeans.remove(position);
                    picAdapter.notifyDataSetChanged();

                }
            });
            return convertView;
        }
    }

    public static void startActivity(Activity activity,String individualId,String checkId) {
       Intent intent = new Intent(activity,SendRemouldReplyActivity.class);
        intent.putExtra("individualId",individualId);
        intent.putExtra("id",checkId);
        // The screen is started with request code 12, so the caller's onActivityResult must check
        // for 12 to see the RESULT_OK set after a successful send.
        activity.startActivityForResult(intent,12);
    }
}
