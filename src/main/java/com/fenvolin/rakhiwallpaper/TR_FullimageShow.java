/*
 * Shows one of twenty bundled backgrounds in a photo editor view, lets the user lay text over it,
 * and turns the composed frame into a bitmap to save, set as the wallpaper, or share. onCreate
 * wires up the banner ad, the editor and four button listeners. The save, set and share handlers
 * each hide the three action buttons, snapshot mainFrame into the static sharedBitmap, act on it,
 * then show the buttons again. The text button opens a dialog whose result becomes a new text
 * overlay in the editor. Interstitials come from the static ad owned by TR_SplashActivity, and
 * each is shown only when that ad reports it has loaded.
 */
package com.fenvolin.rakhiwallpaper;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.ViewType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class TR_FullimageShow extends EditorBaseActivity implements OnPhotoEditorListener {

    public static int selectedIndex = -1;
    String imagePosition;
    FrameLayout mainFrame;
    ImageView saveButton, setButton, shareButton, textButton;
    /**
     * Holds the most recent snapshot and is overwritten by every save, set or share; being static,
     * it is shared by all instances of this screen.
     */
    static Bitmap sharedBitmap;
    WallpaperManager wallpaperManager;
    private PhotoEditorView photoEditorView;
    private PhotoEditor photoEditor;
    private AdView adView;

    final String[] portfolioKeys = {"portfolioId", "portfolioType", "portfolioRefCcy"};
    final boolean[] portfolioFlags = {false, false, false};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullimage_show);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The interstitial is shown here only when the launching intent carries the "isaddshow"
        // key and the splash screen's ad has finished loading; otherwise nothing is shown.
        if (getIntent().hasExtra("isaddshow")) {
            if (TR_SplashActivity.interstitialAd != null && TR_SplashActivity.interstitialAd.isAdLoaded()) {
                TR_SplashActivity.interstitialAd.show();
            }
        }
        // The banner is attached to its container before loading starts, and onDestroy releases
        // it.
        LinearLayout adContainer = findViewById(R.id.fbbanner_fullimg);
        adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_320_50);
        adContainer.addView(adView);
        adView.loadAd();
        mainFrame = findViewById(R.id.main_frame);
        setButton = findViewById(R.id.set);
        textButton = findViewById(R.id.textview);
        shareButton = findViewById(R.id.shar);
        saveButton = findViewById(R.id.save);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the check in onCreate, this one runs on every save tap and needs no
                // intent extra.
                if (TR_SplashActivity.interstitialAd != null && TR_SplashActivity.interstitialAd.isAdLoaded()) {
                    TR_SplashActivity.interstitialAd.show();
                }

                // Hide the buttons so they are not captured in the image
                setButton.setVisibility(View.GONE);
                saveButton.setVisibility(View.GONE);
                shareButton.setVisibility(View.GONE);
                // The drawing cache is switched on only around the capture and switched off
                // straight after.
                mainFrame.setDrawingCacheEnabled(true);
                sharedBitmap = Bitmap.createBitmap(mainFrame.getDrawingCache());
                mainFrame.setDrawingCacheEnabled(false);
                // The toast is shown only when the save succeeded.
                if (ImageSaver.save(TR_FullimageShow.this, sharedBitmap, "Rakhi Wallpaper")) {
                    Toast.makeText(TR_FullimageShow.this, "Image save Successfully", Toast.LENGTH_SHORT).show();
                }
                // The buttons come back whether or not ImageSaver.save succeeded.
                setButton.setVisibility(View.VISIBLE);
                saveButton.setVisibility(View.VISIBLE);
                shareButton.setVisibility(View.VISIBLE);
            }
        });
        photoEditorView = findViewById(R.id.layout1);
        // Pinch scaling lets the user resize the text overlays added from the text dialog.
        photoEditor = new PhotoEditor.Builder(this, photoEditorView)
                .setPinchTextScalable(true)
                .build();

        photoEditor.setOnPhotoEditorListener(this);

        // The launching intent must carry extras with an "imageposition" string; with no extras,
        // or with the key absent, this line or the equals calls below throw NullPointerException.
        imagePosition = getIntent().getExtras().getString("imageposition");

        // Keys "b1" to "b20" select image_1 to image_20, so "b7" gives image_7; every test runs,
        // but at most one can match, and any other key leaves the background unset.
        if (imagePosition.equals("b1")) {
            photoEditorView.setBackgroundResource(R.drawable.image_1);
        }
        if (imagePosition.equals("b2")) {
            photoEditorView.setBackgroundResource(R.drawable.image_2);
        }
        if (imagePosition.equals("b3")) {
            photoEditorView.setBackgroundResource(R.drawable.image_3);
        }
        if (imagePosition.equals("b4")) {
            photoEditorView.setBackgroundResource(R.drawable.image_4);
        }
        if (imagePosition.equals("b5")) {
            photoEditorView.setBackgroundResource(R.drawable.image_5);
        }
        if (imagePosition.equals("b6")) {
            photoEditorView.setBackgroundResource(R.drawable.image_6);
        }
        if (imagePosition.equals("b7")) {
            photoEditorView.setBackgroundResource(R.drawable.image_7);
        }
        if (imagePosition.equals("b8")) {
            photoEditorView.setBackgroundResource(R.drawable.image_8);
        }
        if (imagePosition.equals("b9")) {
            photoEditorView.setBackgroundResource(R.drawable.image_9);
        }
        if (imagePosition.equals("b10")) {
            photoEditorView.setBackgroundResource(R.drawable.image_10);
        }
        if (imagePosition.equals("b11")) {
            photoEditorView.setBackgroundResource(R.drawable.image_11);
        }
        if (imagePosition.equals("b12")) {
            photoEditorView.setBackgroundResource(R.drawable.image_12);
        }
        if (imagePosition.equals("b13")) {
            photoEditorView.setBackgroundResource(R.drawable.image_13);
        }
        if (imagePosition.equals("b14")) {
            photoEditorView.setBackgroundResource(R.drawable.image_14);
        }
        if (imagePosition.equals("b15")) {
            photoEditorView.setBackgroundResource(R.drawable.image_15);
        }
        if (imagePosition.equals("b16")) {
            photoEditorView.setBackgroundResource(R.drawable.image_16);
        }
        if (imagePosition.equals("b17")) {
            photoEditorView.setBackgroundResource(R.drawable.image_17);
        }
        if (imagePosition.equals("b18")) {
            photoEditorView.setBackgroundResource(R.drawable.image_18);
        }
        if (imagePosition.equals("b19")) {
            photoEditorView.setBackgroundResource(R.drawable.image_19);
        }
        if (imagePosition.equals("b20")) {
            photoEditorView.setBackgroundResource(R.drawable.image_20);
        }
        // This instance is replaced in the set handler, which fetches the manager again with the
        // activity as the context.
        wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        setButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View view) {

                setButton.setVisibility(View.GONE);
                saveButton.setVisibility(View.GONE);
                shareButton.setVisibility(View.GONE);
                wallpaperManager = WallpaperManager.getInstance(TR_FullimageShow.this);
                try {
                    mainFrame.setDrawingCacheEnabled(true);
                    sharedBitmap = Bitmap.createBitmap(mainFrame.getDrawingCache());
                    mainFrame.setDrawingCacheEnabled(false);
                    // If setBitmap throws IOException, the "Set Wallpaper" toast is skipped and
                    // only the stack trace is printed; the buttons are restored either way.
                    wallpaperManager.setBitmap(sharedBitmap);
                    Toast.makeText(getApplicationContext(), "Set Wallpaper", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                setButton.setVisibility(View.VISIBLE);
                saveButton.setVisibility(View.VISIBLE);
                shareButton.setVisibility(View.VISIBLE);
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                setButton.setVisibility(View.GONE);
                saveButton.setVisibility(View.GONE);
                shareButton.setVisibility(View.GONE);
                // shareImage takes its own snapshots, so the buttons must stay hidden until it
                // returns.
                shareImage();
                setButton.setVisibility(View.VISIBLE);
                saveButton.setVisibility(View.VISIBLE);
                shareButton.setVisibility(View.VISIBLE);

            }
        });
        textButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each confirmed dialog adds one more text overlay in the chosen colour; earlier
                // overlays stay in place.
                TextEditorDialog.show(TR_FullimageShow.this).setTextEditorListener(new TextEditorDialog.TextEditorListener() {
                    @Override
                    public void onDone(String text, int colorCode) {
                        photoEditor.addText(text, colorCode);
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the banner so that it no longer holds this screen
        adView.destroy();
        super.onDestroy();
    }

    /**
     * All six editor callbacks are empty, so editor events have no effect on this screen.
     */
    @Override
    public void onEditTextChangeListener(View rootView, String text, int colorCode) {

    }

    @Override
    public void onStartViewChangeListener(ViewType viewType) {

    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {

    }

    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {

    }

    @Override
    public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {

    }

    @Override
    public void onTouchSourceImage(MotionEvent event) {

    }

    /**
     * Takes two snapshots of mainFrame. The first goes into sharedBitmap and through ImageSaver.
     * The second is written as a JPEG at quality 100 to a file named by the current time in the
     * external storage "Rakhi Wallpaper" folder, and that file's content URI is offered through a
     * send chooser.
     */
    private void shareImage() {
        String path = null;
        Date now = new Date();
        // The formatted time becomes the file name, so each share writes a separately named file.
        CharSequence date = DateFormat.format("yyyy-MM-dd_hh-mm-ss", now);
        try {
            mainFrame.setDrawingCacheEnabled(true);
            sharedBitmap = Bitmap.createBitmap(mainFrame.getDrawingCache());
            mainFrame.setDrawingCacheEnabled(false);
            // The return value is ignored here, so a failed save does not stop the share.
            ImageSaver.save(this, sharedBitmap, "Rakhi Wallpaper");
            // Write a separate JPEG copy that is handed to the share intent
            path = Environment.getExternalStorageDirectory().toString() + "/Rakhi Wallpaper/" + date + ".jpeg";
            mainFrame.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(mainFrame.getDrawingCache());
            mainFrame.setDrawingCacheEnabled(false);
            File imageFile = new File(path);
            FileOutputStream fout = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.flush();
            fout.close();
        } catch (Exception e) {
            Log.e("error" + e, "error avi");
            e.printStackTrace();
            // Nothing was written, so there is nothing to share
            return;
        }
        // The authority must match a FileProvider declared for the app. getUriForFile throws
        // IllegalArgumentException if the file lies outside that provider's configured paths.
        Uri photoURI = FileProvider.getUriForFile(this, "com.fenvolin.rakhiwallpaper.provider",
                new File(path));
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
        shareIntent.putExtra(Intent.EXTRA_TEXT, AppConstants.shareText + " Create By : " + getPackageName());
        shareIntent.setType("image/*");
        // Without this read grant, the receiving app could not open the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share image File"));

    }
}
