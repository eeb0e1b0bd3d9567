/*
 * Saves a bitmap as a full-quality PNG under a folder on external storage and tells the caller
 * only whether it worked.
 */
package com.fenvolin.rakhiwallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {

    /**
     * Writes the bitmap as a new PNG file into the named folder on external storage, creating the
     * folder. A failure is logged and returns false.
     */
    public static boolean save(Context context, Bitmap bitmap, String folderName) {
        File folder = new File(Environment.getExternalStorageDirectory(), folderName);
        // The result is not checked; if the folder still does not exist, createTempFile throws
        // IOException and the catch returns false.
        folder.mkdirs();
        try {
            // createTempFile picks a name not yet in the folder, so repeated saves add files
            // instead of overwriting one.
            File imageFile = File.createTempFile("IMG_", ".png", folder);
            FileOutputStream fout = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
            fout.close();
            return true;
        } catch (IOException e) {
            Log.e("ImageSaver", "save failed", e);
            return false;
        }
    }
}
