/*
 * Shows a splash screen that starts loading the app's shared interstitial ad and animates three
 * images and a layout. After 3000 ms it opens TR_StartScreen with the "isaddshow" extra and
 * finishes. The ad lives in a static field, so later screens can show it once it has loaded. The
 * listener reloads the ad after each dismissal, so a later check can find a fresh one.
 */
package com.fenvolin.rakhiwallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class TR_SplashActivity extends BaseCompatActivity
{
    /**
     * Replaced on every splash onCreate. Other screens read it directly and must handle null
     * before the first splash has run.
     */
    public static InterstitialAd interstitialAd;
    public static int interstitialShowCount = 0;
    private static int splashDelayMillis = 3000;
    Animation topAnimation,secondAnimation,thirdAnimation,fourthAnimation;
    ImageView firstImage,secondImage,thirdImage;
    LinearLayout aviLayout;

    private void initInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Preload the next interstitial once the current one is closed
                interstitialAd.loadAd();
            }

            // Errors are only logged and no retry is made here, so the ad stays unloaded until
            // something calls loadAd again.
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d("MyLog", "onError: " + adError.getErrorMessage());
                Log.e("errror", ":" + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Loading starts before the views are set up, giving it the whole splash delay to finish
        // before later screens check isAdLoaded.
        initInterstitialAd();
        firstImage = findViewById(R.id.img_1);
        secondImage = findViewById(R.id.img_2);
        thirdImage = findViewById(R.id.img_3);
        aviLayout = findViewById(R.id.avi_1);
        // Each of the four views gets its own animation resource.
        topAnimation = AnimationUtils.loadAnimation(this,R.anim.bottom_to_top);
        secondAnimation = AnimationUtils.loadAnimation(this,R.anim.bottom_to_top2);
        thirdAnimation = AnimationUtils.loadAnimation(this,R.anim.bottom_to_top3);
        fourthAnimation = AnimationUtils.loadAnimation(this,R.anim.bottom_to_top4);
        firstImage.setAnimation(topAnimation);
        secondImage.setAnimation(secondAnimation);
        thirdImage.setAnimation(thirdAnimation);
        aviLayout.setAnimation(fourthAnimation);

        // The Handler is bound to the main thread's looper. Calling finish after startActivity
        // removes the splash from the back stack, so Back does not return to it.
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                Intent intent = new Intent(TR_SplashActivity.this, TR_StartScreen.class);
                // Only the key's presence matters to TR_FullimageShow, which checks it with
                // hasExtra; the value is never read there.
                intent.putExtra("isaddshow","isaddshow");
                TR_SplashActivity.this.startActivity(intent);
                TR_SplashActivity.this.finish();
            }
        }, splashDelayMillis);
    }
}
