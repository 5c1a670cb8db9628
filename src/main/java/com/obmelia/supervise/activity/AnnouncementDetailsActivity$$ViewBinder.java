/*
 * Points the details screen's title, time and content fields at their text views by id, with
 * findRequiredView throwing if any is missing. unbind sets all three back to null so the activity
 * no longer holds the views.
 */
package com.obmelia.supervise.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obmelia.supervise.R;

public class AnnouncementDetailsActivity$$ViewBinder<T extends com.obmelia.supervise.activity.AnnouncementDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tv_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
    target.tv_content = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'");
  }

  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.tv_time = null;
    target.tv_content = null;
  }
}
