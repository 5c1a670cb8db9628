/*
 * Shows the user agreement as a fixed layout under a titled top bar; initData is empty, so nothing
 * is fetched or read from the intent.
 */
package com.obmelia.supervise.privacy;

import android.os.Bundle;

import com.obmelia.supervise.R;
import com.zj.public_lib.base.BaseActivity;

public class UserProtocolActivity extends BaseActivity {
    @Override
    protected void initView() {
        initTopBarForLeft("用户协议");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_user_protocol;
    }
}
