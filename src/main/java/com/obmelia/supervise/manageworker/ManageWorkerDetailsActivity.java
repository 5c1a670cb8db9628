/*
 * Displays one CommWorker's details, fetched by id, in text fields and an image that opens full
 * screen when tapped. initData reads the id extra and calls getCommWorker, which also runs again
 * on each SinglePageRefreshEvent. A successful reply fills every view and keeps the record in
 * commWorker for the image tap. A non-zero code, null data or a request error shows a toast and
 * finishes the screen.
 */
package com.obmelia.supervise.manageworker;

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
import com.obmelia.supervise.MyApplication;
import com.obmelia.supervise.R;
import com.obmelia.supervise.activity.BigImagActivity;
import com.obmelia.supervise.bean.CommWorker;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.obmelia.supervise.event.SinglePageRefreshEvent;
import com.zj.public_lib.base.BaseActivity;
import com.zj.public_lib.utils.ImageLoader;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class ManageWorkerDetailsActivity extends BaseActivity {


    @Bind(R.id.et_name)
    TextView et_name;
    @Bind(R.id.et_mobile)
    TextView et_mobile;
    @Bind(R.id.et_idc)
    TextView et_idc;
    @Bind(R.id.tv_rz_company)
    TextView tv_rz_company;
    @Bind(R.id.et_zh)
    TextView et_zh;
    @Bind(R.id.et_category)
    TextView et_category;
    @Bind(R.id.et_rank)
    TextView et_rank;
    @Bind(R.id.et_cvt)
    TextView et_cvt;
    @Bind(R.id.iv_file)
    ImageView iv_file;

    /**
     * Stays null until a reply arrives, so a tap on the image before loading completes does
     * nothing.
     */
    private CommWorker commWorker;

    private String id;//食安员id
    /**
     * These ids are filled from the loaded record next to the display names shown in the
     * corresponding fields.
     */
    private String rzCompany;//入职单位id
    private String certificateRank;//证书等级id

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_worker_details;
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // If the extra is missing this is null, and the request then sends the text "null" as the
        // id.
        id = getIntent().getStringExtra("id");
        initTopBarForLeft("食安员信息详细");
        getCommWorker();
    }

    @Subscribe
    public void onEventMainThread(SinglePageRefreshEvent event) {
        // Refetching rewrites every field with the server's current values.
        getCommWorker();
    }



    @SuppressLint("CheckResult")
    @OnClick(R.id.iv_file)
    public void iv_file(){
        // The image is opened only once a record has loaded, and it uses the same safeManageImg
        // URL that was shown in iv_file.
        if(commWorker!=null){
            BigImagActivity.startActivity(this,iv_file,commWorker.getSafeManageImg());
        }
    }




    public void getCommWorker() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "" + MyApplication.getInstance().getUserInfo().getUserId());
        map.put("id", "" + id);
        HOkttps.<BaseResult<CommWorker>>post(ConstantUrl.GETCOMMWORKERDETAILS_URL)
                .tag(this)
                .upJson(HOkttps.getParamJson(map))
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<CommWorker>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<CommWorker>> response) {
                        BaseResult<CommWorker> result = response.body();
                        // commWorker is assigned before the code is checked, so it can hold data
                        // from a reply with a non-zero code.
                        commWorker = result.dataObject;
                        if (result.code == 0 && commWorker != null) {

                            et_name.setText(commWorker.getName());
                            et_idc.setText(commWorker.getIdentityCard());
                            et_mobile.setText(commWorker.getMobile());
                            tv_rz_company.setText(commWorker.getRzCompanyName());
                            rzCompany = commWorker.getRzCompany();
                            et_zh.setText(commWorker.getSafeManageCode());
                            et_category.setText(commWorker.getCertificateType());
                            et_rank.setText(commWorker.getCertificateRankName());
                            certificateRank = commWorker.getCertificateRank();
                            et_cvt.setText(commWorker.getCertificateValidTime());
                            // Loads the certificate image from safeManageImg into iv_file; a tap
                            // on it then opens BigImagActivity.
                            ImageLoader.display(ManageWorkerDetailsActivity.this,commWorker.getSafeManageImg(),iv_file);
                        } else {
                            ManageWorkerDetailsActivity.this.showToast("服务器异常,请联系管理员!");
                            // On a failed reply the screen closes after the toast, returning to
                            // the list.
                            ManageWorkerDetailsActivity.this.finish();
                        }

                    }

                    @Override
                    public void onError(Response<BaseResult<CommWorker>> response) {
                        ManageWorkerDetailsActivity.this.showToast("服务器异常,请联系管理员!");
                        ManageWorkerDetailsActivity.this.finish();
                    }
                });

    }



    /**
     * Opens the screen for a result under request code 112, passing the worker id that initData
     * reads.
     */
    public static void startActivity(Activity activity,String id){
        Intent intent = new Intent(activity, ManageWorkerDetailsActivity.class);
        intent.putExtra("id",id);
        activity.startActivityForResult(intent,112);
    }
}
