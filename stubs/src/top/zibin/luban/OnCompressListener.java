/*
 * Stand-in for the Luban SDK's listener, which no registry serves. Luban calls it on the Android
 * main thread.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
