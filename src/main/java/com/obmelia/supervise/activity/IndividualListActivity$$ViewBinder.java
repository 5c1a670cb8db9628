/*
 * Binds the activity's three views from the given source: each is fetched as a required view, cast
 * and stored in its field. The two text views also get click listeners that call the activity's
 * methods of the same name. unbind clears the fields again.
 */
package com.obmelia.supervise.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

public class IndividualListActivity$$ViewBinder<T extends IndividualListActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted descriptions appear only in the error raised when a required view is missing
        // from the layout.
        view = finder.findRequiredView(source, R.id.recyclerview2, "field 'recyclerview2'");
        target.recyclerview2 = finder.castView(view, R.id.recyclerview2, "field 'recyclerview2'");
        view = finder.findRequiredView(source, R.id.tv_qu, "field 'tv_qu' and method 'tv_qu'");
        target.tv_qu = finder.castView(view, R.id.tv_qu, "field 'tv_qu'");
        // The debouncing listener drops a click that follows another debounced click too quickly,
        // so one tap opens one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_qu();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_main_type, "field 'tv_main_type' and method 'tv_main_type'");
        target.tv_main_type = finder.castView(view, R.id.tv_main_type, "field 'tv_main_type'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_main_type();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields stops the activity from holding its views after unbinding.
        target.recyclerview2 = null;
        target.tv_qu = null;
        target.tv_main_type = null;
    }
}
