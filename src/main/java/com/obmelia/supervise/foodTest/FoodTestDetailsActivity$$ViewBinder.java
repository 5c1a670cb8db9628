/*
 * Binds the seven text views of the food test details layout into FoodTestDetailsActivity's fields
 * by resource id, and clears all of them on unbind.
 */
package com.obmelia.supervise.foodTest;

import android.view.View;

import butterknife.ButterKnife;

import com.obmelia.supervise.R;

public class FoodTestDetailsActivity$$ViewBinder<T extends com.obmelia.supervise.foodTest.FoodTestDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up as required, so an id absent from the layout stops binding with an
   * error naming that field. castView then hands the view back as the field's declared type,
   * TextView in the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is used only in the error message.
    view = finder.findRequiredView(source, R.id.et_ingredient_type, "field 'et_ingredient_type'");
    target.et_ingredient_type = finder.castView(view, R.id.et_ingredient_type, "field 'et_ingredient_type'");
    view = finder.findRequiredView(source, R.id.et_sample_name, "field 'et_sample_name'");
    target.et_sample_name = finder.castView(view, R.id.et_sample_name, "field 'et_sample_name'");
    view = finder.findRequiredView(source, R.id.et_detection_value, "field 'et_detection_value'");
    target.et_detection_value = finder.castView(view, R.id.et_detection_value, "field 'et_detection_value'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'et_remark'");
    target.et_remark = finder.castView(view, R.id.et_remark, "field 'et_remark'");
    view = finder.findRequiredView(source, R.id.et_detection_result, "field 'et_detection_result'");
    target.et_detection_result = finder.castView(view, R.id.et_detection_result, "field 'et_detection_result'");
    view = finder.findRequiredView(source, R.id.et_norm_value, "field 'et_norm_value'");
    target.et_norm_value = finder.castView(view, R.id.et_norm_value, "field 'et_norm_value'");
    view = finder.findRequiredView(source, R.id.et_date, "field 'et_date'");
    target.et_date = finder.castView(view, R.id.et_date, "field 'et_date'");
  }

  /**
   * Nulls every bound field, in the same order as bind, so the activity drops its view references
   * after unbind.
   */
  @Override public void unbind(T target) {
    target.et_ingredient_type = null;
    target.et_sample_name = null;
    target.et_detection_value = null;
    target.et_remark = null;
    target.et_detection_result = null;
    target.et_norm_value = null;
    target.et_date = null;
  }
}
