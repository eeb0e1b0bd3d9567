// Stand-in: Robolectric 4.18.1's ShadowWallpaperManager names this class, which the SDK 35 jar
// lacks; this empty class lets WallpaperManager load under Robolectric.
package android.app.wallpaper;

public class WallpaperDescription {
}
