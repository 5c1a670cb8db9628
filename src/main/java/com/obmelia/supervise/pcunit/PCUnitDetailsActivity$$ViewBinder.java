/*
 * Connects the details activity's annotated fields to its layout. bind looks up each view by
 * resource id through the Finder, casts it to the field's type and stores it on the target. For
 * the two license image views it also attaches a click listener that calls the activity's method
 * of the same name. unbind sets every one of those fields back to null, so the fields hold views
 * only between the two calls.
 */
package com.obmelia.supervise.pcunit;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

/**
 * ButterKnife finds this class by the $$ViewBinder suffix on the activity's class name. T is
 * bounded to the activity so the binder can assign its package-visible fields directly.
 */
public class PCUnitDetailsActivity$$ViewBinder<T extends com.obmelia.supervise.pcunit.PCUnitDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches, here the activity whose layout holds all 21 ids.
   * Every lookup is required, so a missing id stops binding with an error whose text includes the
   * quoted description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for the two image views, where one lookup feeds both the field assignment and the
    // click listener.
    View view;
    // castView converts the found View to the TextView type of et_name. The id and description are
    // passed again so a failed cast can be reported by name.
    target.et_name = finder.castView((View) finder.findRequiredView(source, R.id.et_name, "field 'et_name'"), R.id.et_name, "field 'et_name'");
    target.et_principal = finder.castView((View) finder.findRequiredView(source, R.id.et_principal, "field 'et_principal'"), R.id.et_principal, "field 'et_principal'");
    target.et_principal_idc = finder.castView((View) finder.findRequiredView(source, R.id.et_principal_idc, "field 'et_principal_idc'"), R.id.et_principal_idc, "field 'et_principal_idc'");
    target.et_moblie = finder.castView((View) finder.findRequiredView(source, R.id.et_moblie, "field 'et_moblie'"), R.id.et_moblie, "field 'et_moblie'");
    target.et_address = finder.castView((View) finder.findRequiredView(source, R.id.et_address, "field 'et_address'"), R.id.et_address, "field 'et_address'");
    target.et_is_haccpauth = finder.castView((View) finder.findRequiredView(source, R.id.et_is_haccpauth, "field 'et_is_haccpauth'"), R.id.et_is_haccpauth, "field 'et_is_haccpauth'");
    target.et_manage_project = finder.castView((View) finder.findRequiredView(source, R.id.et_manage_project, "field 'et_manage_project'"), R.id.et_manage_project, "field 'et_manage_project'");
    target.et_supervise_manage_organization = finder.castView((View) finder.findRequiredView(source, R.id.et_supervise_manage_organization, "field 'et_supervise_manage_organization'"), R.id.et_supervise_manage_organization, "field 'et_supervise_manage_organization'");
    target.et_peisong_mode = finder.castView((View) finder.findRequiredView(source, R.id.et_peisong_mode, "field 'et_peisong_mode'"), R.id.et_peisong_mode, "field 'et_peisong_mode'");
    target.et_safe_principal = finder.castView((View) finder.findRequiredView(source, R.id.et_safe_principal, "field 'et_safe_principal'"), R.id.et_safe_principal, "field 'et_safe_principal'");
    target.et_safe_principal_mobile = finder.castView((View) finder.findRequiredView(source, R.id.et_safe_principal_mobile, "field 'et_safe_principal_mobile'"), R.id.et_safe_principal_mobile, "field 'et_safe_principal_mobile'");
    target.et_max_repast_num = finder.castView((View) finder.findRequiredView(source, R.id.et_max_repast_num, "field 'et_max_repast_num'"), R.id.et_max_repast_num, "field 'et_max_repast_num'");
    target.et_practical_repast_num = finder.castView((View) finder.findRequiredView(source, R.id.et_practical_repast_num, "field 'et_practical_repast_num'"), R.id.et_practical_repast_num, "field 'et_practical_repast_num'");
    target.et_jop_gram = finder.castView((View) finder.findRequiredView(source, R.id.et_jop_gram, "field 'et_jop_gram'"), R.id.et_jop_gram, "field 'et_jop_gram'");
    target.et_supply_schools = finder.castView((View) finder.findRequiredView(source, R.id.et_supply_schools, "field 'et_supply_schools'"), R.id.et_supply_schools, "field 'et_supply_schools'");
    target.et_sc_allow_num = finder.castView((View) finder.findRequiredView(source, R.id.et_sc_allow_num, "field 'et_sc_allow_num'"), R.id.et_sc_allow_num, "field 'et_sc_allow_num'");
    target.et_examine_project = finder.castView((View) finder.findRequiredView(source, R.id.et_examine_project, "field 'et_examine_project'"), R.id.et_examine_project, "field 'et_examine_project'");
    target.et_license_code = finder.castView((View) finder.findRequiredView(source, R.id.et_license_code, "field 'et_license_code'"), R.id.et_license_code, "field 'et_license_code'");
    // The description names both the field and the method because this single view serves both
    // bindings.
    view = (View) finder.findRequiredView(source, R.id.iv_license_image, "field 'iv_license_image' and method 'iv_license_image'");
    target.iv_license_image = finder.castView(view, R.id.iv_license_image, "field 'iv_license_image'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap opens the enlarged
    // image only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is final so the anonymous listener can capture it; the handler itself checks
        // whether details have been loaded.
        target.iv_license_image();
      }
    });
    target.et_food_code = finder.castView((View) finder.findRequiredView(source, R.id.et_food_code, "field 'et_food_code'"), R.id.et_food_code, "field 'et_food_code'");
    view = (View) finder.findRequiredView(source, R.id.iv_food_license_image, "field 'iv_food_license_image' and method 'iv_food_license_image'");
    target.iv_food_license_image = finder.castView(view, R.id.iv_food_license_image, "field 'iv_food_license_image'");
    // Same pattern as the business license image, routed to the food license handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.iv_food_license_image();
      }
    });
  }

  /**
   * Clears exactly the fields bind assigned, 21 in total, so the activity no longer holds
   * references to its views through them.
   */
  @Override public void unbind(T target) {
    target.et_name = null;
    target.et_principal = null;
    target.et_principal_idc = null;
    target.et_moblie = null;
    target.et_address = null;
    target.et_is_haccpauth = null;
    target.et_manage_project = null;
    target.et_supervise_manage_organization = null;
    target.et_peisong_mode = null;
    target.et_safe_principal = null;
    target.et_safe_principal_mobile = null;
    target.et_max_repast_num = null;
    target.et_practical_repast_num = null;
    target.et_jop_gram = null;
    target.et_supply_schools = null;
    target.et_sc_allow_num = null;
    target.et_examine_project = null;
    target.et_license_code = null;
    target.iv_license_image = null;
    target.et_food_code = null;
    target.iv_food_license_image = null;
  }
}
