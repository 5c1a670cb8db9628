/*
 * Edits the user's nickname. The current name arrives in the "name" extra and fills et_name, and
 * tv_yes sends the trimmed text with the user id to the server. A reply code of 0 updates the
 * cached user, posts RefreshUserInfoEvent and closes at once. Other replies and network errors
 * show a message and keep the screen open, and iv_back closes without saving.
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
import com.obmelia.supervise.bean.UserBean;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.obmelia.supervise.event.RefreshUserInfoEvent;
import com.zj.public_lib.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UpdateNameActivity extends BaseActivity {

    @Bind(R.id.et_name)
    EditText et_name;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_name;
    }

    @Override
    protected void initView() {
        String nickName = getIntent().getStringExtra("name");
        et_name.setText(nickName);
        // Moves the cursor to the end of the prefilled text so typing adds to it.
        et_name.setSelection(et_name.getText().length());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @OnClick(R.id.tv_yes)
    public void tv_yes() {
        // Trimming means a name of only spaces counts as empty and is rejected before any request.
        final String name = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("昵称不能为空");
            return;
        }
        updatename(name);
    }

    /**
     * name is final so the anonymous callback can capture it when it writes the cached user.
     */
    public void updatename(final String name) {
        Map<String, String> params = new HashMap<>();
        params.put("nickName", name);
        params.put("userId", "" + MyApplication.getInstance().getUserInfo().getUserId());
        HOkttps.<BaseResult<EmptyBean>>post(ConstantUrl.UPDATENICKNAME_URL)//
                .tag(this)//
                .upJson(HOkttps.getParamJson(params))//
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<EmptyBean>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<EmptyBean>> response) {
                        BaseResult<EmptyBean> baseResult = response.body();
                        // Unlike the phone-number screen, there is no delay here: the toast shows
                        // and the screen finishes in the same call.
                        if (baseResult.code == 0) {
                            showToast("修改成功");
                            UserBean userInfo = MyApplication.getInstance().getUserInfo();
                            userInfo.setNickName(name);
                            // The user is stored back before the event is posted, so it already
                            // holds the new nickname when RefreshUserInfoEvent goes out.
                            MyApplication.getInstance().setUserInfo(userInfo);
                            EventBus.getDefault().post(new RefreshUserInfoEvent());
                            finish();

                        } else {
                            showToast(baseResult.retMsg);
                        }

                    }

                    @Override
                    public void onError(Response<BaseResult<EmptyBean>> response) {
                        showToast("修改失败,请再试试!");
                    }
                });
    }



    public static void startActivity(Activity activity, String nickName) {
        Intent intent = new Intent(activity, UpdateNameActivity.class);
        // Uses plain startActivity, so no result comes back, and callers learn of the change only
        // through the event.
        intent.putExtra("name", nickName);
        activity.startActivity(intent);
    }
}
