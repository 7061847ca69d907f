package com.android.interfaces;

/**
 * Result of a background upload (UploadTask, UpdateTask) handed back to the screen that started it.
 */
public interface CallBackResponse {
    void getRespomse(String[] results);

    void getRespomse(String result);
}
