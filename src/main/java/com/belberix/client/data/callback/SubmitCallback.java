package com.belberix.client.data.callback;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;

/**
 * The answer to a form's post: once the server has stored it (201), says so and closes the form.
 */
public class SubmitCallback extends StringDialogCallback {

    private final Activity activity;

    public SubmitCallback(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        super.onSuccess(response);
        if (response.code() == 201) {
            ToastUtils.showShort("提交成功");
            activity.finish();
        }
    }
}
