package com.belvitia.prontipagos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.belvitia.prontipagos.shared.network.NetworkModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import stubs.backend.StandInBackend;

/**
 * The start command (README): starts the stand-in backend on loopback, points the app's base URL at it and runs
 * the app under Robolectric from its manifest (its Application, then its launcher activity and each activity
 * that one opens), saving a picture of each screen to target/screens/. Not a test: surefire runs it only when
 * named, {@code mvn -B test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /** The most screens one run follows. */
    private static final int SCREENS = 8;
    /** How long a screen may wait for the backend before its picture is taken. */
    private static final long WAIT_MS = 8000;

    @Test
    public void start() throws Exception {
        StandInBackend backend = StandInBackend.start();
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, backend.baseUrl());
        System.out.println("[start] stand-in backend at " + backend.baseUrl());
        File dir = new File("target/screens");
        dir.mkdirs();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            for (int n = 1; next != null && n <= SCREENS; n++) {
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(screen, next).setup().get();
                next = waitForNext(app);
                String name = n + "-" + screen.getSimpleName();
                save(activity.getWindow().getDecorView(), new File(dir, name + ".png"));
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    save(dialog.getWindow().getDecorView(), new File(dir, name + "-dialog.png"));
                }
                System.out.println("[start] screen " + n + ": " + screen.getName());
            }
        } finally {
            backend.stop();
        }
    }

    /** Runs the main looper, with the clock moving, until the screen starts another activity or the wait ends. */
    private static Intent waitForNext(Application app) throws InterruptedException {
        Intent next = null;
        for (long waited = 0; next == null && waited < WAIT_MS; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            next = shadowOf(app).getNextStartedActivity();
        }
        return next == null || next.getComponent() == null ? null : next;
    }

    private static void save(View root, File file) throws Exception {
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
