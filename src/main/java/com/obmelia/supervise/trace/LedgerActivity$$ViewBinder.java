/*
 * Points LedgerActivity's two bound fields at views looked up by id in the given source, and
 * findRequiredView fails if either view is absent. unbind nulls both fields again so the activity
 * stops holding the views.
 */
package com.obmelia.supervise.trace;

import android.view.View;

import butterknife.ButterKnife;

import com.obmelia.supervise.R;

public class LedgerActivity$$ViewBinder<T extends LedgerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.recyclerview = finder.castView((View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
        target.mRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.mRefreshLayout, "field 'mRefreshLayout'"), R.id.mRefreshLayout, "field 'mRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerview = null;
        target.mRefreshLayout = null;
    }
}
