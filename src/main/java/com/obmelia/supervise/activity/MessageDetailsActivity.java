/*
 * Shows one message's title, time and content, first from a MessageBean passed in the launching
 * intent and then from a server detail request keyed by user id and message id. initData fills the
 * views and then calls getDetails, whose success callback overwrites the same three views with the
 * server's copy. startActivity is the launch helper that supplies the bean.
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
import com.obmelia.supervise.bean.MessageBean;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.zj.public_lib.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class MessageDetailsActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_content)
    TextView tv_content;
    /**
     * Holds the id of the message to fetch; initData sets it before getDetails reads it.
     */
    private String msg_id;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_details;
    }

    @Override
    protected void initView() {
        initTopBarForLeft("消息详情");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        MessageBean messageBean = (MessageBean) getIntent().getSerializableExtra("messageBean");
        msg_id = getIntent().getStringExtra("msg_id");
        // A passed bean fills the views at once, and its informationId replaces any msg_id extra.
        // Without a bean, the views stay empty until the request succeeds.
        if (messageBean != null) {
            msg_id = messageBean.getInformationId();
            tv_title.setText(messageBean.getTitle());
            tv_time.setText(messageBean.getTime());
            tv_content.setText(messageBean.getContent());
        }
        // This runs even when no bean was passed, so a launch carrying only a msg_id extra still
        // loads the message.
        getDetails();
    }
    public void getDetails(){
        Map<String,String> params = new HashMap<>();
        params.put("userId", MyApplication.getInstance().getUserInfo().getUserId()+"");
        params.put("informationId", msg_id);
        HOkttps.<BaseResult<MessageBean>>post(ConstantUrl.INFORMATIONDETAIL_URL)
                .tag(this)
                .upJson(HOkttps.getParamJson(params))
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<MessageBean>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<MessageBean>> response) {
                        BaseResult<MessageBean> result = response.body();
                        MessageBean messageBean = result.dataObject;
                        // The views change only when the server reports code 0 and returns a bean;
                        // any other result keeps what initData already showed.
                        if(result.code == 0 && messageBean != null){
                            tv_title.setText(messageBean.getTitle());
                            tv_time.setText(messageBean.getTime());
                            tv_content.setText(messageBean.getContent());
                        }
                    }
                    @Override
                    public void onError(Response<BaseResult<MessageBean>> response) {

                    }
                });
    }

    public static void startActivity(Activity activity,MessageBean messageBean) {
        Intent intent = new Intent(activity, MessageDetailsActivity.class);
        intent.putExtra("messageBean", messageBean);
        activity.startActivity(intent);
    }
}
