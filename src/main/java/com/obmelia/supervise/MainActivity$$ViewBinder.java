/*
 * Fills the navigation field of a MainActivity by looking up its required view by id and casting
 * it to a BottomNavigationView; unbind sets that field back to null.
 */
package com.obmelia.supervise;

import android.support.design.widget.BottomNavigationView;
import android.view.View;

import butterknife.ButterKnife;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.navigation, "field 'navigation'");
    target.navigation = finder.<BottomNavigationView>castView(view, R.id.navigation, "field 'navigation'");
  }

  @Override
  public void unbind(T target) {
    target.navigation = null;
  }
}
