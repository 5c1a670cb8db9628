/*
 * Screen for adding a named dish with one photo for the individual given in the launching intent.
 * Tapping the photo asks for camera and storage permissions, then opens the image picker in
 * single-select mode and shows the chosen file in iv_pic. Confirming requires a non-empty name and
 * a picked photo, compresses the photo and posts both as a multipart request. On success it
 * returns RESULT_OK to the caller and closes.
 */
package com.obmelia.supervise.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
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

public class SendCookBookActivity extends BaseActivity {


    @Bind(R.id.iv_pic)
    ImageView iv_pic;
    @Bind(R.id.et_name)
    EditText et_name;

    private ArrayList<String> mSelectPath = new ArrayList<>();

    private final static int REQUEST_IMAGE = 2;
    /**
     * Path of the picked photo. It stays null until the picker returns one, and a later pick
     * replaces it.
     */
    private String filePath;
    private String individualId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_cookbook;
    }

    @Override
    protected void initView() {
        initTopBarForLeft("发布消息");

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        individualId = getIntent().getStringExtra("individualId");
    }

    @OnClick(R.id.tv_ok)
    public void tv_ok() {
        String name = et_name.getText().toString().trim();

        // The name is trimmed first, so a name of only spaces is rejected.
        if (TextUtils.isEmpty(name)) {
            showToast("菜品名称不能为空");
            return;
        }
        showProgressBar(true);

        // file stays null if no photo was picked or if compression threw. Both cases stop at the
        // check below with the progress bar hidden and no request sent.
        File file = null;
        if (filePath != null) {
            try {
                file = new Compressor(this).compressToFile(new File(filePath));
            } catch (IOException e) {
                showToast("添加失败,请检查网络!");
                e.printStackTrace();
            }
        }
        if (file == null) {
            showProgressBar(false);
            showToast("添加失败,请检查网络!");
            return;
        }


        // The photo goes under the single "image" key, next to the user id from MyApplication and
        // the dish name.
        HOkttps.<BaseResult<EmptyBean>>post(ConstantUrl.ADDSPECIALFOOD_URL).tag(this)
                .params("userId", MyApplication.getInstance().getUserInfo().getUserId() + "")//
                .params("individualId", individualId)//
                .params("foodName", name)//
                .params("image", file)//
                .isMultipart(true)//强制使用multipart/form-data表单传输
                .execute(new DialogCallback<BaseResult<EmptyBean>>(null) {

                    @Override
                    public void onSuccess(Response<BaseResult<EmptyBean>> response) {
                        showProgressBar(false);
                        BaseResult result = response.body();
                        // Code 0 means success. Otherwise the server's retMsg is shown and the
                        // screen stays open with the name and photo kept.
                        if (result.code == 0) {
                            showToast("添加成功");
                            // After 800 ms the screen sets RESULT_OK and closes, which the caller
                            // that launched it with startActivityForResult receives.
                            et_name.postDelayed(new Runnable() {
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
                        showProgressBar(false);
                        showToast("添加失败,再试试! ");
                    }
                });

    }

    @SuppressLint("CheckResult")
    @OnClick(R.id.iv_pic)
    public void iv_pic() { //选择菜品图片
        RxPermissions rxPermissions = new RxPermissions(SendCookBookActivity.this);
        rxPermissions
                .request(Manifest.permission.CAMERA
                        , Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            startPick();
                        } else {
                            showToast("需要上传图片,需要拍照和读写权限!");
                        }
                    }
                });
    }

    public void startPick() {
        Intent intent = new Intent(SendCookBookActivity.this, MultiImageSelectorActivity.class);
        // 是否显示拍照
        intent.putExtra("show_camera", true);
        // 最大可选择图片数量
        intent.putExtra("max_select_count", 1);
        // 选择模式:单选
        intent.putExtra("select_count_mode", 0);
        // 默认选择
        this.mSelectPath.clear();
        if (this.mSelectPath != null && this.mSelectPath.size() > 0) {
            intent.putExtra("default_list", this.mSelectPath);
        }
        startActivityForResult(intent, REQUEST_IMAGE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == RESULT_OK) {
                // Only the first returned path is used, and it is shown at once in iv_pic.
                this.mSelectPath = data.getStringArrayListExtra("select_result");
                if (this.mSelectPath != null && this.mSelectPath.size() > 0) {
                    filePath = this.mSelectPath.get(0);
                    ImageLoader.displayFilePath(SendCookBookActivity.this, filePath, iv_pic);
                }
            }
        }
    }


    /**
     * Starts the screen for a result under request code 12, so the caller's onActivityResult sees
     * the RESULT_OK set after a successful upload.
     */
    public static void startActivity(Activity activity,String individualId) {
        Intent intent = new Intent(activity, SendCookBookActivity.class);
        intent.putExtra("individualId",individualId);
        activity.startActivityForResult(intent,12);
    }
}
