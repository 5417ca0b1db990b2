/*
 * Replacement for Banner 1.x's ImageLoader (com.youth.banner, not served): the app's way of loading
 * one of the banner's images into the banner's image view.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
