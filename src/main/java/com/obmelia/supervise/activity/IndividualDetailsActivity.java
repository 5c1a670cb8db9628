/*
 * Shows one individual's record, fetched from the server by the id passed in the intent. It fills
 * the text views and two license images, and renders an HTML introduction in a web view. initView
 * reads the id, then initData shows or hides the approval controls and calls getBusinessDetails.
 * On success that call stores detailsBean and calls setDetailsData. When opened with a nonzero
 * sourceIndex, the pass and refuse buttons post a state change; after success, IndividualEvent is
 * broadcast and the screen closes. The image and intro handlers read detailsBean and do nothing
 * until a load has succeeded.
 */
package com.obmelia.supervise.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lzy.okgo.HOkttps;
import com.lzy.okgo.model.Response;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.obmelia.supervise.MyApplication;
import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.EmptyBean;
import com.obmelia.supervise.bean.IndividualBean;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.obmelia.supervise.event.IndividualEvent;
import com.obmelia.supervise.fuedit.ui.WebDataActivity;
import com.zj.public_lib.base.BaseActivity;
import com.zj.public_lib.utils.ImageLoader;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class IndividualDetailsActivity extends BaseActivity {
    @Bind(R.id.et_name)
    TextView et_name;
    @Bind(R.id.et_canteen_name)
    TextView et_canteen_name;
    @Bind(R.id.et_principal)
    TextView et_principal;
    @Bind(R.id.et_idc)
    TextView et_idc;
    @Bind(R.id.et_moblie)
    TextView et_moblie;
    @Bind(R.id.tv_type)
    TextView tv_type;
    @Bind(R.id.tv_qu)
    TextView tv_qu;
    @Bind(R.id.et_address)
    TextView et_address;
    @Bind(R.id.et_lianghua_grade)
    TextView et_lianghua_grade;
    @Bind(R.id.et_manage_mode)
    TextView et_manage_mode;
    @Bind(R.id.et_school_paragraph)
    TextView et_school_paragraph;
    @Bind(R.id.et_zhuguan_section)
    TextView et_zhuguan_section;
    @Bind(R.id.et_is_new)
    TextView et_is_new;
    @Bind(R.id.et_manage_project)
    TextView et_manage_project;
    @Bind(R.id.et_supervise_manage_organization)
    TextView et_supervise_manage_organization;
    @Bind(R.id.et_supervise_manage_organization_mobile)
    TextView et_supervise_manage_organization_mobile;
    @Bind(R.id.et_safe_principal)
    TextView et_safe_principal;
    @Bind(R.id.et_safe_principal_mobile)
    TextView et_safe_principal_mobile;
    @Bind(R.id.et_max_repast_num)
    TextView et_max_repast_num;
    @Bind(R.id.et_practical_repast_num)
    TextView et_practical_repast_num;
    @Bind(R.id.et_peican_company_name)
    TextView et_peican_company_name;
    @Bind(R.id.et_rubbish_principal)
    TextView et_rubbish_principal;
    @Bind(R.id.et_rubbish_recycle_company_name)
    TextView et_rubbish_recycle_company_name;
    @Bind(R.id.et_license_code)
    TextView et_license_code;
    @Bind(R.id.iv_license_image)
    ImageView iv_license_image;
    @Bind(R.id.et_food_code)
    TextView et_food_code;
    @Bind(R.id.iv_food_license_image)
    ImageView iv_food_license_image;
    @Bind(R.id.ll_apply_cmd)
    View ll_apply_cmd;

    /**
     * Comes from the "individualId" extra and is null if the extra is missing. It is sent in both
     * requests and passed to the QR screen.
     */
    private String individualId;

    /**
     * Null until the first successful details load; each later successful load replaces it.
     */
    private IndividualBean detailsBean;

    @Override
    protected void initView() {
        // getBusinessDetails, called from initData, uses this value, so initView needs to have run
        // before initData.
        individualId = getIntent().getStringExtra("individualId");
        initTopBarForLeft("基本信息");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing sourceIndex extra defaults to 0, which hides the approval controls; any other
        // value, such as 1, shows them.
        if (getIntent().getIntExtra("sourceIndex", 0) == 0) {
            ll_apply_cmd.setVisibility(View.GONE);
        } else {
            ll_apply_cmd.setVisibility(View.VISIBLE);
        }
        getBusinessDetails();
    }

    @OnClick(R.id.tv_refuse)
    public void tv_refuse() {
        // "-1" is sent as the state string for refusal; tv_pass sends "1" through the same
        // request.
        applyIndividuaState("-1");
    }

    @OnClick(R.id.tv_pass)
    public void tv_pass() {
        applyIndividuaState("1");
    }

    /**
     * Posts userId, individualId and state as a JSON body. The userId is turned into a string by
     * appending "", so a number like 42 is sent as "42".
     */
    private void applyIndividuaState(String state) {
        showProgressBar(true);
        Map<String, String> map = new HashMap<>();
        map.put("userId", MyApplication.getInstance().getUserInfo().getUserId() + "");
        map.put("individualId", individualId);
        map.put("state", state);
        // tag(this) ties the request to this activity, so OkGo can cancel it by tag.
        HOkttps.<BaseResult<EmptyBean>>post(ConstantUrl.APPLYINDIVIDUASTATE_URL)
                .tag(this)
                .upJson(HOkttps.getParamJson(map))
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<EmptyBean>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<EmptyBean>> response) {
                        showProgressBar(false);
                        // Only code 0 counts as success. Any other code just hides the progress
                        // bar and leaves the screen open with no message from this method.
                        if (response.body().code == 0) {
                            showToast("操作成功!");
                            // Waits 1000 ms on the UI thread, through et_name's handler, then
                            // posts IndividualEvent before finishing, so subscribers get the event
                            // while this activity is still alive.
                            et_name.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    EventBus.getDefault().post(new IndividualEvent());
                                    finish();
                                }
                            }, 1000);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<EmptyBean>> response) {
                        // On a failed request only the progress indicator is cleared; detailsBean
                        // and the screen stay unchanged.
                        showProgressBar(false);
                    }
                });
    }

    /**
     * 获取单位详情
     */
    private void getBusinessDetails() {
        // This can run more than once, from initData and again from onActivityResult. Each
        // successful response overwrites detailsBean and redraws every field.
        showProgressBar(true);
        Map<String, String> map = new HashMap<>();
        map.put("userId", MyApplication.getInstance().getUserInfo().getUserId() + "");
        map.put("individualId", individualId);

        HOkttps.<BaseResult<IndividualBean>>post(ConstantUrl.APPGETINDIVIDUAL_URL)
                .tag(this)
                .upJson(HOkttps.getParamJson(map))
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<IndividualBean>>(null) {
                    @Override
                    public void onSuccess(Response<BaseResult<IndividualBean>> response) {
                        showProgressBar(false);
                        BaseResult<IndividualBean> result = response.body();
                        // When code is not 0, detailsBean is left as it was and nothing is
                        // redrawn.
                        if (result.code == 0) {
                            detailsBean = result.dataObject;
                            setDetailsData();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<IndividualBean>> response) {
                        showProgressBar(false);
                    }
                });
    }

    /**
     * 设置显示数据
     */
    private void setDetailsData() {
        // Needs detailsBean to be set, which getBusinessDetails does just before calling this
        // method.
        et_name.setText(detailsBean.getName());
        et_principal.setText(detailsBean.getPerson());
        et_idc.setText(detailsBean.getPrincipalIdc());
        et_moblie.setText(detailsBean.getMobile());
        tv_type.setText(detailsBean.getMainTypeName());
        // District and town are joined with an arrow; for example, district "East" and town
        // "North" show as "East->North".
        tv_qu.setText(detailsBean.getDistrictName() + "->" + detailsBean.getTownName());
        et_address.setText(detailsBean.getAddress());
        et_canteen_name.setText(detailsBean.getCanteenName());
        et_manage_mode.setText(detailsBean.getManageModeName());
        et_school_paragraph.setText(detailsBean.getSchoolParagraphName());
        et_zhuguan_section.setText(detailsBean.getZhuguanSectionName());
        et_is_new.setText(detailsBean.getIsNewName());
        et_manage_project.setText(detailsBean.getManageProjectName());
        et_supervise_manage_organization.setText(detailsBean.getSuperviseManageOrganizationName());
        et_supervise_manage_organization_mobile.setText(detailsBean.getSuperviseManageOrganizationMobile());
        et_lianghua_grade.setText(detailsBean.getLianghuaGradeName());
        et_safe_principal.setText(detailsBean.getSafePrincipal());
        et_safe_principal_mobile.setText(detailsBean.getSafePrincipalMobile());
        et_max_repast_num.setText(detailsBean.getMaxRepastNum());
        et_practical_repast_num.setText(detailsBean.getPracticalRepastNum());
        et_peican_company_name.setText(detailsBean.getPeicanCompanyName());
        et_rubbish_principal.setText(detailsBean.getRubbishPrincipal());
        et_rubbish_recycle_company_name.setText(detailsBean.getRubbishRecycleCompanyName());
        et_license_code.setText(detailsBean.getSocialCode());
        ImageLoader.display(this, detailsBean.getLicenseImage(), iv_license_image);

        et_food_code.setText(detailsBean.getFoodLicenseCode());
        ImageLoader.display(this, detailsBean.getFoodLicenseImage(), iv_food_license_image);

        // initWebView returns at once when the intro is null or empty, so the web view keeps
        // whatever it showed before.
        initWebView(detailsBean.getIntroContent());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 12 and RESULT_OK reloads the details from the server; any
        // other result is ignored.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            getBusinessDetails();
        }
    }

    @OnClick(R.id.iv_license_image)
    public void iv_license_image() {
        // Ignores taps until a load has succeeded, because the image URL comes from detailsBean.
        if (detailsBean != null) {
            BigImagActivity.startActivity(this, iv_license_image, detailsBean.getLicenseImage());
        }
    }

    @OnClick(R.id.iv_food_license_image)
    public void iv_food_license_image() {
        if (detailsBean != null) {
            BigImagActivity.startActivity(this, iv_food_license_image, detailsBean.getFoodLicenseImage());
        }
    }

    @OnClick(R.id.ll_qr)
    public void ll_qr() {
        // Passes individualId directly, so this works even before the details have loaded.
        MeQrActivity.startActivity(this, individualId);
    }

    @OnClick(R.id.v_intro_click)
    public void v_intro_click() {
        if (detailsBean != null) {
            // The raw HTML intro is handed over in the "diarys" extra for WebDataActivity to
            // display.
            Intent intent = new Intent(this, WebDataActivity.class);
            intent.putExtra("diarys", detailsBean.getIntroContent());
            startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        // Every id bound by the ViewBinder, and R.id.webview, must exist in this layout, or
        // binding or initWebView fails.
        return R.layout.activity_business_details;
    }

    /**
     * The web view is looked up here on each call rather than bound, and its settings are applied
     * again on each reload.
     */
    public void initWebView(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }

        WebView contentWebView = findViewById(R.id.webview);
        WebSettings webSettings = contentWebView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        //视图 去除右侧滚动条
        contentWebView.setVerticalScrollBarEnabled(false);
        //视图 去除底侧滚动条
        contentWebView.setHorizontalScrollBarEnabled(false);

        webSettings.setTextSize(WebSettings.TextSize.NORMAL);

        //设置可以使用js 渲染页面
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // JavaScript runs in the intro content, and setJavaScriptCanOpenWindowsAutomatically above
        // lets that script open windows.
        contentWebView.getSettings().setJavaScriptEnabled(true);

        //设置浏览器相应事件为本地
        contentWebView.setWebViewClient(new WebViewClient());
        // SINGLE_COLUMN fits the content to the view's width, which, together with
        // setLoadWithOverviewMode, avoids horizontal scrolling.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // A style block forcing every img to 100% width is placed before the content, so large
        // images shrink to the view's width.
        contentWebView.loadDataWithBaseURL(null, "</Div><head><style>"
                + "img{ width:100% !important;}" + "</style></head>" + content, "text/html", "utf-8", null);
    }

    /**
     * index becomes the sourceIndex extra: 0 opens a read-only view, and any other value shows the
     * pass and refuse controls.
     */
    public static void startActivity(Activity context, String id, int index) {
        Intent intent = new Intent(context, IndividualDetailsActivity.class);
        intent.putExtra("individualId", id);
        intent.putExtra("sourceIndex", index);
        context.startActivity(intent);
    }
}
