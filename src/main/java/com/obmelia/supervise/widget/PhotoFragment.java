/*
 * Shows one image, named by a path passed in the fragment arguments, in a zoomable PhotoView.
 * newInstance stores the path in the argument bundle; initData later reads it back and hands it to
 * ImageLoader along with the bound view.
 */
package com.obmelia.supervise.widget;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.github.chrisbanes.photoview.PhotoView;
import com.obmelia.supervise.R;
import com.zj.public_lib.base.BaseFragment;
import com.zj.public_lib.utils.ImageLoader;

public class PhotoFragment extends BaseFragment {

    @Bind(R.id.photoview)
    PhotoView photoview;

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // This relies on arguments set by newInstance; if they are missing, getArguments returns
        // null, and a bundle without a "path" key yields a null path.
        String path=getArguments().getString("path");
        ImageLoader.displayShowBigFilePath(myActivity,path,photoview);
    }

    public static PhotoFragment newInstance(String path){
        Bundle bundle=new Bundle();
        PhotoFragment fragment=new PhotoFragment();
        bundle.putString("path",path);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo;
    }
}
