/*
 * Wraps an OkGo string request with a progress dialog that appears in onStart and goes away in
 * onFinish.
 */
package com.belberix.client.data.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.Request;

/**
 * Shows a loading dialog over the calling screen while the request runs.
 */
public class StringDialogCallback extends StringCallback {

    private ProgressDialog dialog;

    public StringDialogCallback(Context context) {
        // A ProgressDialog needs an Activity window, so other contexts get no dialog and the null
        // checks below skip it.
        if (context instanceof Activity) {
            dialog = new ProgressDialog(context);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessage("请求网络中...");
        }
    }

    @Override
    public void onStart(Request<String> request) {
        // The isShowing checks keep a repeated start or finish from showing or dismissing twice.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
