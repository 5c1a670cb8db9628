/*
 * Shows the read-only details of one catering unit identified by an id. startActivity passes the
 * id as an Intent extra, and initData reads it and calls getPCUnit. getPCUnit posts the user id
 * and unit id as JSON. On a reply with code 0 and a non-null data object it stores the bean, and
 * setDetails fills the text views, the two license images and a WebView with the intro HTML. Any
 * other outcome shows a toast and closes the screen. A SinglePageRefreshEvent repeats the request,
 * and the image click handlers enlarge a license only once a bean is present.
 */
package com.obmelia.supervise.pcunit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.obmelia.supervise.activity.BigImagActivity;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.obmelia.supervise.event.SinglePageRefreshEvent;
import com.obmelia.supervise.pcunit.bean.PCCompanyBean;
import com.zj.public_lib.base.BaseActivity;
import com.zj.public_lib.utils.ImageLoader;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 配餐单位详情 Activity
 */

public class PCUnitDetailsActivity extends BaseActivity {

    @Bind(R.id.et_name)//配餐单位名称
            TextView et_name;
    @Bind(R.id.et_principal)//负责人姓名
            TextView et_principal;
    @Bind(R.id.et_principal_idc)//负责人身份证
            TextView et_principal_idc;
    @Bind(R.id.et_moblie)//手机号
            TextView et_moblie;
    @Bind(R.id.et_address)//地址
            TextView et_address;
    @Bind(R.id.et_is_haccpauth)//是否积极使用HACCP体系
            TextView et_is_haccpauth;
    @Bind(R.id.et_manage_project)//经营项目
            TextView et_manage_project;
    @Bind(R.id.et_supervise_manage_organization)//监督管理部门
            TextView et_supervise_manage_organization;
    @Bind(R.id.et_peisong_mode)//配送方式
            TextView et_peisong_mode;
    @Bind(R.id.et_safe_principal)//食品安全负责人
            TextView et_safe_principal;
    @Bind(R.id.et_safe_principal_mobile)//食品安全负责人手机号
            TextView et_safe_principal_mobile;
    @Bind(R.id.et_max_repast_num)//最大中餐就餐数量
            TextView et_max_repast_num;
    @Bind(R.id.et_practical_repast_num)//实际就餐数量
            TextView et_practical_repast_num;
    @Bind(R.id.et_jop_gram)//工作克重
            TextView et_jop_gram;
    @Bind(R.id.et_supply_schools)//供应学校
            TextView et_supply_schools;
    @Bind(R.id.et_sc_allow_num)//核准配送人数
            TextView et_sc_allow_num;
    @Bind(R.id.et_examine_project)//检查项目
            TextView et_examine_project;
    @Bind(R.id.iv_license_image)//营业执照
            ImageView iv_license_image;
    @Bind(R.id.et_license_code)//营业执照号码
            TextView et_license_code;
    @Bind(R.id.et_food_code)//食品许可证号码
            TextView et_food_code;
    @Bind(R.id.iv_food_license_image)//食品许可证
            ImageView iv_food_license_image;
    /**
     * Intro HTML from the last loaded bean, rendered by initWebView.
     */
    private String introContent;
    private String supervise_manage_organization_id;//监督管理部门id
    private String peisong_mode_id;//配送方式id
    private String is_haccpauth_id;//HACCP体系id
    private String manage_project_id;//经营项目id
    /**
     * Unit id from the "id" extra. If the extra is absent it stays null and getPCUnit sends the
     * string "null".
     */
    private String id;

