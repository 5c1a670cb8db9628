/*
 * Connects IndividualDetailsActivity to its layout. bind finds each view by resource id in source
 * through the ButterKnife Finder, casts it, stores it in the activity's field, and attaches click
 * listeners that call the activity's handler methods. unbind sets the stored view fields back to
 * null, so the fields are only usable between a bind and the next unbind. Quoted descriptions such
 * as "field 'et_name'" appear only in the error ButterKnife raises when a view is missing or has
 * the wrong type.
 */
package com.obmelia.supervise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

/**
 * T may be IndividualDetailsActivity or any subclass, because the binder only reads and writes
 * fields and methods declared on that class.
 */
public class IndividualDetailsActivity$$ViewBinder<T extends IndividualDetailsActivity> implements ButterKnife.ViewBinder<T> {
    public IndividualDetailsActivity$$ViewBinder() {
    }

    /**
     * Every lookup is required: findRequiredView throws when an id is absent from source, and
     * castView throws when the found view is not the field's type. Fields are assigned in the
     * order listed, so an exception partway through leaves the earlier fields set and the later
     * ones null.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each et_ field is cast to TextView, so the layout may use a TextView or any subclass of
        // it, such as EditText, for these ids.
        target.et_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_name, "field 'et_name'"), R.id.et_name, "field 'et_name'");
        target.et_canteen_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_canteen_name, "field 'et_canteen_name'"), R.id.et_canteen_name, "field 'et_canteen_name'");
        target.et_principal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_principal, "field 'et_principal'"), R.id.et_principal, "field 'et_principal'");
        target.et_idc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_idc, "field 'et_idc'"), R.id.et_idc, "field 'et_idc'");
        target.et_moblie = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_moblie, "field 'et_moblie'"), R.id.et_moblie, "field 'et_moblie'");
        target.tv_type = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'"), R.id.tv_type, "field 'tv_type'");
        target.tv_qu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_qu, "field 'tv_qu'"), R.id.tv_qu, "field 'tv_qu'");
        target.et_address = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_address, "field 'et_address'"), R.id.et_address, "field 'et_address'");
        target.et_lianghua_grade = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_lianghua_grade, "field 'et_lianghua_grade'"), R.id.et_lianghua_grade, "field 'et_lianghua_grade'");
        target.et_manage_mode = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_manage_mode, "field 'et_manage_mode'"), R.id.et_manage_mode, "field 'et_manage_mode'");
        target.et_school_paragraph = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_school_paragraph, "field 'et_school_paragraph'"), R.id.et_school_paragraph, "field 'et_school_paragraph'");
        target.et_zhuguan_section = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_zhuguan_section, "field 'et_zhuguan_section'"), R.id.et_zhuguan_section, "field 'et_zhuguan_section'");
        target.et_is_new = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_is_new, "field 'et_is_new'"), R.id.et_is_new, "field 'et_is_new'");
        target.et_manage_project = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_manage_project, "field 'et_manage_project'"), R.id.et_manage_project, "field 'et_manage_project'");
        target.et_supervise_manage_organization = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_supervise_manage_organization, "field 'et_supervise_manage_organization'"), R.id.et_supervise_manage_organization, "field 'et_supervise_manage_organization'");
        target.et_supervise_manage_organization_mobile = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_supervise_manage_organization_mobile, "field 'et_supervise_manage_organization_mobile'"), R.id.et_supervise_manage_organization_mobile, "field 'et_supervise_manage_organization_mobile'");
        target.et_safe_principal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_safe_principal, "field 'et_safe_principal'"), R.id.et_safe_principal, "field 'et_safe_principal'");
        target.et_safe_principal_mobile = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_safe_principal_mobile, "field 'et_safe_principal_mobile'"), R.id.et_safe_principal_mobile, "field 'et_safe_principal_mobile'");
        target.et_max_repast_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_max_repast_num, "field 'et_max_repast_num'"), R.id.et_max_repast_num, "field 'et_max_repast_num'");
        target.et_practical_repast_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_practical_repast_num, "field 'et_practical_repast_num'"), R.id.et_practical_repast_num, "field 'et_practical_repast_num'");
        target.et_peican_company_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_peican_company_name, "field 'et_peican_company_name'"), R.id.et_peican_company_name, "field 'et_peican_company_name'");
        target.et_rubbish_principal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_rubbish_principal, "field 'et_rubbish_principal'"), R.id.et_rubbish_principal, "field 'et_rubbish_principal'");
        target.et_rubbish_recycle_company_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_rubbish_recycle_company_name, "field 'et_rubbish_recycle_company_name'"), R.id.et_rubbish_recycle_company_name, "field 'et_rubbish_recycle_company_name'");
        target.et_license_code = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_license_code, "field 'et_license_code'"), R.id.et_license_code, "field 'et_license_code'");
        // The license image is both a field and a click source, so it is looked up once into the
        // local view and reused for both. Its description names both uses for the error message.
        View view = (View) finder.findRequiredView(source, R.id.iv_license_image, "field 'iv_license_image' and method 'iv_license_image'");
        target.iv_license_image = (ImageView) finder.castView(view, R.id.iv_license_image, "field 'iv_license_image'");
        // DebouncingOnClickListener keeps a static enabled flag shared by all such listeners and
        // re-enables it on the view's next posted frame. A rapid double tap therefore calls the
        // handler once, and a tap on any other debounced view in that same frame is also dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is final so the anonymous listener can capture it, which means the view
                // holds a reference to the activity for as long as it keeps this listener.
                target.iv_license_image();
            }
        });
        target.et_food_code = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_food_code, "field 'et_food_code'"), R.id.et_food_code, "field 'et_food_code'");
        // view is reused for the food license image, which is handled the same way as the license
        // image: one lookup gives both the field and the click listener.
        view = (View) finder.findRequiredView(source, R.id.iv_food_license_image, "field 'iv_food_license_image' and method 'iv_food_license_image'");
        target.iv_food_license_image = (ImageView) finder.castView(view, R.id.iv_food_license_image, "field 'iv_food_license_image'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_food_license_image();
            }
        });
        // No cast is needed here, because the field is declared as a plain View and the activity
        // only changes its visibility.
        target.ll_apply_cmd = (View) finder.findRequiredView(source, R.id.ll_apply_cmd, "field 'll_apply_cmd'");
        ((View) finder.findRequiredView(source, R.id.tv_refuse, "method 'tv_refuse'")).setOnClickListener(new DebouncingOnClickListener() {
            // tv_refuse, tv_pass, ll_qr and v_intro_click are looked up only to attach listeners.
            // The activity keeps no field for these four, so unbind has nothing to clear for them.
            @Override
            public void doClick(View v) {
                // Calls the activity's refuse handler, which sends the state "-1" for the current
                // individual.
                target.tv_refuse();
            }
        });
        ((View) finder.findRequiredView(source, R.id.tv_pass, "method 'tv_pass'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the activity's pass handler, which sends the state "1".
                target.tv_pass();
            }
        });
        ((View) finder.findRequiredView(source, R.id.ll_qr, "method 'll_qr'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Opens the QR screen with the individual id, which does not depend on the details
                // having loaded.
                target.ll_qr();
            }
        });
        ((View) finder.findRequiredView(source, R.id.v_intro_click, "method 'v_intro_click'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler does nothing until the activity has loaded its details, so an early
                // tap has no effect.
                target.v_intro_click();
            }
        });
    }

    /**
     * Sets all 28 view fields assigned in bind back to null. The click listeners stay attached to
     * their views.
     */
    @Override
    public void unbind(T target) {
        target.et_name = null;
        target.et_canteen_name = null;
        target.et_principal = null;
        target.et_idc = null;
        target.et_moblie = null;
        target.tv_type = null;
        target.tv_qu = null;
        target.et_address = null;
        target.et_lianghua_grade = null;
        target.et_manage_mode = null;
        target.et_school_paragraph = null;
        target.et_zhuguan_section = null;
        target.et_is_new = null;
        target.et_manage_project = null;
        target.et_supervise_manage_organization = null;
        target.et_supervise_manage_organization_mobile = null;
        target.et_safe_principal = null;
        target.et_safe_principal_mobile = null;
        target.et_max_repast_num = null;
        target.et_practical_repast_num = null;
        target.et_peican_company_name = null;
        target.et_rubbish_principal = null;
        target.et_rubbish_recycle_company_name = null;
        target.et_license_code = null;
        target.iv_license_image = null;
        target.et_food_code = null;
        target.iv_food_license_image = null;
        target.ll_apply_cmd = null;
    }
}
