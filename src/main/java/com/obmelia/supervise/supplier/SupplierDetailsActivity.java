/*
 * Shows one supplier's name, principal, phone, address and license image, loaded by the id passed
 * in the intent. initView reads the id and calls getSupplier. A successful reply fills the bound
 * views and keeps the supplier for the license tap, while a failed or empty reply shows a toast
 * and closes the screen. A SinglePageRefreshEvent reloads the same id.
 */
package com.obmelia.supervise.supplier;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lzy.okgo.HOkttps;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.obmelia.supervise.MyApplication;
import com.obmelia.supervise.R;
import com.obmelia.supervise.activity.BigImagActivity;
import com.obmelia.supervise.callback.BaseResult;
import com.obmelia.supervise.callback.DialogCallback;
import com.obmelia.supervise.constant.ConstantUrl;
import com.obmelia.supervise.event.SinglePageRefreshEvent;
import com.obmelia.supervise.supplier.bean.Supplier;
import com.zj.public_lib.base.BaseActivity;
import com.zj.public_lib.utils.ImageLoader;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class SupplierDetailsActivity extends BaseActivity {

    @Bind(R.id.et_supplier_name)
    TextView et_supplier_name;//供应商名称
    @Bind(R.id.et_supplier_principal)
    TextView et_supplier_principal;//负责人
    @Bind(R.id.et_supplier_mobile)
    TextView et_supplier_mobile;//联系电话
    @Bind(R.id.et_supplier_address)
    TextView et_supplier_address;//联系地址
    @Bind(R.id.iv_supplier_license)
    ImageView iv_supplier_license;//食品经营许可证

    /**
     * Supplier id from the launching intent, sent with every load.
     */
    private String id;
    /**
     * Stays null until a reply arrives, and the license tap checks it.
     */
    private Supplier supplier;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_details;
    }

    @Override
    protected void initView() {
        initTopBarForLeft("供应商详情");
        // id must be read before getSupplier, since a missing extra would be sent as "null". The
        // load starts here, and initData does nothing.
        id = getIntent().getStringExtra("id");
        getSupplier();
    }

    @Subscribe
    public void onEventMainThread(SinglePageRefreshEvent refreshEvent) {
        // Reuses the id read in initView, so the event reloads the same supplier.
        getSupplier();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @SuppressLint("CheckResult")
    @OnClick({R.id.iv_supplier_license})
    public void iv_supplier_license() {
        // Before the first reply the tap does nothing. Afterwards the license value from the reply
        // is passed, together with the image view, to BigImagActivity.
        if (supplier != null) {
            BigImagActivity.startActivity(this, iv_supplier_license, supplier.getSupplierLicense());
        }
    }

    public void getSupplier() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", MyApplication.getInstance().getUserInfo().getUserId() + "");
        hashMap.put("id", id + "");
        PostRequest post = HOkttps.post(ConstantUrl.QUERYSUPPLIERBYID_URL);
        post.tag(this);
        post.upJson(HOkttps.getParamJson(hashMap));
        post.isMultipart(false);
        post.execute(new DialogCallback<BaseResult<Supplier>>(null) {
            @Override
            public void onSuccess(Response<BaseResult<Supplier>> response) {
                BaseResult<Supplier> result = response.body();
                // Assigned before the check, so a reply with a non-zero code still replaces the
                // kept supplier before the screen closes.
                supplier = result.dataObject;
                // The views are filled only when the code is zero and the object is non-null.
                if (result.code == 0 && supplier != null) {
                    et_supplier_name.setText(supplier.getSupplierName());
                    et_supplier_address.setText(supplier.getSupplierAddress());
                    et_supplier_mobile.setText(supplier.getSupplierMobile());
                    et_supplier_principal.setText(supplier.getSupplierPrincipal());
                    ImageLoader.display(SupplierDetailsActivity.this, supplier.getSupplierLicense(), iv_supplier_license);
                } else {
                    showToast("服务器异常,请联系管理员!");
                    // The screen is closed rather than left with empty fields.
                    finish();
                }
            }

            @Override
            public void onError(Response<BaseResult<Supplier>> response) {
                showToast("服务器异常,请联系管理员!");
                // A network failure is handled like a bad reply: a toast, then the screen closes.
                finish();
            }
        });
    }

    public static void startActivity(Activity activity, String id) {
        Intent intent = new Intent(activity, SupplierDetailsActivity.class);
        intent.putExtra("id", id);
        // Started for result with request code 112, so the caller can be told under that code when
        // this screen closes.
        activity.startActivityForResult(intent, 112);
    }

}
