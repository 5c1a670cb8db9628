/*
 * Shows one worker's record read-only. initData reads the id from the launching intent and starts
 * the load, which posts that id with the logged-in user's id. A good reply fills six text views
 * and loads an image. The last reply's CommWorker is kept so that a tap on the image can open it
 * full size, and each SinglePageRefreshEvent loads the record again. A failed reply, or one
 * without data, shows a toast and closes the screen.
 */
package com.obmelia.supervise.cyworker;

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

/**
 * 从业人员 详情
 */
public class CYWorkerDetailsActivity extends BaseActivity {

    @Bind(R.id.et_name)
    TextView et_name;

    @Bind(R.id.et_mobile)
    TextView et_mobile;

    @Bind(R.id.et_idc)
    TextView et_idc;
    @Bind(R.id.et_dw)
    TextView et_dw;

    @Bind(R.id.et_tj_date)
    TextView et_tj_date;
    @Bind(R.id.et_jkz)
    TextView et_jkz;

    @Bind(R.id.iv_file)
    ImageView iv_file;

    /**
     * Taken from the "id" extra; when the extra is absent, id + "" sends the text "null" as the
     * id.
     */
    private String id;
    /**
     * Assigned from every successful reply, even one with a non-zero code, and null until the
     * first reply arrives, which is why iv_file checks it.
     */
    private CommWorker commworker;

    @Override
    protected void initView() {
        initTopBarForLeft("从业人员详情");
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Must be read before getCommWorker, which sends it.
        id = getIntent().getStringExtra("id");
        getCommWorker();
    }


    @SuppressLint("CheckResult")
    @OnClick(R.id.iv_file)
    public void iv_file() {
        // Taps made before the first reply arrives do nothing.
        if (commworker != null) {
            BigImagActivity.startActivity(this, iv_file, commworker.getHealthImg());
        }
    }

    @Subscribe
    public void onEventMainThread(SinglePageRefreshEvent event) {
        // Each event received while this activity is subscribed fetches the record again and
        // refills the views.
        getCommWorker();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void getCommWorker() {
        Map params = new HashMap();
        params.put("userId", MyApplication.getInstance().getUserInfo().getUserId() + "");
        params.put("id", id + "");
        // tag(this) labels the request with this activity so it can be cancelled by that tag; the
        // parameters go as a JSON body rather than multipart.
        HOkttps.<BaseResult<CommWorker>>post(ConstantUrl.GETCOMMWORKERDETAILS_URL).tag(this).upJson(HOkttps.getParamJson(params)).isMultipart(false).execute(new DialogCallback<BaseResult<CommWorker>>(null) {
            @Override
            public void onSuccess(Response<BaseResult<CommWorker>> response) {
                BaseResult<CommWorker> baseResult = response.body();
                commworker = baseResult.dataObject;
                // A reply counts as good only when code is 0 and dataObject is present; for
                // example, code 0 with null data still takes the else branch and closes the
                // screen.
                if (baseResult.code == 0 && commworker != null) {
                    et_dw.setText(commworker.getCongyeCompany());
                    et_name.setText(commworker.getName());
                    et_mobile.setText(commworker.getMobile());
                    et_idc.setText(commworker.getIdentityCard());
                    et_jkz.setText(commworker.getHealthCard());
                    et_tj_date.setText(commworker.getHealthTime());
                    ImageLoader.display(CYWorkerDetailsActivity.this, commworker.getHealthImg(), iv_file);
                } else {
                    showToast("服务器异常,请联系管理员!");
                    finish();
                }
            }

            @Override
            public void onError(Response<BaseResult<CommWorker>> response) {
                // Network or parse failures also close the screen, so it never stays open with
                // empty fields.
                showToast("服务器异常,请联系管理员!");
                finish();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cy_worker_details;
    }

    public static void startActivity(Activity activity, String id) {
        Intent intent = new Intent(activity, CYWorkerDetailsActivity.class);
        intent.putExtra("id", id);
        // Started for a result with request code 112 so the caller can recognise the return; this
        // class itself never calls setResult.
        activity.startActivityForResult(intent, 112);
    }

}
