/*
 * Stand-in for the Umeng share SDK's image, which no registry serves: holds the bitmap used as a
 * shared link's thumbnail.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    private final Bitmap bitmap;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
