// Stand-in for the ad SDK's AdError: no ad network is here. Only what the app calls.
package com.facebook.ads;

/**
 * Holds only a message; the SDK's AdError also carries a numeric code, read with getErrorCode.
 */
public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
