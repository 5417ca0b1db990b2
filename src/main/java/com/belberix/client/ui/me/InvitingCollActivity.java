/*
 * Shows a form with a name, user name, user mobile and zone, and posts it as a client
 * introduction. On view setup it fetches the user profile and stores the id from its client_info
 * object in client_id. Submitting sends that id along with the trimmed form fields. Both requests
 * are tagged with the activity and use a dialog-showing callback. A successful submit shows a
 * toast and closes the screen.
 */
package com.belberix.client.ui.me;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belberix.client.R;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.ui.base.BaseActivity;

public class InvitingCollActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitle;
    @BindView(R.id.edt_name)
    EditText mNameEdt;
    @BindView(R.id.edt_user_name)
    EditText mUserNameEdt;
    @BindView(R.id.edt_user_mobile)
    EditText mUserMobileEdt;
    @BindView(R.id.edt_zone)
    EditText mZoneEdt;

    /**
     * Defaults to 0 and is set only by a 200 profile response, so onSubmit sends 0 until that
     * response has arrived.
     */
    private int client_id;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_inviting_coll;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mTitle.setText("转介绍");
        OkGo.<String>get("https://www.shop.example/user/profile")
                .tag(this)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            // client_info is read back as a string and parsed a second time;
                            // getIntValue yields 0 if it has no id.
                            JSONObject clientObj = JSON.parseObject(jsonObject.getString("client_info"));
                            client_id = clientObj.getIntValue("id");

                        }
                    }

                });
    }


    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }

    @OnClick(R.id.tv_submit)
    public void onSubmit(){
        // Each field is trimmed before sending, and the zone field goes out under the province
        // key; submit does not wait for the profile request.
        OkGo.<String>post("https://www.shop.example/client-introduction")
                .tag(this)
                .params("name",mNameEdt.getText().toString().trim())
                .params("user_name",mUserNameEdt.getText().toString().trim())
                .params("user_mobile",mUserMobileEdt.getText().toString().trim())
                .params("province",mZoneEdt.getText().toString().trim())
                .params("client_id",client_id)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Both 200 and 201 count as success; any other status leaves the form open
                        // with no toast from this handler.
                        if (response.code() == 200 || response.code() == 201) {
                            ToastUtils.showShort("提交成功");
                            InvitingCollActivity.this.finish();
                        }
                    }
                });
    }
}
