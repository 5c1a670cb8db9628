/*
 * Shows one LedgerRecordBean, received as the Parcelable extra ledgerRecordBean, on a detail
 * screen. initData copies its fields into text views, loads the ticket, qualification and licence
 * images, and splits the comma-separated imageTopic into the grid's picture list. Tapping any of
 * these images opens BigImagActivity with that image's address. The screen is started with request
 * code 12, which LedgerActivity checks to reload its list on a RESULT_OK return.
 */
package com.obmelia.supervise.trace;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obmelia.supervise.R;
import com.obmelia.supervise.activity.BigImagActivity;
import com.obmelia.supervise.trace.bean.LedgerRecordBean;
import com.zj.public_lib.base.BaseActivity;
import com.zj.public_lib.utils.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 溯源详情：产品品名、数量、供货商信息、备注及票据、证照照片等
 */
public class LegderDetailsActivity extends BaseActivity {

    @Bind(R.id.tv_product_type)
    TextView tv_product_type;
    @Bind(R.id.et_product_name)
    TextView et_product_name;
    @Bind(R.id.et_product_amount)
    TextView et_product_amount;
    @Bind(R.id.et_remark)
    TextView et_remark;
    @Bind(R.id.tv_unit)
    TextView tv_unit;
    @Bind(R.id.tv_supplier_name)
    TextView tv_supplier_name;
    @Bind(R.id.tv_supplierPrincipal)
    TextView tv_supplierPrincipal;
    @Bind(R.id.tv_supplierMobile)
    TextView tv_supplierMobile;
    @Bind(R.id.tv_supplierAddress)
    TextView tv_supplierAddress;
    @Bind(R.id.iv_qualified_prove)
    ImageView iv_qualified_prove;
    @Bind(R.id.iv_ticket)
    ImageView iv_ticket;
    @Bind(R.id.iv_supplierLicense)
    ImageView iv_supplierLicense;
    @Bind(R.id.gridview)
    GridView gridview;

    /**
     * Null when the extra is absent; then no view is filled, and each click handler checks it and
     * does nothing.
     */
    private LedgerRecordBean ledgerRecordBean;
    private PicAdapter picAdapter;
    /**
     * Filled only once in initData and shared with PicAdapter, which reads it by position.
     */
    private ArrayList<String> picBeans = new ArrayList<>();

    @Override
    protected void initView() {
        initTopBarForLeft("溯源详情");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regder_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ledgerRecordBean = getIntent().getParcelableExtra("ledgerRecordBean");
        if (ledgerRecordBean != null) {
            tv_product_type.setText(ledgerRecordBean.getProductTypeName());
            tv_supplier_name.setText(ledgerRecordBean.getSupplierName());
            tv_supplierMobile.setText(ledgerRecordBean.getSupplierMobile());
            tv_supplierPrincipal.setText(ledgerRecordBean.getSupplierPrincipal());
            tv_supplierAddress.setText(ledgerRecordBean.getSupplierAddress());
            // The empty-string concatenation always passes a String, so the amount is shown as
            // text; if the getter returned an int, setText would instead treat it as a string
            // resource id.
            et_product_amount.setText("" + ledgerRecordBean.getProductAmount());
            tv_unit.setText(ledgerRecordBean.getProductUnitName());
            et_product_name.setText(ledgerRecordBean.getProductName());
            et_remark.setText(ledgerRecordBean.getRemark());

            ImageLoader.display(this, ledgerRecordBean.getTicket(), iv_ticket);
            ImageLoader.display(this, ledgerRecordBean.getQualifiedProve(), iv_qualified_prove);
            ImageLoader.display(this, ledgerRecordBean.getSupplierLicense(), iv_supplierLicense);

            // With a null or empty imageTopic no adapter is set and the grid stays empty;
            // otherwise "a.jpg,b.jpg" splits into two cells.
            if (!TextUtils.isEmpty(ledgerRecordBean.getImageTopic())) {
                String imageTopics[] = ledgerRecordBean.getImageTopic().split(",");
                picBeans.addAll(Arrays.asList(imageTopics));
                picAdapter = new PicAdapter(picBeans);
                gridview.setAdapter(picAdapter);
            }
        }
    }

    /**
     * Passes the tapped view and the licence image address, so the large view opens from that
     * thumbnail.
     */
    @SuppressLint("CheckResult")
    @OnClick(R.id.iv_supplierLicense)
    public void iv_supplierLicense() {
        if (ledgerRecordBean != null) {
            BigImagActivity.startActivity(this, iv_supplierLicense, ledgerRecordBean.getSupplierLicense());
        }
    }

    @SuppressLint("CheckResult")
    @OnClick(R.id.iv_qualified_prove)
    public void iv_qualified_prove() {
        if (ledgerRecordBean != null) {
            BigImagActivity.startActivity(this, iv_qualified_prove, ledgerRecordBean.getQualifiedProve());
        }
    }


    @SuppressLint("CheckResult")
    @OnClick(R.id.iv_ticket)
    public void iv_ticket() {
        if (ledgerRecordBean != null) {
            BigImagActivity.startActivity(this, iv_ticket, ledgerRecordBean.getTicket());
        }
    }


    public static void startActivity(Activity activity, LedgerRecordBean ledgerRecordBean) {
        Intent intent = new Intent(activity, LegderDetailsActivity.class);
        intent.putExtra("ledgerRecordBean", ledgerRecordBean);
        // Request code 12 is the value LedgerActivity.onActivityResult checks before reloading.
        activity.startActivityForResult(intent, 12);
    }

    /**
     * Inner class so that it can use the activity's layout inflater and start BigImagActivity from
     * the activity.
     */
    class PicAdapter extends BaseAdapter {
        private ArrayList<String> beans;

        public PicAdapter(ArrayList<String> beans) {
            this.beans = beans;
        }

        @Override
        public int getCount() {
            return beans.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell is inflated on every call and convertView is ignored, so no state from a
            // recycled cell carries over.
            convertView = getLayoutInflater().inflate(R.layout.item_add_pic_grid_delete, parent, false);
            ImageView pic_iv = convertView.findViewById(R.id.pic_iv);
            ImageView delete_iv = convertView.findViewById(R.id.delete_iv);
            ImageLoader.display(LegderDetailsActivity.this, beans.get(position), pic_iv);
            // The shared cell layout has a delete icon, which is hidden here so the grid only
            // shows pictures.
            delete_iv.setVisibility(View.GONE);
            pic_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured for this cell, so the tap opens the address that this
                    // cell displays.
                    BigImagActivity.startActivity(LegderDetailsActivity.this, pic_iv, beans.get(position));
                }
            });
            return convertView;
        }
    }
}
