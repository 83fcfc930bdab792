/*
 * Camera check used before opening the QR scanner.
 */
package com.evdavik.polo.zxing.utils;

import android.hardware.Camera;

public class CommonUtil {

    /**
     * True when a camera can be opened now; it is released at once. Opening fails (or gives null)
     * when the permission is refused, another app holds the camera, or there is none.
     */
    public static boolean isCameraCanUse() {
        Camera camera = null;
        try {
            camera = Camera.open();
        } catch (Exception e) {
            return false;
        }
        if (camera == null) {
            return false;
        }
        camera.release();
        return true;
    }
}
