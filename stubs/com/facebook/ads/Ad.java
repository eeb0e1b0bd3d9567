// Stand-in for the ad SDK's Ad: no ad network is here. Only what the app calls.
package com.facebook.ads;

public interface Ad {
}
