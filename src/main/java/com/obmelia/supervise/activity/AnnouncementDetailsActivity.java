/*
 * Shows one announcement. The AnnouncementBean passed in the intent fills the title, time and
 * content at once. The details endpoint is then asked for that notice by user id and notice id,
 * and a good reply overwrites all three texts.
 */
package com.obmelia.supervise.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.lzy.okgo.HOkttps;
import com.lzy.okgo.model.Response;
import com.obmelia.supervise.MyApplication;
import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.AnnouncementBean;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.zj.public_lib.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 公告详情
 */

public class AnnouncementDetailsActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_content)
    TextView tv_content;
    /**
     * The notice id sent with the request. It comes from the "msg_id" extra, but a bean's noticeId
     * replaces it whenever a bean is passed.
     */
    private String msg_id;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_annuncement_details;
    }

    @Override
    protected void initView() {
        initTopBarForLeft("公告详情");


    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        AnnouncementBean announcementBean = (AnnouncementBean) getIntent().getSerializableExtra("announcementBean");
        msg_id = getIntent().getStringExtra("msg_id");
        // Without a bean, only the msg_id extra names the notice, and the texts stay blank until
        // the reply fills them.
        if (announcementBean != null) {
            tv_title.setText(announcementBean.getTitle());
            tv_time.setText(announcementBean.getTime());
            tv_content.setText(announcementBean.getContent());
            msg_id = announcementBean.getNoticeId();
        }
        // Sent in both cases, so the screen always shows the server's copy when that request
        // works.
        getAnnouncementDetails();


    }

    /**
     * 获取公告详情
     */
    public void getAnnouncementDetails() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", MyApplication.getInstance().getUserInfo().getUserId() + "");
        map.put("noticeId", msg_id);
        HOkttps.post(ConstantUrl.GETNOTICEDETAIL_URL)
                .tag(this)
                .upJson(HOkttps.getParamJson(map))
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<AnnouncementBean>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<AnnouncementBean>> response) {
                        BaseResult<AnnouncementBean> result = response.body();
                        AnnouncementBean dataObject = result.dataObject;
                        // The texts are replaced only when code is 0 and dataObject is present;
                        // otherwise the values from the intent stay.
                        if (result.code == 0 && dataObject != null) {
                             tv_title.setText(dataObject.getTitle());
                             tv_time.setText(dataObject.getTime());
                             tv_content.setText(dataObject.getContent());
                        }
                    }

                    // A failure leaves whatever the intent supplied on screen and shows no
                    // message.
                    @Override
                    public void onError(Response<BaseResult<AnnouncementBean>> response) {

                    }
                });

    }


    /**
     * Sends the bean as a Serializable extra under the key initData reads. startActivity never
     * sets the msg_id extra.
     */
    public static void startActivity(Activity activity, AnnouncementBean announcementBean) {
        Intent intent = new Intent(activity, AnnouncementDetailsActivity.class);
        intent.putExtra("announcementBean", announcementBean);
        activity.startActivity(intent);
    }
}
