/*
 * Opens the image pager with two backend image URLs and checks that its page counter follows the
 * ViewPager: it reads 1/2 at start and 2/2 after the move.
 */
package com.obmelia.supervise.activity;

import android.support.v4.view.ViewPager;

import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertTrue;

public class ImagePActivityTest extends BackendTest {

    @Test
    public void countsThePagesAsTheyTurn() {
        ArrayList<String> pics = new ArrayList<>(Arrays.asList(backend.url() + "files/check-k1a.png", backend.url() + "files/check-k1b.png"));
        ImagePActivity pager = launch(ImagePActivity.class, a -> ImagePActivity.startActivity(a, pics));
        assertTrue(texts(pager), texts(pager).contains("1/2"));
        ((ViewPager) pager.findViewById(R.id.viewpager)).setCurrentItem(1);
        // setCurrentItem counts from zero, so index 1 is shown as page 2 of 2.
        assertTrue(texts(pager), texts(pager).contains("2/2"));
    }
}
