/*
 * Announcement form that reads a title and content, requires both to be non-blank, and posts them
 * with the logged-in user's id to ConstantUrl.PUBNOTICE_URL. The screen is started for a result.
 * On a response with code 0 it shows a toast, waits 800 ms, sets RESULT_OK and finishes. Any other
 * code, or a failed request, leaves the screen open with a message.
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

public class SendAnnouncementActivity extends BaseActivity {
    @Bind(R.id.et_title)
    EditText et_title;
    @Bind(R.id.et_content)
    EditText et_content;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_annuncement;
    }
    @Override
    protected void initView() {
        initTopBarForLeft("发布公告");
    }
    /**
     * Nothing needs loading; the form starts empty.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }
    @OnClick(R.id.tv_send)
    public void tv_send() {
        final String title=  et_title.getText().toString().trim();
        final String content=  et_content.getText().toString().trim();

        if (TextUtils.isEmpty(title)) {
            showToast("标题不能为空");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showToast("内容不能为空");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The user id comes from the application's stored user info, so this screen expects a
        // logged-in user. Concatenating with "" turns the id into the string the map needs.
        map.put("userId", "" + MyApplication.getInstance().getUserInfo().getUserId());
        map.put("title", ""+title);
        map.put("content", ""+content);
        HOkttps.<BaseResult<EmptyBean>>post(ConstantUrl.PUBNOTICE_URL).tag(this)
                .upJson(HOkttps.getParamJson(map)).isMultipart(false).execute(new DialogCallback<BaseResult<EmptyBean>>(null) {
            @Override
            public void onSuccess(Response<BaseResult<EmptyBean>> response) {
                BaseResult<EmptyBean> result= response.body();
                if (result.code == 0) {
                    showToast("发布成功");
                    // The 800 ms delay runs from et_content's message queue. The returned intent
                    // carries no extras, so the caller learns only that the post succeeded.
                    et_content.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent=new Intent();
                            setResult(RESULT_OK,intent);
                            finish();
                        }
                    },800);
                }else {
                    showToast(result.retMsg);
                }
            }
            @Override
            public void onError(Response<BaseResult<EmptyBean>> response) {
                showToast("发布失败,再试试! ");
            }
        });
    }

    /**
     * Takes an Activity because startActivityForResult needs one. The caller receives request code
     * 12 with RESULT_OK after a successful post, or the default RESULT_CANCELED if the user leaves
     * first.
     */
    public static void startActivity(Activity context) {
        Intent intent = new Intent(context, SendAnnouncementActivity.class);
        context.startActivityForResult(intent, 12);
    }
}
