/*
 * Fragment that plays one video whose path comes from its arguments. newInstance stores the path
 * under the key "path", and initData reads it back, registers the bound SuperVideoView with the
 * host activity and gives it that path. onPause and onResume pass the fragment's lifecycle on to
 * the view.
 */
package com.obmelia.supervise.widget;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.obmelia.supervise.R;
import com.obmelia.supervise.video.SuperVideoView;
import com.zj.public_lib.base.BaseFragment;

public class VideoPlayFragment extends BaseFragment {
    @Bind(R.id.videoview)
    SuperVideoView videoView;
    public static VideoPlayFragment newInstance(String path){
        Bundle args=new Bundle();
        VideoPlayFragment fragment=new VideoPlayFragment();
        args.putString("path",path);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_play;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Expects the fragment to have been made through newInstance, since only that sets the
        // arguments read here.
        String path=getArguments().getString("path");
        videoView.register(myActivity);
        videoView.setVideoPath(path);
    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoView.onResume();
    }
}