    /**
     * Null until a response has been received; the image click handlers test it before opening a
     * large image.
     */
    private PCCompanyBean detailsBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pcunit_details;
    }

    @Override
    protected void initView() {

    }

    /**
     * id must be read before getPCUnit, because the request body is built from it.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        initTopBarForLeft("配餐单位详情");
        getPCUnit();
    }

    //刷新详情
    @Subscribe
    public void onEventMainThread(SinglePageRefreshEvent event) {
        // Reloads from the server. A successful reply rewrites every field through setDetails, and
        // a failed one closes the screen.
        getPCUnit();
    }

    /**
     * Called only from onSuccess after the code and null checks, so the local copy is non-null
     * here. Each display name goes to a TextView, while the matching id is kept in a field.
     */
    public void setDetails() {
        PCCompanyBean detailsBean = this.detailsBean;
        et_name.setText(detailsBean.getName());
        et_address.setText(detailsBean.getAddress());
        et_moblie.setText(detailsBean.getPrincipalMobile());
        et_principal.setText(detailsBean.getPrincipal());
        et_address.setText(detailsBean.getAddress());
        et_principal_idc.setText(detailsBean.getPrincipalIdc());
        et_is_haccpauth.setText(detailsBean.getIsHaccpauthName());
        is_haccpauth_id = detailsBean.getIsHaccpauth();
        et_manage_project.setText(detailsBean.getManageProjectName());
        manage_project_id = detailsBean.getManageProject();
        et_supervise_manage_organization.setText(detailsBean.getSuperviseManageOrganizationName());
        supervise_manage_organization_id = detailsBean.getSuperviseManageOrganization();
        et_peisong_mode.setText(detailsBean.getPeisongModeName());
        peisong_mode_id = detailsBean.getPeisongMode();
        et_safe_principal.setText(detailsBean.getSafePrincipal());
        et_safe_principal_mobile.setText(detailsBean.getSafePrincipalMobile());

        et_max_repast_num.setText(detailsBean.getMaxRepastNum());
        et_practical_repast_num.setText(detailsBean.getPracticalRepastNum());

        et_jop_gram.setText(detailsBean.getJopGram());
        et_sc_allow_num.setText(detailsBean.getScAllowNum());
        et_examine_project.setText(detailsBean.getExamineProject());
        et_supply_schools.setText(detailsBean.getSupplySchools());

        et_license_code.setText(detailsBean.getSocialCode());
        // Loads the license image from the bean's value into the view; the same value is passed
        // again when the image is clicked.
        ImageLoader.display(this, detailsBean.getLicenseImage(), iv_license_image);

        et_food_code.setText(detailsBean.getFoodLicenseCode());
        ImageLoader.display(this, detailsBean.getFoodLicenseImage(), iv_food_license_image);

        introContent = detailsBean.getIntroContent();
        initWebView(introContent);
    }

    @OnClick(R.id.iv_license_image)
    public void iv_license_image() {
        // Before the first successful load detailsBean is null, so a tap at that point is ignored.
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

    /**
     * The "id" key written here must match the one initData reads.
     */
    public static void startActivity(Activity activity, String id) {
        Intent intent = new Intent(activity, PCUnitDetailsActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }


    public void getPCUnit() {

        Map<String, String> paramsMap = new HashMap<String, String>();
        // Appending "" turns the user id into a String for the map, which HOkttps.getParamJson
        // then serializes to JSON.
        paramsMap.put("userId", MyApplication.getInstance().getUserInfo().getUserId() + "");
        paramsMap.put("id", id + "");
        // tag(this) labels the request with this activity so it can be cancelled by that tag. The
        // body is sent as JSON rather than multipart.
        HOkttps.<BaseResult<PCCompanyBean>>post(ConstantUrl.QUERYINFOBYID_URL)
                .tag(this)
                .upJson(HOkttps.getParamJson(paramsMap))
                .isMultipart(false)
                .execute(new DialogCallback<BaseResult<PCCompanyBean>>(null) {
            @Override
            public void onSuccess(Response<BaseResult<PCCompanyBean>> response) {
                BaseResult<PCCompanyBean> body = response.body();
                detailsBean = body.dataObject;
                // Either a nonzero code or a missing data object counts as failure.
                if (body.code == 0 && detailsBean != null) {
                    setDetails();
                } else {
                    showToast("服务器异常,请联系管理员!");
                    // With no data to show, the screen closes rather than leaving the fields
                    // empty.
                    finish();
                }
            }

            @Override
            public void onError(Response<BaseResult<PCCompanyBean>> response) {
                showToast("服务器异常,请联系管理员!");
                finish();
            }
        });

    }

    /**
     * The WebView is looked up here rather than bound, and its settings are reapplied on every
     * call, so each refresh simply reloads the content.
     */
    public void initWebView(String content) {
        WebView web_message = findViewById(R.id.webview);


        WebSettings webSettings = web_message.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        //隐藏webview垂直方向滚动条
        web_message.setVerticalScrollBarEnabled(false);
        //隐藏webview水平方向滚动条
        web_message.setHorizontalScrollBarEnabled(false);

        webSettings.setTextSize(WebSettings.TextSize.NORMAL);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        web_message.getSettings().setJavaScriptEnabled(true);// 设置可以运行JS脚本
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to an
        // external browser.
        web_message.setWebViewClient(new WebViewClient());//不弹出默认浏览器
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        StringBuilder wholeContent = new StringBuilder();
        // Prefixes a style rule forcing every img to 100% width, so a wide picture in the intro is
        // scaled to fit the view without horizontal scrolling.
        wholeContent.append("</Div><head><style>img{ width:100% !important;}</style></head>").append(content);
        // The string is loaded as UTF-8 HTML with no base URL or history URL.
        web_message.loadDataWithBaseURL(null, wholeContent.toString(), "text/html", "utf-8", null);
    }

}
