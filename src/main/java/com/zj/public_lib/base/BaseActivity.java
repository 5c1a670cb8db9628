package com.zj.public_lib.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zj.public_lib.R;
import com.zj.public_lib.event.KillEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.ButterKnife;

/**
 * Base of every screen: shows getLayoutId() under a top bar that stays hidden until an
 * initTopBar* call, binds the screen's $$ViewBinder, registers it with EventBus (a KillEvent
 * finishes it), then calls initView and initData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public static NetBroadcastReceiver.NetEvevt evevt;

    private View progressBar;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        ViewGroup content = findViewById(R.id.base_content);
        LayoutInflater.from(this).inflate(getLayoutId(), content, true);
        progressBar = findViewById(R.id.base_progress);
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(KillEvent event) {
        finish();
    }

    /** The top bar with a title and a back arrow that closes the screen. */
    public void initTopBarForLeft(String title) {
        initTopBarForOnlyTitle(title);
        View back = findViewById(R.id.base_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** The top bar with a title alone. */
    public void initTopBarForOnlyTitle(String title) {
        findViewById(R.id.base_top_bar).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.base_title)).setText(TextUtils.isEmpty(title) ? "" : title);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showProgressBar(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
