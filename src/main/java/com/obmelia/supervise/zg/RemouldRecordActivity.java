/*
 * Shows one inspection record passed in by intent, with the list of rectification replies loaded
 * from the server, and lets the user pass the item or send another reply. initData reads the
 * CheckBean, fills the header texts and first image, attaches the adapter to replyBeans, then
 * calls getRemouldDetails. That request refills replyBeans in place and decides whether the ll_cmd
 * button row shows. tv_pass sends the pass request and, once it succeeds, posts ZGPassEvent and
 * finishes. tv_continue opens the reply screen, and a result of RESULT_OK under request code 12
 * reloads the list.
 */
package com.obmelia.supervise.zg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lzy.okgo.HOkttps;
import com.lzy.okgo.model.Response;
import com.obmelia.supervise.MyApplication;
import com.obmelia.supervise.R;
import com.obmelia.supervise.activity.ImagePActivity;
import com.obmelia.supervise.activity.SendRemouldReplyActivity;
import com.obmelia.supervise.adapter.RemouldReplyAdapter;
import com.obmelia.supervise.bean.CheckBean;
import com.obmelia.supervise.bean.EmptyBean;
import com.obmelia.supervise.bean.ReformBean;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.obmelia.supervise.event.ZGPassEvent;
import com.zj.public_lib.base.BaseActivity;
import com.zj.public_lib.utils.ImageLoader;
import com.zj.public_lib.view.DefaultEmptyView;
import com.zj.public_lib.view.MyLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 整改记录
 */
