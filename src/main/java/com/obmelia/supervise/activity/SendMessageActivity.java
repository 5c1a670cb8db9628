/*
 * Lets the user write a titled message for one individual and post it to the server as JSON.
 * startActivity puts the individualId extra and starts with request code 12, and initData reads
 * that extra back. tv_send checks both fields, builds the request body and posts it. On a success
 * code the screen shows a toast, then sets RESULT_OK and finishes 800 ms later.
 */
package com.obmelia.supervise.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.lzy.okgo.HOkttps;
import com.lzy.okgo.model.Response;
import com.obmelia.supervise.MyApplication;
import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.EmptyBean;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.zj.public_lib.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class SendMessageActivity extends BaseActivity {
    @Bind(R.id.et_title)
    EditText et_title;

    @Bind(R.id.et_content)
    EditText et_content;
    private String individualId;

    @Override
    protected void initView() {
        initTopBarForLeft("发布消息");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        individualId=getIntent().getStringExtra("individualId");

    }

    @OnClick(R.id.tv_send)
    public void tv_send() {
        // Both fields are trimmed first, so input made only of spaces counts as empty. The title
        // is checked before the content, so at most one toast shows.
        String title = et_title.getText().toString().trim();
        String content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showToast("标题不能为空");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showToast("内容不能为空");
            return;
        }

        // Every value is forced to a String by "" + concatenation, so a null individualId is sent
        // as the text "null". The map goes through HOkttps.getParamJson into upJson as a
        // non-multipart body.
        Map map = new HashMap();
        map.put("userId", "" + MyApplication.getInstance().getUserInfo().getUserId());
        map.put("individualId", "" + individualId);
        map.put("title",""+title);
        map.put("content", "" + content);

        HOkttps.post(ConstantUrl.PUBINFORMATION_URL).tag(this)
                .upJson(HOkttps.getParamJson(map))
                .isMultipart(false).execute(new DialogCallback<BaseResult<EmptyBean>>(null) {
            @Override
            public void onSuccess(Response<BaseResult<EmptyBean>> response) {
                BaseResult result = response.body();
                // Only code 0 counts as success; any other code shows the server's retMsg and
                // keeps the screen open for another try.
                if (result.code == 0) {
                    showToast("发布成功");
                    // The 800 ms delay keeps the screen up long enough for the toast to be seen.
                    // et_content serves only as a view for posting the Runnable to the main
                    // thread.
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
                showToast("发布失败,再试试! ");
            }
        });

    }

    public static void startActivity(Activity activity, String individualId) {
        Intent intent = new Intent(activity, SendMessageActivity.class);
        intent.putExtra("individualId",individualId);
        activity.startActivityForResult(intent, 12);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_message;
    }

}
