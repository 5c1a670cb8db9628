/*
 * Binds the fragment's videoView field to the view with id videoview and clears it on unbind; the
 * quoted text names the field in the error ButterKnife raises when that required view is missing
 * or of the wrong type.
 */
package com.obmelia.supervise.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.obmelia.supervise.R;
import com.obmelia.supervise.video.SuperVideoView;

public class VideoPlayFragment$$ViewBinder<T extends VideoPlayFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.videoview, "field 'videoView'");
    target.videoView = finder.<SuperVideoView>castView(view, R.id.videoview, "field 'videoView'");
  }

  @Override
  public void unbind(T target) {
    target.videoView = null;
  }
}