public class RemouldRecordActivity extends BaseActivity {

    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.iv_check_pics)
    ImageView iv_check_pics;
    @Bind(R.id.tv_project)
    TextView tv_project;
    @Bind(R.id.tv_process_type)
    TextView tv_process_type;
    @Bind(R.id.tv_content)
    TextView tv_content;
    @Bind(R.id.tv_date)
    TextView tv_date;

    @Bind(R.id.ll_cmd)
    View ll_cmd;
    @Bind(R.id.tv_pass)
    TextView tv_pass;
    @Bind(R.id.tv_continue)
    TextView tv_continue;
    //数据
    private RemouldReplyAdapter adapter;
    /**
     * The adapter holds this same list object, so it must only be cleared and refilled, never
     * reassigned, or the adapter keeps showing the old list.
     */
    private ArrayList<ReformBean> replyBeans = new ArrayList<>();
    /**
     * Set once in initData and read by every request and click handler; its id and individualId
     * identify the record to the server.
     */
    private CheckBean remouldBean;
    /**
     * Filled only in initData; stays empty when imageUrl is empty, and the whole list is handed to
     * ImagePActivity on tap.
     */
    private ArrayList<String> imgs = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remould_record;
    }

    @Override
    protected void initView() {
        initTopBarForLeft("整改记录");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The "remouldBean" extra written by startActivity below must be present, since the next
        // line dereferences it at once.
        remouldBean = (CheckBean) getIntent().getSerializableExtra("remouldBean");
        tv_project.setText("整改项目：" + remouldBean.getCheckTypeName());
        tv_process_type.setText("检查结果:：" + remouldBean.getProcessTypeName());
        tv_content.setText("检查描述: " + remouldBean.getDescription());
        tv_date.setText("检查日期: " + remouldBean.getCreateTime());
        if (!TextUtils.isEmpty(remouldBean.getImageUrl())) {
            // imageUrl is a comma-separated list: the first image shows, a tap pages through all.
            imgs.addAll(Arrays.asList(remouldBean.getImageUrl().split(",")));
            // The size check matters because a string holding only commas splits to an empty
            // array; "," gives zero items and nothing is displayed, while "a.jpg,b.jpg" gives two
            // and shows a.jpg.
            if (imgs.size() > 0) {
                ImageLoader.display(this, imgs.get(0), iv_check_pics);
            }
        }
        adapter = new RemouldReplyAdapter();
        MyLayoutManager layoutManager = new MyLayoutManager(this);
        layoutManager.setScrollEnabled(false);
        adapter.openLoadAnimation();
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);
        // The adapter gets replyBeans here, and later reloads clear and refill this same list,
        // then call notifyDataSetChanged instead of passing a new list.
        adapter.setNewData(replyBeans);
        // The adapter shows this view whenever replyBeans is empty, including before the first
        // response arrives.
        DefaultEmptyView emptyView = new DefaultEmptyView(this);
        emptyView.setMsg("暂无整改记录");
        adapter.setEmptyView(emptyView);

        // First load of the replies; onActivityResult repeats it after a new reply is sent.
        getRemouldDetails();
    }


    @OnClick(R.id.iv_check_pics)
    public void iv_check_pics() {
        ImagePActivity.startActivity(this, imgs);
    }

    @OnClick(R.id.tv_continue)
    public void tv_continue() {
        // Passes the record's individualId and id so the reply screen can address the same record.
        SendRemouldReplyActivity.startActivity(this, remouldBean.getIndividualId(), remouldBean.getId());
    }

    @OnClick(R.id.tv_pass)
    public void tv_pass() {
        getPassZG();
    }

    //连续整改结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request code 12 with RESULT_OK; a cancelled reply screen leaves the
        // list as it was.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            getRemouldDetails();
        }
    }

    //整改记录
    private void getRemouldDetails() {
        // Values are turned into strings by concatenation, so a null id or userId is sent as the
        // text "null".
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + remouldBean.getId());
        map.put("userId", MyApplication.getInstance().getUserInfo().getUserId() + "");

        HOkttps.post(ConstantUrl.QUERYCHERYBYID_URL)
                .tag(this)
                .upJson(HOkttps.getParamJson(map))
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<CheckBean>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<CheckBean>> response) {
                        BaseResult<CheckBean> baseResult = response.body();
                        CheckBean remouldsBean = baseResult.dataObject;
                        final List<ReformBean> reforms = remouldsBean != null ? remouldsBean.getReforms() : null;
                        // The list is replaced only on code 0 with a non-empty reforms list; an
                        // empty or failed response keeps the previous replies on screen and hides
                        // the button row.
                        if (baseResult.code == 0 && reforms != null && reforms.size() > 0) {
                            replyBeans.clear();
                            replyBeans.addAll(reforms);
                            adapter.notifyDataSetChanged();
                            // Only the newest reply, the last element, decides whether pass and
                            // continue are offered.
                            ReformBean checkInfoReplyBean = replyBeans.get(replyBeans.size() - 1);
                            // State "0" or "1" hides the buttons regardless of the replies;
                            // otherwise they show only when the last reply's replyType is "1". For
                            // example, state "2" with a last replyType of "1" gives VISIBLE, and
                            // replyType "2" gives GONE.
                            if ("0".equals(remouldsBean.getState()) || "1".equals(remouldsBean.getState())) {
                                ll_cmd.setVisibility(View.GONE);
                            } else {
                                //判断是否继续整改
                                if ("1".equals(checkInfoReplyBean.getReplyType())) {
                                    ll_cmd.setVisibility(View.VISIBLE);
                                } else {
                                    ll_cmd.setVisibility(View.GONE);
                                }
                            }

                        } else {
                            ll_cmd.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<CheckBean>> response) {
                        // A network error leaves the list and the button row as they were.
                        showToast("网络异常,请检查网络!");
                    }
                });
    }


    //通过
    private void getPassZG() {
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + remouldBean.getId());
        map.put("individualId", "" + remouldBean.getIndividualId());
        map.put("userId", MyApplication.getInstance().getUserInfo().getUserId() + "");

        // The progress bar is hidden again in both onSuccess and onError, so every outcome clears
        // it.
        showProgressBar(true);
        HOkttps.post(ConstantUrl.PASSREFORM_URL)
                .tag(this)
                .upJson(HOkttps.getParamJson(map))
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<EmptyBean>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<EmptyBean>> response) {
                        showProgressBar(false);
                        BaseResult<EmptyBean> baseResult = response.body();
                        // A non-zero code shows the same toast as a network error, and the screen
                        // stays open.
                        if (baseResult.code == 0) {
                            showToast("操作成功!");
                            // The event post and finish run one second after the success toast,
                            // through tv_content's message queue; subscribers to ZGPassEvent
                            // receive it just before this screen closes.
                            tv_content.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    EventBus.getDefault().post(new ZGPassEvent());
                                    finish();
                                }
                            }, 1000);
                        } else {
                            showToast("网络异常,请检查网络!");
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<EmptyBean>> response) {
                        showProgressBar(false);
                        showToast("网络异常,请检查网络!");
                    }
                });
    }


    /**
     * Entry point for callers: stores the bean under the key initData reads and starts for a
     * result with request code 12.
     */
    public static void startActivity(Activity activity, CheckBean checkBean) {
        Intent intent = new Intent(activity, RemouldRecordActivity.class);
        intent.putExtra("remouldBean", checkBean);
        activity.startActivityForResult(intent, 12);
    }
}
