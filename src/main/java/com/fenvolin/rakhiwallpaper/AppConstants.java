/*
 * Holds the fixed text that opens every share message sent from the full-image screen.
 */
package com.fenvolin.rakhiwallpaper;

public class AppConstants {

    /**
     * Message sent with a shared picture. TR_FullimageShow appends the creator's package name.
     */
    public static final String shareText = "Wish your brother and sister a happy Raksha Bandhan with this wallpaper.";
}
