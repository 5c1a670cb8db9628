/*
 * Walks through the local camera album. Two photos and a clip are written into a camera's dated
 * folder, then the camera list is opened, the first camera is tapped, and the album is checked for
 * one date group holding three tiles. Tapping a photo opens the pager viewer at that tile's
 * position. Paging to the clip must produce a video page whose player points at the clip's file.
 */
package com.obmelia.supervise.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;
import com.obmelia.supervise.camera.CameraListActivity;
import com.obmelia.supervise.utils.MyUtils;
import com.obmelia.supervise.widget.VideoPlayFragment;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AlbumCameraActivityTest extends BackendTest {

    @Test
    public void showsTheFolderAndPagesFromAPhotoToTheClip() throws Exception {
        // The folder sits under the app's camera directory as the camera's name followed by a date
        // subfolder; that date is the group heading the album shows.
        File folder = new File(MyUtils.ALLCameraFileDir + "cam-101-1/2026-12-10");
        folder.mkdirs();
        for (String name : new String[]{"a.jpg", "b.jpg", "c.mp4"}) {
            // Each file holds a single byte; the test relies only on the file names and
            // extensions.
            Files.write(new File(folder, name).toPath(), new byte[]{1});
        }
        login("1");
        CameraListActivity cameras = launch(CameraListActivity.class, a -> CameraListActivity.startActivity(a, "101"));
        RecyclerView rows = cameras.findViewById(R.id.recyclerview);
        // Waits until all three camera rows are loaded and the first one is bound, so that it can
        // be tapped.
        waitFor(() -> rows.getAdapter().getItemCount() == 3 && rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        AlbumCameraActivity album = next(cameras, AlbumCameraActivity.class);
        RecyclerView list = album.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(album), texts(album).contains("相册\n2026-12-10\n"));
        ViewGroup grid = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.gridview);
        // Grid order is not assumed; the clip is the tile whose record icon is visible, and the
        // other tiles are photos. Both indexes stay -1 if no such tile exists.
        int clip = -1, photo = -1;
        for (int i = 0; i < grid.getChildCount(); i++) {
            boolean isClip = grid.getChildAt(i).findViewById(R.id.ll_record_icon).getVisibility() == View.VISIBLE;
            if (isClip) clip = i; else photo = i;
        }
        assertEquals(3, grid.getChildCount());

        grid.getChildAt(photo).findViewById(R.id.iv_photo).performClick();
        ShowAlbumImgActivity viewer = next(album, ShowAlbumImgActivity.class);
        assertTrue(texts(viewer), texts(viewer).contains("2026-12-10"));
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        // The viewer opens on the tapped photo, so its pager uses the same order as the grid.
        assertEquals(photo, pager.getCurrentItem());
        pager.setCurrentItem(clip);
        // Idling lets the pager create the fragment for the new page before the fragments are
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        VideoView video = null;
        for (android.support.v4.app.Fragment page : viewer.getSupportFragmentManager().getFragments()) {
            // The player is the first child of the page's video container.
            if (page instanceof VideoPlayFragment) video = (VideoView) ((ViewGroup) page.getView().findViewById(R.id.videoview)).getChildAt(0);
        }
        assertEquals(new File(folder, "c.mp4").getPath(), shadowOf(video).getVideoPath());
    }
}
