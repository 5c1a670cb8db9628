/*
 * Lists album groups. Each row shows a title and a scrolling grid of that group's image and video
 * paths. Every row builds its own inner grid adapter over its paths. A tap on a cell goes to the
 * one OnPhotoListener set on the outer adapter, together with the row title, the cell position and
 * the whole path list.
 */
package com.obmelia.supervise.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmelia.supervise.R;
import com.obmelia.supervise.bean.AlbumCameraBean;
import com.zj.public_lib.base.BaseArrayListAdapter;
import com.zj.public_lib.utils.ImageLoader;
import com.zj.public_lib.view.ScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class AlbumCameraEUAdapter extends BaseQuickAdapter<AlbumCameraBean, BaseViewHolder> {

    /**
     * Read by every inner grid adapter when a cell is tapped. While it is null, taps do nothing.
     */
    private OnPhotoListener listener;

    public AlbumCameraEUAdapter(List<AlbumCameraBean> data) {
        super(R.layout.item_content_album_camera_eu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AlbumCameraBean item) {
        helper.setText(R.id.tv_time, item.getTitle());


        ScrollGridView gridview = helper.getView(R.id.gridview);
        // A new inner adapter is built on each bind, so a recycled row keeps none of the previous
        // item's cells.
        gridview.setAdapter(new AlbumCameraEU(mContext, item.getTitle(), item.getPics()));
    }

    public void setOnPhotoListener(OnPhotoListener listener) {
        this.listener = listener;
    }

    public interface OnPhotoListener {
        void onClick(String title, int position, ArrayList<String> paths);
    }

    public class AlbumCameraEU extends BaseArrayListAdapter {
        private List<String> paths;
        private String title;

        public AlbumCameraEU(Context context, String title, List<String> paths) {
            super(context, paths);
            this.title = title;
            this.paths = paths;
        }

        @Override
        public void onInitView(View convertView, final int position) {
            final ImageView iv_photo = get(convertView, R.id.iv_photo);
            LinearLayout ll_record_icon = get(convertView, R.id.ll_record_icon);

            ImageLoader.displayFilePath(context, paths.get(position), iv_photo);

            // Paths ending in ".mp4" show the record overlay and all other paths hide it, which
            // also resets a recycled cell.
            if (paths.get(position).endsWith(".mp4")) {
                ll_record_icon.setVisibility(View.VISIBLE);
            } else {
                ll_record_icon.setVisibility(View.GONE);
            }

            iv_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The cast needs the list given to the constructor to be an ArrayList. Any
                        // other List type throws ClassCastException on tap.
                        listener.onClick(title, position, (ArrayList<String>) paths);
                    }
                }
            });
        }


        @Override
        public int getContentView() {
            return R.layout.item_album_image_video;
        }

    }
}
