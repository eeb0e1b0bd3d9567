/*
 * Shows the start layout, may show the ad the splash screen prepared, and forwards to the
 * wallpaper grid with the ad flag.
 */
package com.fenvolin.rakhiwallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Start screen opened by TR_SplashActivity. Its start button opens the wallpaper grid.
 */
public class TR_StartScreen extends BaseActivity {

    Button startButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_screen);

        // Only the presence of the extra matters; the splash's static interstitial may still be
        // null or unloaded, and then nothing is shown.
        if (getIntent().hasExtra("isaddshow")) {
            if (TR_SplashActivity.interstitialAd != null && TR_SplashActivity.interstitialAd.isAdLoaded()) {
                TR_SplashActivity.interstitialAd.show();
            }
        }
        startButton = findViewById(R.id.start);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TR_StartScreen.this, TR_WallpaperCategary.class);
                // Passes the flag on, so the grid also sees that it came from here.
                intent.putExtra("isaddshow", "isaddshow");
                startActivity(intent);
            }
        });
    }
}
