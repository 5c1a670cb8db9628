package com.obmelia.supervise;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.obmelia.supervise.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app in its host (README): Robolectric starts the manifest's launcher against the backend
 * replacement at -Dsupervise.base.url (default http://127.0.0.1:8080/) and prints each screen it
 * reaches with the texts it shows; on the login screen it agrees and logs in as -Dapp.account /
 * -Dapp.password (default: the start data's supervisor). Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    static {
        System.setProperty("supervise.base.url", System.getProperty("supervise.base.url", "http://127.0.0.1:8080/"));
    }

    @Test
    public void start() throws Exception {
        Class<? extends Activity> screen = WelcomeActivity.class;
        Intent intent = new Intent();
        for (int step = 0; step < 4 && screen != null; step++) {
            Activity shown = Robolectric.buildActivity(screen, intent).setup().get();
            Intent next = waitForNext(shown);
            System.out.println("== " + screen.getName() + "\n" + Screens.texts(shown.getWindow().getDecorView()));
            if (next == null && shown instanceof LoginActivity) {
                ((CheckBox) shown.findViewById(R.id.checkbox2)).setChecked(true);
                ((EditText) shown.findViewById(R.id.et_mobile)).setText(System.getProperty("app.account", "13800000001"));
                ((EditText) shown.findViewById(R.id.et_password)).setText(System.getProperty("app.password", "123456"));
                shown.findViewById(R.id.tv_login).performClick();
                next = waitForNext(shown);
            }
            intent = next;
            screen = next == null || next.getComponent() == null ? null
                    : Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        }
    }

    /** The next screen the shown one starts, within a few seconds, or null. */
    private static Intent waitForNext(Activity shown) throws InterruptedException {
        Intent next = null;
        for (long end = System.currentTimeMillis() + 3000; next == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            next = shadowOf(shown).getNextStartedActivity();
        }
        ShadowLooper.idleMainLooper();
        return next;
    }
}
