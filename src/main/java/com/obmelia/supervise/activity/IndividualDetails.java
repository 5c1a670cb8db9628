/*
 * Acts as a hub screen for one individual. startActivity passes the id, name and principal as
 * intent extras. initView shows the name and principal and keeps the id in individualId. Each tile
 * handler then opens another screen for that id, and only ll_tab1 passes one extra argument.
 * initData does nothing, so all setup happens in initView.
 */
package com.obmelia.supervise.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obmelia.supervise.R;
import com.obmelia.supervise.TemMeasuring.TemMeasuringActivity;
import com.obmelia.supervise.camera.CameraListActivity;
import com.obmelia.supervise.cyworker.CYWorkerActivity;
import com.obmelia.supervise.foodSample.FoodSampleActivity;
import com.obmelia.supervise.foodTest.FoodTestActivity;
import com.obmelia.supervise.manageworker.ManageWorkerActivity;
import com.obmelia.supervise.pcunit.PCUnitActivity;
import com.obmelia.supervise.rcDataManage.RCDataManageActivity;
import com.obmelia.supervise.supplier.SupplierActivity;
import com.obmelia.supervise.trace.LedgerActivity;
import com.obmelia.supervise.trainRecord.TrainRecordActivity;
import com.obmelia.supervise.zg.RemouldIndividualActivity;
import com.zj.public_lib.base.BaseActivity;

public class IndividualDetails extends BaseActivity {
    @Override
    protected int getLayoutId() {
        // The layout must contain every id the view binder looks up, including all sixteen tiles.
        return R.layout.activity_individual_details;
    }

    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_principal)
    TextView tv_principal;
    /**
     * Set once in initView and read by every tile handler. It is null when the extra was not
     * supplied, because getStringExtra returns null for a missing key.
     */
    private String individualId;

    @Override
    protected void initView() {
        String name = getIntent().getStringExtra("name");
        String principal = getIntent().getStringExtra("principal");
        // The keys read here must match the ones written in startActivity below.
        individualId = getIntent().getStringExtra("individualId");
        tv_name.setText(name);
        tv_principal.setText(principal);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.ll_tab1)
    public void ll_tab1() {
        // Unlike the other tiles, this one also passes the number 0 as a third argument.
        IndividualDetailsActivity.startActivity(this, individualId, 0);
    }

    @OnClick(R.id.ll_tab2)
    public void ll_tab2() {
        CameraListActivity.startActivity(this, individualId);
    }

    @OnClick(R.id.ll_tab3)
    public void ll_tab3() {
        TemMeasuringActivity.startActivity(this, individualId);
    }

    @OnClick(R.id.ll_tab1001)
    public void ll_tab1001() {
        // Concatenating with an empty string makes a null id arrive as the text null, while the
        // tiles without the concatenation pass null itself.
        ManageWorkerActivity.startActivity(this, individualId + "");
    }

    @OnClick(R.id.ll_tab1002)
    public void ll_tab1002() {
        CYWorkerActivity.startActivity(this, individualId + "");
    }

    @OnClick(R.id.ll_tab1003)
    public void ll_tab1003() {
        RCDataManageActivity.startActivity(this, individualId + "");
    }

    @OnClick(R.id.ll_tab4)
    public void ll_tab4() {
        // The remaining tiles pass the stored id unchanged to each target screen's startActivity.
        CheckActivity.startActivity(this, individualId);
    }

    @OnClick(R.id.ll_tab5)
    public void ll_tab5() {
        SupplierActivity.startActivity(this, individualId);
    }

    @OnClick(R.id.ll_tab6)
    public void ll_tab6() {
        PCUnitActivity.startActivity(this, individualId);
    }

    @OnClick(R.id.ll_tab7)
    public void ll_tab7() {
        MessageActivity.startActivity(this, individualId);
    }

    @OnClick(R.id.ll_tab8)
    public void ll_tab8() {
        LedgerActivity.startActivity(this, individualId);
    }

    @OnClick(R.id.ll_tab9)
    public void ll_tab9() {
        RemouldIndividualActivity.startActivity(this, individualId);
    }

    @OnClick(R.id.ll_tab10)
    public void ll_tab10() {
        FoodTestActivity.startActivity(this, individualId);
    }

    @OnClick(R.id.ll_tab11)
    public void ll_tab11() {
        FoodSampleActivity.startActivity(this, individualId);
    }

    @OnClick(R.id.ll_tab12)
    public void ll_tab12() {
        TrainRecordActivity.startActivity(this, individualId);
    }

    @OnClick(R.id.ll_tab13)
    public void ll_tab13() {
        FeatureGreensActivity.startActivity(this, individualId);
    }

    /**
     * The caller must be an Activity. The three extras written here are the ones initView reads
     * back; one left out shows as empty text or leaves the id null.
     */
    public static void startActivity(Activity context, String individualId, String name, String principal) {
        Intent intent = new Intent(context, IndividualDetails.class);
        intent.putExtra("individualId", individualId);
        intent.putExtra("name", name);
        intent.putExtra("principal", principal);
        context.startActivity(intent);
    }


}
