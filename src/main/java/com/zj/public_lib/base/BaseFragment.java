package com.zj.public_lib.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zj.public_lib.event.KillEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.ButterKnife;

/**
 * Base of the tab and page fragments: inflates getLayoutId(), binds the fragment's $$ViewBinder,
 * registers it with EventBus, then calls initView and initData. The hosting screen's
 * BaseActivity shows the toasts and the progress bar.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity myActivity;

    protected abstract int getLayoutId();

    protected abstract void initView(View contentView);

    protected abstract void initData(Bundle savedInstanceState);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        myActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(view);
        initData(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /** The views are unbound last, as a fragment's onDestroy may still end them (the map tab's). */
    @Override
    public void onDetach() {
        ButterKnife.unbind(this);
        super.onDetach();
    }

    /** The screen finishes on a KillEvent; the fragment goes with it. */
    @Subscribe
    public void onEvent(KillEvent event) {
    }

    public void showToast(String msg) {
        ((BaseActivity) myActivity).showToast(msg);
    }

    public void showProgressBar(boolean show) {
        ((BaseActivity) myActivity).showProgressBar(show);
    }
}
