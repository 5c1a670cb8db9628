/*
 * Generated ButterKnife binder for MapFragment. bind finds the map view and search field in the
 * inflated source and assigns them to the fragment's fields, and fails with the quoted field name
 * if either id is missing. unbind clears both references.
 */
package com.obmelia.supervise.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.obmelia.supervise.R;

public class MapFragment$$ViewBinder<T extends MapFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mapview, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.mapview, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'et_search'");
    target.et_search = finder.castView(view, R.id.et_search, "field 'et_search'");
  }

  @Override public void unbind(T target) {
    target.mMapView = null;
    target.et_search = null;
  }
}
