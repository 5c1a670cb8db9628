/*
 * Shows one food test record read-only. It reads the FoodTestBean passed under the "foodTestBean"
 * extra and copies its sample name, ingredient type, norm value, remark, detection result,
 * detection value and creation time into the bound text views. All of this work happens in
 * initView, and initData is left empty.
 */
package com.obmelia.supervise.foodTest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.obmelia.supervise.R;
import com.obmelia.supervise.foodTest.bean.FoodTestBean;
import com.zj.public_lib.base.BaseActivity;

/**
 * 食材检测详情
 */
public class FoodTestDetailsActivity extends BaseActivity {

    /**
     * Package-visible so the generated ViewBinder can assign it.
     */
    @Bind(R.id.et_ingredient_type)
    TextView et_ingredient_type;
    @Bind(R.id.et_sample_name)
    TextView et_sample_name;
    @Bind(R.id.et_detection_value)
    TextView et_detection_value;
    @Bind(R.id.et_remark)
    TextView et_remark;
    @Bind(R.id.et_detection_result)
    TextView et_detection_result;
    @Bind(R.id.et_norm_value)
    TextView et_norm_value;
    @Bind(R.id.et_date)
    TextView et_date;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_food_test_details;
    }


    @Override
    protected void initView() {
        initTopBarForLeft("食材检测详情");
        // Requires a launch through startActivity below, because the key must be "foodTestBean".
        // Without that extra, foodTestBean is null and the setText calls throw.
        FoodTestBean foodTestBean = getIntent().getParcelableExtra("foodTestBean");
        et_sample_name.setText(foodTestBean.getSampleName());
        et_ingredient_type.setText(foodTestBean.getIngredientTypeName());
        et_norm_value.setText(foodTestBean.getNormValue());
        et_remark.setText(foodTestBean.getRemark());
        et_detection_result.setText(foodTestBean.getDetectionResultName());
        et_detection_value.setText(foodTestBean.getDetectionValue());
        et_date.setText(foodTestBean.getCreateTime());
    }

    /**
     * Nothing to load here, since initView already fills every view from the intent.
     */
    @Override
    protected void initData(Bundle bundle) {

    }


    /**
     * Puts the record under the key initView reads and launches with request code 112;
     * FoodTestBean must be Parcelable for getParcelableExtra to read it back.
     */
    public static void startActivity(Activity activity, FoodTestBean foodTestBean) {
        Intent intent = new Intent(activity, FoodTestDetailsActivity.class);
        intent.putExtra("foodTestBean", foodTestBean);
        activity.startActivityForResult(intent, 112);
    }
}
