/*
 * Checks the path from splash to start screen, grid and full image, and where the isaddshow flag
 * travels along it. follow and openGrid are shared with FullimageShowTest, which builds on the
 * same route.
 */
package com.fenvolin.rakhiwallpaper;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Checks that the activity asked for the expected screen, and opens that screen with its intent. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so each started screen is followed
        // once; if none was started, the intent is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building with the captured intent keeps its extras, and setup takes the activity through
        // create, start and resume until it is visible.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static TR_WallpaperCategary openGrid() {
        Activity splash = Robolectric.buildActivity(TR_SplashActivity.class).setup().get();
        // Idling 3000 ms passes the splash delay, after which the splash has started the start
        // screen.
        ShadowLooper.idleMainLooper(3000, MILLISECONDS);
        TR_StartScreen start = follow(splash, TR_StartScreen.class);
        start.findViewById(R.id.start).performClick();
        return follow(start, TR_WallpaperCategary.class);
    }

    @Test
    public void splashOpensStartScreenAfterDelayAndFinishes() {
        Activity splash = Robolectric.buildActivity(TR_SplashActivity.class).setup().get();
        // The splash stores its interstitial in a static field, which later screens read.
        assertNotNull(TR_SplashActivity.interstitialAd);
        ShadowLooper.idleMainLooper(3000, MILLISECONDS);
        TR_StartScreen start = follow(splash, TR_StartScreen.class);
        assertTrue(start.getIntent().hasExtra("isaddshow"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startButtonOpensGridWithAdFlag() {
        TR_WallpaperCategary grid = openGrid();
        assertTrue(grid.getIntent().hasExtra("isaddshow"));
    }

    @Test
    public void tilesOpenTheirWallpaperAndOnlyOddOnesAddAdFlag() {
        TR_WallpaperCategary grid = openGrid();
        ViewGroup banner = grid.findViewById(R.id.fbbanner_wallpaper);
        // The banner container's first child is the stub AdView, which takes no room.
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // Odd tile b3 carries the flag and even tile b20 does not; imageposition is the tile's id
        // name.
        grid.findViewById(R.id.b3).performClick();
        Intent odd = shadowOf(grid).getNextStartedActivity();
        assertEquals(TR_FullimageShow.class.getName(), odd.getComponent().getClassName());
        assertEquals("b3", odd.getStringExtra("imageposition"));
        assertTrue(odd.hasExtra("isaddshow"));

        grid.findViewById(R.id.b20).performClick();
        Intent even = shadowOf(grid).getNextStartedActivity();
        assertEquals("b20", even.getStringExtra("imageposition"));
        assertFalse(even.hasExtra("isaddshow"));
    }

    @Test
    public void backFromGridReturnsToStartScreenAndFinishes() {
        TR_WallpaperCategary grid = openGrid();
        // Back starts the start screen again, with the flag, rather than only finishing.
        grid.onBackPressed();
        TR_StartScreen start = follow(grid, TR_StartScreen.class);
        assertTrue(start.getIntent().hasExtra("isaddshow"));
        assertTrue(grid.isFinishing());
    }
}
