/*
 * Shows the signed-in user's nickname, mobile and avatar, read from the application-wide user
 * object, and lets the user change the avatar. Tapping the avatar requests camera and storage
 * permissions and opens a single-image picker. The chosen file is then compressed and posted as a
 * multipart request with the user id. On success the new image URL is written back into the shared
 * user object, the views refresh, a RefreshUserInfoEvent is posted, and after one second the
 * activity finishes with RESULT_OK. Tapping the nickname row opens UpdateNameActivity.
 */
package com.obmelia.supervise.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lzy.okgo.HOkttps;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obmelia.supervise.MyApplication;
import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.UserBean;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.obmelia.supervise.event.RefreshUserInfoEvent;
import com.zj.public_lib.base.BaseActivity;
import com.zj.public_lib.image_selector.MultiImageSelectorActivity;
import com.zj.public_lib.utils.ImageLoader;

import id.zelory.compressor.Compressor;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserInfoActivity extends BaseActivity {

    /**
     * Passed to startActivityForResult and matched in onActivityResult so that only the picker's
     * reply is handled.
     */
    private static final int REQUEST_IMAGE = 2;

    @Bind(R.id.iv_head)
    ImageView iv_head;
    @Bind(R.id.tv_nickname)
    TextView tv_nickname;
    @Bind(R.id.tv_mobile)
    TextView tv_mobile;

    /**
     * onActivityResult replaces this with the picker's result list, and only its first entry is
     * uploaded.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_setting;
    }

    @Override
    protected void initView() {
        initTopBarForLeft("个人信息");
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        setUserInfo();
    }

    /**
     * When no user is stored, the views keep whatever they already show.
     */
    private void setUserInfo() {
        UserBean user = MyApplication.getInstance().getUserInfo();
        if (user != null) {
            tv_nickname.setText(user.getNickName());
            tv_mobile.setText(user.getMobile());
            ImageLoader.displayUserImage(this, user.getImageUrl(), iv_head);
        }
    }

    /**
     * Refreshes the views from the stored user each time a RefreshUserInfoEvent is delivered,
     * including the event this activity posts after an upload.
     */
    @Subscribe
    public void onEventMainThread(RefreshUserInfoEvent event) {
        setUserInfo();
    }

    /**
     * 修改名称
     */
    @OnClick(R.id.ll_nickname)
    public void ll_nickname() {
        UpdateNameActivity.startActivity(this, "");
    }

    /**
     * 上传头像
     */
    @SuppressLint("CheckResult")
    @OnClick(R.id.iv_head)
    public void iv_head() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits one Boolean, which is true only when all three permissions are
        // granted. Otherwise a toast is shown and the picker is not opened.
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            UserInfoActivity.this.startPickPicActivity();
                        } else {
                            // Oups permission denied
                            showToast("需要上传图片,需要拍照和读写权限!");
                        }
                    }
                });
    }

    public void startPickPicActivity() {
        // The picker reads these string-keyed extras: the camera option is shown, the maximum is
        // one image, and mode 0 is single selection.
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", true);
        // 最大图片选择数量
        int maxNum = 1;
        intent.putExtra("max_select_count", maxNum);
        // 设置模式 (单选)
        int mode = 0;
        intent.putExtra("select_count_mode", mode);
        // 默认选择
        mSelectPath.clear();
        if (mSelectPath != null && mSelectPath.size() > 0) {
            intent.putExtra("default_list", mSelectPath);
        }
        // The reply arrives in onActivityResult under REQUEST_IMAGE.
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a cancelled picker are ignored. An upload starts only for
        // RESULT_OK with a non-empty list.
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == RESULT_OK) {
                // 获取选择图片
                mSelectPath = data.getStringArrayListExtra("select_result");
                if (mSelectPath != null && mSelectPath.size() > 0) {
                    saveFile(mSelectPath.get(0));
                }
            }
        }
    }

    /**
     * The progress bar is shown first, and every exit hides it again: a null compressed file, a
     * non-zero result code, a network error, and success.
     */
    private void saveFile(String path) {
        showProgressBar(true);
        File newFile = null;


        try {
            // Compressor writes a smaller copy of the picked image. If it throws, newFile stays
            // null and the check below stops the upload.
            newFile = new Compressor(this).compressToFile(new File(path));
        } catch (IOException e) {
            showToast("头像上传失败,请检查网络!");
            e.printStackTrace();
        }


        if (newFile == null) {
            showProgressBar(false);
            showToast("头像上传失败,请检查网络!");
            return;
        }

        // The request is tagged with this activity and sent as multipart so the file travels as
        // its own part. Appending "" turns the user id into a string.
        PostRequest request = HOkttps.post(ConstantUrl.APPUPDATEIMAGE_URL)//
                .tag(this)//
                .params("userId", MyApplication.getInstance().getUserInfo().getUserId() + "")
                .params("image", newFile)//
                .isMultipart(true);

        request.execute(new DialogCallback<BaseResult<UserBean>>(null) {
            @Override
            public void onSuccess(Response<BaseResult<UserBean>> response) {
                showProgressBar(false);
                final BaseResult<UserBean> result = response.body();
                // Code 0 counts as success. Any other code shows the server's retMsg and leaves
                // the activity open.
                if (result.code == 0) {
                    showToast("头像上传成功");
                    // After 1000 ms the returned image URL replaces the stored one. The views are
                    // refreshed, listeners are notified through EventBus, and the activity returns
                    // RESULT_OK with an empty intent.
                    iv_head.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            UserBean user = MyApplication.getInstance().getUserInfo();
                            user.setImageUrl(result.dataObject.getImageUrl());
                            MyApplication.getInstance().setUserInfo(user);
                            setUserInfo();

                            EventBus.getDefault().post(new RefreshUserInfoEvent());
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }, 1000);
                } else {
                    showToast(result.retMsg);
                }
            }

            @Override
            public void onError(Response<BaseResult<UserBean>> response) {
                showProgressBar(false);
                showToast("头像上传失败,请检查网络!");
            }
        });
    }


    /**
     * Starts the screen with no extras and not for a result.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, UserInfoActivity.class));
    }

}
