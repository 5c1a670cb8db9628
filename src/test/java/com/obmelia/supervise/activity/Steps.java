package com.obmelia.supervise.activity;

import android.os.Looper;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/** What a user does on the account screens: taps, waits, and reads the SMS codes sent to the phone. */
final class Steps {

    /** What the console shows from the first tap on: the backend replacement prints each SMS code there. */
    private static final ByteArrayOutputStream console = new ByteArrayOutputStream();

    static {
        PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(byte[] b, int off, int len) {
                out.write(b, off, len);
                console.write(b, off, len);
            }

            @Override
            public void write(int b) {
                write(new byte[]{(byte) b}, 0, 1);
            }
        }, true));
    }

    private Steps() {
    }

    /** A tap; the main looper then runs so that the next tap is taken too. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the screen's delayed steps run (time passes on the main looper). */
    static void after(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The last SMS code sent to the mobile. */
    static String smsCode(String mobile) {
        String code = null;
        Matcher m = Pattern.compile("SMS code for " + mobile + " \\(type \\d\\): (\\d+)")
                .matcher(new String(console.toByteArray(), StandardCharsets.UTF_8));
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }
}
