/*
 * Connects RemouldRecordActivity's annotated fields to the views in its inflated layout and routes
 * taps on three of them to the activity's click methods. bind looks up each id in source, casts it
 * to the field's type and stores it on target. It attaches debouncing listeners to the image, pass
 * and continue views. unbind clears every field that bind set.
 */
package com.obmelia.supervise.zg;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obmelia.supervise.R;

public class RemouldRecordActivity$$ViewBinder<T extends com.obmelia.supervise.zg.RemouldRecordActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView throws when the id is missing from source, with the quoted description
     * in the message, so a layout lacking any of these ids fails here rather than later on a null
     * field.
     */
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.recyclerview = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
        View view = (View) finder.findRequiredView(source, R.id.iv_check_pics, "field 'iv_check_pics' and method 'iv_check_pics'");
        target.iv_check_pics = (ImageView) finder.castView(view, R.id.iv_check_pics, "field 'iv_check_pics'");
        // DebouncingOnClickListener collapses rapid repeated taps, so one burst of taps calls
        // target.iv_check_pics only once; the same holds for tv_pass and tv_continue below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.iv_check_pics();
            }
        });
        target.tv_project = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_project, "field 'tv_project'"), R.id.tv_project, "field 'tv_project'");
        target.tv_process_type = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_process_type, "field 'tv_process_type'"), R.id.tv_process_type, "field 'tv_process_type'");
        target.tv_content = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'");
        target.tv_date = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'"), R.id.tv_date, "field 'tv_date'");
        // ll_cmd is declared as a plain View, so it is stored without the castView step the typed
        // fields use.
        target.ll_cmd = (View) finder.findRequiredView(source, R.id.ll_cmd, "field 'll_cmd'");
        view = (View) finder.findRequiredView(source, R.id.tv_pass, "field 'tv_pass' and method 'tv_pass'");
        target.tv_pass = (TextView) finder.castView(view, R.id.tv_pass, "field 'tv_pass'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.tv_pass();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_continue, "field 'tv_continue' and method 'tv_continue'");
        target.tv_continue = (TextView) finder.castView(view, R.id.tv_continue, "field 'tv_continue'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.tv_continue();
            }
        });
    }

    /**
     * Nulling the fields drops the activity's references to its views; any use of them after
     * unbind hits null.
     */
    public void unbind(T target) {
        target.recyclerview = null;
        target.iv_check_pics = null;
        target.tv_project = null;
        target.tv_process_type = null;
        target.tv_content = null;
        target.tv_date = null;
        target.ll_cmd = null;
        target.tv_pass = null;
        target.tv_continue = null;
    }
}
