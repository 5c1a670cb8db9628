/*
 * Shows business 101's QR screen, checks that the first save made right after launch fails, and
 * then retries until a save succeeds. The single saved file is read with ImageIO and decoded with
 * ZXing to check that it encodes the business id.
 */
package com.obmelia.supervise.activity;

import android.os.Environment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.obmelia.supervise.BackendTest;
import com.obmelia.supervise.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MeQrActivityTest extends BackendTest {

    @Test
    public void showsTheBusinessQrCodeAndSavesIt() throws Exception {
        login("1");
        MeQrActivity screen = launch(MeQrActivity.class, a -> MeQrActivity.startActivity(a, "101"));
        assertTrue(texts(screen).contains("我的二维码\n保存二维码\n"));
        screen.findViewById(R.id.tv_save).performClick();
        // The first click, made right after launch, gets the failure toast.
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());

        // The click is repeated inside waitFor until a save succeeds.
        waitFor(() -> screen.findViewById(R.id.tv_save).performClick() && "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // The pictures directory must hold exactly one file after the successful save.
        assertEquals(1, saved.length);
        BufferedImage image = ImageIO.read(saved[0]);
        // Reads the ARGB pixels row by row, with a scan width equal to the image width, which is
        // the layout RGBLuminanceSource expects.
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        RGBLuminanceSource source = new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels);
        assertEquals("101", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
    }
}
