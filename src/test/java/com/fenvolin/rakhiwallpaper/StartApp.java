/*
 * Walks the chain of first-started activities from the launcher entry and leaves a screenshot of
 * each.
 */
package com.fenvolin.rakhiwallpaper;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as the Android system would, with Robolectric as its host: the launcher activity
 * that the manifest names, then each activity that the one before asked for. Prints each
 * activity's class and writes a PNG of its window to target/screens/.
 * Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Null when the manifest names no launcher activity, and then the loop never runs.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        File screens = new File("target/screens");
        screens.mkdirs();
        // Ends only at an activity that started nothing within its idle period.
        while (intent != null) {
            Class<? extends Activity> activityClass =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
            System.out.println(activityClass.getName());
            // Past the splash delay, and a frame for the layout pass
            ShadowLooper.idleMainLooper(3500, MILLISECONDS);
            View window = activity.getWindow().getDecorView();
            // The idle above lets layout give the window a size; createBitmap rejects a zero width
            // or height.
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            // Files are named by simple class name, so a screen reached twice overwrites its
            // earlier picture.
            try (FileOutputStream out = new FileOutputStream(new File(screens, activityClass.getSimpleName() + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Only one started intent is taken per screen; any others are not followed.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
