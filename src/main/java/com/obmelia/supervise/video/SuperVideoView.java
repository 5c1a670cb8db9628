/*
 * Wraps a VideoView that fills this frame and keeps the playback position across pauses: onPause
 * saves it and pauses, onResume seeks back to it and starts. These two are plain methods, not
 * lifecycle callbacks, so the host screen has to call them from its own onPause and onResume.
 */
package com.obmelia.supervise.video;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays one clip in Android's VideoView with the player controls, pausing and resuming with its
 * screen.
 */
public class SuperVideoView extends FrameLayout {
    private VideoView videoView;
    /**
     * Milliseconds into the clip at the last onPause; it starts at 0, so an onResume before any
     * pause plays from the start.
     */
    private int position;

    public SuperVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        // The VideoView is made in code rather than inflated, and is centred at full size in the
        // frame.
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * The controls belong to the activity's window.
     */
    public void register(Activity activity) {
        MediaController controller = new MediaController(activity);
        // Anchoring to this frame places the control bar over the video area.
        controller.setAnchorView(this);
        videoView.setMediaController(controller);
    }

    public void setVideoPath(String path) {
        videoView.setVideoPath(path);
    }

    public void onPause() {
        position = videoView.getCurrentPosition();
        videoView.pause();
    }

    public void onResume() {
        // seekTo comes before start, so playback continues at the saved position, for example
        // 42000 ms, rather than at 0.
        videoView.seekTo(position);
        videoView.start();
    }
}
