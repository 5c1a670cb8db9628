/*
 * Shows the user's QR code for one individual. initData reads the individualId extra, and getQrImg
 * posts it together with the user id. On code 0 the returned URL is shown in iv_qr and also
 * downloaded by getBitmap into the bitmap field. tv_save writes that bitmap to a file, so saving
 * works only after this second download has finished.
 */
package com.obmelia.supervise.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lzy.okgo.HOkttps;
import com.lzy.okgo.model.Response;
import com.obmelia.supervise.MyApplication;
import com.obmelia.supervise.R;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.BitmapDialogCallback;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.obmelia.supervise.utils.CommonUtil;
import com.zj.public_lib.base.BaseActivity;
import com.zj.public_lib.utils.ImageLoader;

import java.util.HashMap;
import java.util.Map;

public class MeQrActivity extends BaseActivity {

    @Bind(R.id.iv_qr)
    ImageView iv_qr;
    /**
     * Stays null until getBitmap succeeds; tv_save checks it to decide whether there is anything
     * to save.
     */
    private Bitmap bitmap;
    private String individualId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_qr;
    }
    @Override
    protected void initView() {
        initTopBarForLeft("我的二维码");
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    protected void initData(Bundle savedInstanceState) {
        individualId = getIntent().getStringExtra("individualId");
        getQrImg();
    }
    @OnClick(R.id.tv_save)
    public void tv_save(){
        // The success toast is shown before saveBitmap2file runs, so it appears whatever the save
        // does.
        if(bitmap != null){
            showToast("保存成功");
            CommonUtil.saveBitmap2file(bitmap,this);
        }else {
            showToast("保存失败");
        }
    }

    @SuppressLint("StaticFieldLeak")
    public void getQrImg(){
        Map<String, String> params = new HashMap<>();
        // Appending "" turns the user id into a string; the call would throw if getUserInfo
        // returned null, so this screen needs a logged-in user.
        params.put("userId", MyApplication.getInstance().getUserInfo().getUserId()+"");
        params.put("individualId", individualId);
        HOkttps.<BaseResult<String>>post(ConstantUrl.QUERYQRCODE_URL)
                .tag(this)
                .upJson(HOkttps.getParamJson(params))
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<String>>(null) {

                    @Override
                    public void onSuccess(Response<BaseResult<String>> response) {
                        BaseResult<String> result = response.body();
                        // A non-zero code or an error leaves the image empty and bitmap null,
                        // without any message.
                        if (result.code == 0) {
                            String url = result.dataObject;
                            ImageLoader.display(MeQrActivity.this, url, iv_qr);
                            getBitmap(url);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<String>> response) {
                    }
                });
    }
    /**
     * Fetches the image at url a second time as a Bitmap, apart from ImageLoader's display, so a
     * copy is kept for saving.
     */
    public void getBitmap(String url){
        HOkttps.<Bitmap>get(url)
                .tag(this)
                .execute(new BitmapDialogCallback(this) {

                    @Override
                    public void onSuccess(Response<Bitmap> response) {
                        bitmap = response.body();
                    }

                    @Override
                    public void onError(Response<Bitmap> response) {
                    }
                });
    }

    /**
     * A missing extra leaves individualId null for the QR request.
     */
    public static void startActivity(Activity activity,String individualId) {
        Intent intent = new Intent(activity, MeQrActivity.class);
        intent.putExtra("individualId",individualId);
        activity.startActivity(intent);
    }

}
