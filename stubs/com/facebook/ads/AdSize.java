// Stand-in for the ad SDK's AdSize: no ad network is here. Only what the app calls.
package com.facebook.ads;

public enum AdSize {
    BANNER_320_50
}
