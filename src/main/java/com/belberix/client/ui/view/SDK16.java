/*
 * Wraps View.postOnAnimation, which runs the action on the next animation frame and exists only
 * from API 16.
 */
package com.belberix.client.ui.view;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class SDK16 {

    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
