/*
 * Connects the title, time and content text views of an ArticleDetailsActivity to its fields by
 * id. If the layout lacks one, it fails at bind time with that field's description. unbind sets
 * all three fields back to null.
 */
package com.obmelia.supervise.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obmelia.supervise.R;

public class ArticleDetailsActivity$$ViewBinder<T extends com.obmelia.supervise.activity.ArticleDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tv_time = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
    target.tv_content = finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'");
  }

  @Override public void unbind(T target) {
    target.tv_title = null;
    target.tv_time = null;
    target.tv_content = null;
  }
}
