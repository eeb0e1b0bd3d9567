/*
 * Shows a grid of twenty wallpaper images and opens a full-image screen for whichever one is
 * tapped, while also running Facebook Audience Network ads. onCreate may show an interstitial held
 * statically by TR_SplashActivity, then attaches and loads a 320x50 banner, then binds one click
 * listener per image. Each listener sends the image's view id name as the "imageposition" extra
 * and copies the static selectedPosition into TR_SplashActivity.interstitialShowCount. Only after
 * that does it record its own zero-based index, so this screen and the splash class share state
 * through static fields. Pressing back starts TR_StartScreen instead of returning to the previous
 * activity.
 */
package com.fenvolin.rakhiwallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class TR_WallpaperCategary extends BaseActivity {

    /**
     * The twenty views match, in order, the layout ids b1 to b20, and categoryImageN corresponds
     * to index N-1 in selectedPosition.
     */
    ImageView categoryImage1, categoryImage2, categoryImage3, categoryImage4, categoryImage5, categoryImage6, categoryImage7,
            categoryImage8, categoryImage9, categoryImage10, categoryImage11, categoryImage12, categoryImage13, categoryImage14,
            categoryImage15,categoryImage16,categoryImage17,categoryImage18,categoryImage19,categoryImage20;

    /**
     * Because it is static, every instance of this screen shares it and it outlives a single
     * activity; as a static int it starts at 0. It holds the zero-based index of the most recently
     * tapped image and is written only after the full-image screen has been started.
     */
    static int selectedPosition;
    /**
     * It is created in onCreate and destroyed in onDestroy, so onDestroy depends on onCreate
     * having reached the banner setup.
     */
    private AdView bannerAdView;
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; instead a new start screen is launched carrying
        // "isaddshow", the same extra name that onCreate here checks before showing an
        // interstitial.
        Intent in = new Intent(getApplicationContext(), TR_StartScreen.class);
        in.putExtra("isaddshow", "isaddshow");
        startActivity(in);
        // finish removes this screen so that it does not stay beneath the newly started start
        // screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner so that it no longer holds this screen
        bannerAdView.destroy();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_categary);

        Intent intent = getIntent();
        // Only the presence of the extra is tested, not its value. Both the null check and
        // isAdLoaded must pass, so a missing or not-yet-loaded interstitial is skipped without any
        // error.
        if (intent.hasExtra("isaddshow")) {
            if (TR_SplashActivity.interstitialAd != null && TR_SplashActivity.interstitialAd.isAdLoaded()) {
                TR_SplashActivity.interstitialAd.show();
            }
        }
        // The layout must contain fbbanner_wallpaper as a LinearLayout, or this assignment fails.
        LinearLayout adContainer = findViewById(R.id.fbbanner_wallpaper);
        // The placement id comes from the fb_banner string resource; the banner is created,
        // attached to the container, and then loaded, in that order.
        bannerAdView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_320_50);
        adContainer.addView(bannerAdView);
        bannerAdView.loadAd();

        // Each id bN is looked up once here, and the same text "bN" is later passed as that
        // image's imageposition extra, so renaming an id also means changing the string in its
        // listener.
        categoryImage1 = findViewById(R.id.b1);
        categoryImage2 = findViewById(R.id.b2);
        categoryImage3 = findViewById(R.id.b3);
        categoryImage4 = findViewById(R.id.b4);
        categoryImage5 = findViewById(R.id.b5);
        categoryImage6 = findViewById(R.id.b6);
        categoryImage7 = findViewById(R.id.b7);
        categoryImage8 = findViewById(R.id.b8);
        categoryImage9 = findViewById(R.id.b9);
        categoryImage10 = findViewById(R.id.b10);
        categoryImage11 = findViewById(R.id.b11);
        categoryImage12 = findViewById(R.id.b12);
        categoryImage13 = findViewById(R.id.b13);
        categoryImage14 = findViewById(R.id.b14);
        categoryImage15 = findViewById(R.id.b15);
        categoryImage16 = findViewById(R.id.b16);
        categoryImage17 = findViewById(R.id.b17);
        categoryImage18 = findViewById(R.id.b18);
        categoryImage19 = findViewById(R.id.b19);
        categoryImage20 = findViewById(R.id.b20);


        // Every listener follows this pattern. The value copied into interstitialShowCount is the
        // index left by the previous tap, because selectedPosition is overwritten only after
        // startActivity. For example, tapping image 3 and then image 5 first copies 0 and sets 2,
        // then copies 2 and sets 4. Odd-numbered images (1, 3, 5 up to 19) also add the
        // "isaddshow" extra; even-numbered ones do not.
        categoryImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local named intent here shadows the one from getIntent in onCreate, so this
                // handler never reads the incoming extras.
                Intent intent = new Intent(TR_WallpaperCategary.this, TR_FullimageShow.class);
                TR_SplashActivity.interstitialShowCount = TR_WallpaperCategary.selectedPosition;
                intent.putExtra("imageposition", "b1");
                intent.putExtra("isaddshow", "isaddshow");
                startActivity(intent);
                // Index 0 belongs to categoryImage1; each handler writes its image number minus
                // one.
                selectedPosition = 0;
            }
        });

        // Unlike image 1, this handler leaves out the "isaddshow" extra, as do the handlers for
        // every even-numbered image.
        categoryImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TR_WallpaperCategary.this, TR_FullimageShow.class);
                TR_SplashActivity.interstitialShowCount = TR_WallpaperCategary.selectedPosition;
                intent.putExtra("imageposition", "b2");
                startActivity(intent);
                // After this, the next tap on any image copies 1 into interstitialShowCount.
                selectedPosition = 1;
            }
        });

        // Odd-numbered image, so the "isaddshow" extra is added as in the first handler.
        categoryImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TR_WallpaperCategary.this, TR_FullimageShow.class);
                TR_SplashActivity.interstitialShowCount = TR_WallpaperCategary.selectedPosition;
                intent.putExtra("imageposition", "b3");
                intent.putExtra("isaddshow", "isaddshow");
                startActivity(intent);
                selectedPosition = 2;
            }
        });

        categoryImage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TR_WallpaperCategary.this, TR_FullimageShow.class);
                TR_SplashActivity.interstitialShowCount = TR_WallpaperCategary.selectedPosition;
                intent.putExtra("imageposition", "b4");
                startActivity(intent);
                selectedPosition = 3;
            }
        });

        // Same pattern as image 3: "b5" plus "isaddshow", then index 4.
        categoryImage5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TR_WallpaperCategary.this, TR_FullimageShow.class);
                TR_SplashActivity.interstitialShowCount = TR_WallpaperCategary.selectedPosition;
                intent.putExtra("imageposition", "b5");
                intent.putExtra("isaddshow", "isaddshow");
                startActivity(intent);
                selectedPosition = 4;
            }
        });

        // Even-numbered image, so only imageposition is sent.
        categoryImage6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TR_WallpaperCategary.this, TR_FullimageShow.class);
                TR_SplashActivity.interstitialShowCount = TR_WallpaperCategary.selectedPosition;
                intent.putExtra("imageposition", "b6");
                startActivity(intent);
                selectedPosition = 5;
            }
        });

        categoryImage7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TR_WallpaperCategary.this, TR_FullimageShow.class);
                TR_SplashActivity.interstitialShowCount = TR_WallpaperCategary.selectedPosition;
                intent.putExtra("imageposition", "b7");
                intent.putExtra("isaddshow", "isaddshow");
                startActivity(intent);
                selectedPosition = 6;
            }
        });

        // Even-numbered image: only "b8" is sent and the index becomes 7.
        categoryImage8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TR_WallpaperCategary.this, TR_FullimageShow.class);
                TR_SplashActivity.interstitialShowCount = TR_WallpaperCategary.selectedPosition;
                intent.putExtra("imageposition", "b8");
                startActivity(intent);
                selectedPosition = 7;
            }
        });

        categoryImage9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TR_WallpaperCategary.this, TR_FullimageShow.class);
                TR_SplashActivity.interstitialShowCount = TR_WallpaperCategary.selectedPosition;
                intent.putExtra("imageposition", "b9");
                intent.putExtra("isaddshow", "isaddshow");
                startActivity(intent);
                selectedPosition = 8;
            }
        });

        // Two-digit ids follow the same scheme: "b10" is sent and the index becomes 9.
        categoryImage10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TR_WallpaperCategary.this, TR_FullimageShow.class);
                TR_SplashActivity.interstitialShowCount = TR_WallpaperCategary.selectedPosition;
                intent.putExtra("imageposition", "b10");
                startActivity(intent);
                selectedPosition = 9;
            }
        });

        // Odd-numbered image, so "isaddshow" accompanies "b11".
        categoryImage11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TR_WallpaperCategary.this, TR_FullimageShow.class);
                TR_SplashActivity.interstitialShowCount = TR_WallpaperCategary.selectedPosition;
                intent.putExtra("imageposition", "b11");
                intent.putExtra("isaddshow", "isaddshow");
                startActivity(intent);
                selectedPosition = 10;
            }
        });

        categoryImage12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TR_WallpaperCategary.this, TR_FullimageShow.class);
                TR_SplashActivity.interstitialShowCount = TR_WallpaperCategary.selectedPosition;
                intent.putExtra("imageposition", "b12");
                startActivity(intent);
                selectedPosition = 11;
            }
        });

        // Sends "b13" with "isaddshow" and records index 12.
        categoryImage13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TR_WallpaperCategary.this, TR_FullimageShow.class);
                TR_SplashActivity.interstitialShowCount = TR_WallpaperCategary.selectedPosition;
                intent.putExtra("imageposition", "b13");
                intent.putExtra("isaddshow", "isaddshow");
                startActivity(intent);
                selectedPosition = 12;
            }
        });

        categoryImage14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TR_WallpaperCategary.this, TR_FullimageShow.class);
                TR_SplashActivity.interstitialShowCount = TR_WallpaperCategary.selectedPosition;
                intent.putExtra("imageposition", "b14");
                startActivity(intent);
                selectedPosition = 13;
            }
        });

        // Sends "b15" with "isaddshow"; the next tap will copy 14 into interstitialShowCount.
        categoryImage15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TR_WallpaperCategary.this, TR_FullimageShow.class);
                TR_SplashActivity.interstitialShowCount = TR_WallpaperCategary.selectedPosition;
                intent.putExtra("imageposition", "b15");
                intent.putExtra("isaddshow", "isaddshow");
                startActivity(intent);
                selectedPosition = 14;
            }
        });

        categoryImage16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TR_WallpaperCategary.this, TR_FullimageShow.class);
                TR_SplashActivity.interstitialShowCount = TR_WallpaperCategary.selectedPosition;
                intent.putExtra("imageposition", "b16");
                startActivity(intent);
                selectedPosition = 15;
            }
        });

        // Sends "b17" with "isaddshow" and records index 16.
        categoryImage17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TR_WallpaperCategary.this, TR_FullimageShow.class);
                TR_SplashActivity.interstitialShowCount = TR_WallpaperCategary.selectedPosition;
                intent.putExtra("imageposition", "b17");
                intent.putExtra("isaddshow", "isaddshow");
                startActivity(intent);
                selectedPosition = 16;
            }
        });

        // Even-numbered image: "b18" with no "isaddshow", then index 17.
        categoryImage18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TR_WallpaperCategary.this, TR_FullimageShow.class);
                TR_SplashActivity.interstitialShowCount = TR_WallpaperCategary.selectedPosition;
                intent.putExtra("imageposition", "b18");
                startActivity(intent);
                selectedPosition = 17;
            }
        });

        // Sends "b19" with "isaddshow", the last odd-numbered image, then records index 18.
        categoryImage19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TR_WallpaperCategary.this, TR_FullimageShow.class);
                TR_SplashActivity.interstitialShowCount = TR_WallpaperCategary.selectedPosition;
                intent.putExtra("imageposition", "b19");
                intent.putExtra("isaddshow", "isaddshow");
                startActivity(intent);
                selectedPosition = 18;
            }
        });

        // This is the last handler. The handlers here only ever write 0 to 19 into
        // selectedPosition, and 19 is the largest of these.
        categoryImage20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TR_WallpaperCategary.this, TR_FullimageShow.class);
                TR_SplashActivity.interstitialShowCount = TR_WallpaperCategary.selectedPosition;
                intent.putExtra("imageposition", "b20");
                startActivity(intent);
                selectedPosition = 19;
            }
        });


    }
}
