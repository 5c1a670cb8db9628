/*
 * ButterKnife binder for CYWorkerActivity that finds the RecyclerView and SmartRefreshLayout in
 * the given source, casts them and assigns them to the activity's package-visible fields; unbind
 * clears those same two fields.
 */
package com.obmelia.supervise.cyworker;

import android.view.View;

import butterknife.ButterKnife;

import com.obmelia.supervise.R;

public class CYWorkerActivity$$ViewBinder<T extends com.obmelia.supervise.cyworker.CYWorkerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the id is absent, so a
        // layout without either view fails at bind time.
        view = finder.findRequiredView(source, R.id.recyclerview,"field 'recyclerview'");
        target.recyclerview = finder.castView(view, R.id.recyclerview,"field 'recyclerview'");
        view = finder.findRequiredView(source, R.id.mRefreshLayout,"field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.mRefreshLayout,"field 'mRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the views once it is unbound.
        target.recyclerview = null;
        target.mRefreshLayout = null;
    }
}
