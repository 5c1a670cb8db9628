package com.obmelia.supervise;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app in its host (README): Robolectric starts the manifest's launcher against the backend
 * replacement at -Dsupervise.base.url (default http://127.0.0.1:8080/) and prints each screen it
 * reaches, with the texts it shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    static {
        System.setProperty("supervise.base.url", System.getProperty("supervise.base.url", "http://127.0.0.1:8080/"));
    }

    @Test
    public void start() throws Exception {
        Class<? extends Activity> screen;
        try {
            screen = Class.forName("com.obmelia.supervise.WelcomeActivity").asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("The start path (WelcomeActivity) does not compile yet.");
            return;
        }
        Intent intent = new Intent();
        for (int step = 0; step < 5 && screen != null; step++) {
            Activity shown = Robolectric.buildActivity(screen, intent).setup().get();
            Intent next = null;
            for (long end = System.currentTimeMillis() + 3000; next == null && System.currentTimeMillis() < end; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
                next = shadowOf(shown).getNextStartedActivity();
            }
            System.out.println("== " + screen.getName() + "\n" + Screens.texts(shown.getWindow().getDecorView()));
            intent = next;
            screen = next == null ? null : Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        }
    }
}
