/*
 * Stand-in for the image selector library (com.scrat.app.selectorlibrary), which no registry serves.
 * The app only reads a picker's result with it: getImagePaths lists the images of a result Intent as
 * the system picker (ACTION_PICK / ACTION_GET_CONTENT) returns them, one for getData() or several in
 * the ClipData; a file: address gives its file path, any other (content:) address its full text,
 * which Glide loads as well.
 */
package com.scrat.app.selectorlibrary;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class ImageSelector {

    public static List<String> getImagePaths(Intent data) {
        List<String> paths = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                paths.add(path(clip.getItemAt(i).getUri()));
            }
        } else if (data.getData() != null) {
            paths.add(path(data.getData()));
        }
        return paths;
    }

    private static String path(Uri uri) {
        return ContentResolver.SCHEME_FILE.equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }
}
