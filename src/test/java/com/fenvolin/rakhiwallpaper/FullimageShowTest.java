/*
 * Drives the full-image screen reached through the real splash, start and grid screens. It then
 * checks the text overlay, saving, wallpaper setting, sharing and a failed write by reading views,
 * files in the save folder, toasts and started intents. Each helper performs its UI action and
 * then idles the main looper, so posted work finishes before the assertions run. Storage is fresh
 * for each test, so file counts start from zero.
 */
package com.fenvolin.rakhiwallpaper;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FullimageShowTest {

    /** The folder that the screen saves into; Robolectric gives each test its own storage. */
    static File folder() {
        // The name must match the folder the screen writes into; the share test also resolves the
        // URI's last segment inside it.
        return new File(Environment.getExternalStorageDirectory(), "Rakhi Wallpaper");
    }

    /** Opens the wallpaper of tile b7 from the grid. */
    static TR_FullimageShow openWallpaper() {
        TR_WallpaperCategary grid = ScreensTest.openGrid();
        grid.findViewById(R.id.b7).performClick();
        TR_FullimageShow show = ScreensTest.follow(grid, TR_FullimageShow.class);
        // Runs tasks the screen posted while starting, so its views and background are in place
        // before tests read them.
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        return show;
    }

    /** Enters the text in the text dialog, picks the colour by its name and taps Done. */
    static void addText(TR_FullimageShow show, String text, String colorName) {
        show.findViewById(R.id.textview).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's views have no ids, so the text field and radio buttons are found by type
        // under the decor view.
        View content = dialog.getWindow().getDecorView();
        find(content, EditText.class).get(0).setText(text);
        for (RadioButton colorButton : find(content, RadioButton.class)) {
            // Matching is by label, so names must equal TextEditorDialog.colorNames; an unknown
            // name leaves the preselected first colour.
            if (colorButton.getText().equals(colorName)) {
                colorButton.performClick();
            }
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        assertFalse(dialog.isShowing());
    }

    /**
     * Collects matching views depth-first, starting with the given view itself, so index 0 is the
     * outermost match.
     */
    static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    static int wallpaperColor(TR_FullimageShow show) {
        // Decodes image_7 and takes its top-left pixel, the colour the tests expect wherever the
        // b7 wallpaper shows uncovered.
        return BitmapFactory.decodeResource(show.getResources(), R.drawable.image_7).getPixel(0, 0);
    }

    @Test
    public void backgroundFollowsImagePosition() {
        TR_FullimageShow show = openWallpaper();
        // The tile's picture becomes a BitmapDrawable background on layout1, and its corner pixel
        // must equal image_7's corner.
        Bitmap background = ((BitmapDrawable) show.findViewById(R.id.layout1).getBackground()).getBitmap();
        assertEquals(wallpaperColor(show), background.getPixel(0, 0));
    }

    @Test
    public void textFromDialogLandsOnPictureInChosenColor() {
        TR_FullimageShow show = openWallpaper();
        addText(show, "Happy Rakhi", "Red");
        List<TextView> texts = find(show.findViewById(R.id.layout1), TextView.class);
        // Exactly one TextView means layout1 holds no text views until the dialog adds one.
        assertEquals(1, texts.size());
        assertEquals("Happy Rakhi", texts.get(0).getText().toString());
        assertEquals(Color.RED, texts.get(0).getCurrentTextColor());
    }

    @Test
    public void emptyFieldAddsNoText() {
        TR_FullimageShow show = openWallpaper();
        addText(show, "", "Red");
        assertTrue(find(show.findViewById(R.id.layout1), TextView.class).isEmpty());
    }

    @Test
    public void saveWritesNewImageFile() {
        TR_FullimageShow show = openWallpaper();
        addText(show, "Happy Rakhi", "Red");
        show.findViewById(R.id.save).performClick();
        // One file, because storage starts empty for each test and a save adds exactly one.
        assertEquals(1, folder().listFiles().length);
        assertEquals("Image save Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setMakesCaptureWithoutButtonsTheWallpaper() {
        TR_FullimageShow show = openWallpaper();
        addText(show, "Happy Rakhi", "Red");
        View save = show.findViewById(R.id.save);
        save.performClick();
        View frame = show.findViewById(R.id.main_frame);
        show.findViewById(R.id.set).performClick();
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(show)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // The wallpaper has main_frame's size, so the capture is of that frame.
        assertEquals(frame.getWidth(), wallpaper.getWidth());
        assertEquals(frame.getHeight(), wallpaper.getHeight());
        View buttons = (View) save.getParent();
        // Centre of the save button in frame coordinates, from its parent's offset plus its own;
        // if the wallpaper shows the picture colour there, the buttons were hidden during the
        // capture.
        int x = buttons.getLeft() + save.getLeft() + save.getWidth() / 2;
        int y = buttons.getTop() + save.getTop() + save.getHeight() / 2;
        assertEquals(wallpaperColor(show), wallpaper.getPixel(x, y));
        assertEquals(View.VISIBLE, save.getVisibility());
        assertEquals("Set Wallpaper", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensChooserOnJpegFromFileProvider() {
        TR_FullimageShow show = openWallpaper();
        addText(show, "Happy Rakhi", "Red");
        show.findViewById(R.id.shar).performClick();
        Intent chooser = shadowOf(show).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(AppConstants.shareText + " Create By : com.fenvolin.rakhiwallpaper",
                send.getStringExtra(Intent.EXTRA_TEXT));
        // The app picked in the chooser can read the file only through this granted permission.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.fenvolin.rakhiwallpaper.provider", uri.getAuthority());
        // Takes the provider URI's last segment as the file name inside the save folder.
        File jpeg = new File(folder(), uri.getLastPathSegment());
        assertTrue(jpeg.getName().endsWith(".jpeg") && jpeg.length() > 0);
        // Sharing leaves two files in the folder, with the JPEG named by the URI among them.
        assertEquals(2, folder().listFiles().length);
    }

    @Test
    public void failedWriteSharesNothingAndShowsNoSuccess() throws Exception {
        TR_FullimageShow show = openWallpaper();
        folder().getParentFile().mkdirs();
        // A plain file at the folder's path stops mkdirs, so every write into the folder fails.
        assertTrue(folder().createNewFile()); // a file where the folder should be
        show.findViewById(R.id.shar).performClick();
        assertNull(shadowOf(show).getNextStartedActivity());
        show.findViewById(R.id.save).performClick();
        // Null means no toast appeared at all, not merely no success message.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
