/*
 * Shows one violation record that arrives as the "violation" intent extra. initView reads the
 * record and finishes the screen if it is absent. initData copies its type name, description, time
 * and state name into the bound text views and loads its image. Tapping the image opens
 * BigImagActivity with the same image.
 */
package com.obmelia.supervise.violation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obmelia.supervise.R;
import com.obmelia.supervise.activity.BigImagActivity;
import com.obmelia.supervise.violation.bean.Violation;
import com.zj.public_lib.base.BaseActivity;
import com.zj.public_lib.utils.ImageLoader;

public class ViolationDetailsActivity extends BaseActivity {
    @Bind(R.id.et_violationTypeName)
    TextView et_violationTypeName;
    @Bind(R.id.et_violationTime)
    TextView et_violationTime;

    @Bind(R.id.et_getViolationStateName)
    TextView et_getViolationStateName;
    @Bind(R.id.et_violationDesc)
    TextView et_violationDesc;
    @Bind(R.id.iv_violationImages)
    ImageView iv_violationImages;
    private Violation violation;

    @Override
    protected void initView() {
        initTopBarForLeft("违规详情");
        // The extra is read with getParcelableExtra, so Violation is passed across as a
        // Parcelable.
        violation = getIntent().getParcelableExtra("violation");
        if (violation == null){
            finish();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        et_violationTypeName.setText(violation.getViolationTypeName());
        et_violationDesc.setText(violation.getViolationDesc());
        et_violationTime.setText(violation.getViolationTime());
        et_getViolationStateName.setText(violation.getViolationStateName());
        // The image is loaded only when the image string is non-empty; otherwise the ImageView
        // keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(violation.getViolationImages())){
            ImageLoader.display(this,violation.getViolationImages(),iv_violationImages);
        }
    }

    @OnClick(R.id.iv_violationImages)
    public void iv_violationImages(){
        // Passes the tapped view along with the image string to the large-image screen.
        BigImagActivity.startActivity(this,iv_violationImages,violation.getViolationImages());
    }

    /**
     * The record is carried as the "violation" extra that initView reads, and the screen is
     * started for a result with request code 112.
     */
    public static void startActivity(Activity activity,Violation violation) {
        Intent intent  = new Intent(activity,ViolationDetailsActivity.class);
        intent.putExtra("violation",violation);
        activity.startActivityForResult(intent,112);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_violation_details;
    }


}
