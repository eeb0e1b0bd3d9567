package com.fenvolin.rakhiwallpaper;

import android.app.Activity;

/**
 * Base of the app's screens. They call only Activity's own members on it.
 */
public class BaseActivity extends Activity {
}
