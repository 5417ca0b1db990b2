/*
 * Runs a customer-feedback form where the user picks a feedback type and a medicine category from
 * bottom sheets, attaches up to four pictures, and submits. On start it loads the category list
 * into sortlist and fetches the user's profile, storing id, user_id and name through SaveUserInfo
 * so commit can read them back. Each picture is uploaded as soon as it is taken or picked; the
 * returned cloud_key goes into plist and onto the thumbnail's tag. Four picture slots and an add
 * tile (rlPicture5) are shown or hidden so the add tile goes away once all four slots are filled.
 * commit sends the form fields, the chosen type code and category, and the keys joined by commas.
 */
package com.belberix.client.ui.me;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belberix.client.R;
import com.belberix.client.adapter.SuggestSortAdapter;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.ui.base.BaseActivity;
import com.belberix.client.ui.view.ListViewHeight;
import com.belberix.client.util.SaveUserInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;
import me.shaohui.bottomdialog.BottomDialog;

/**
 * One onClick, switched on view id, serves the top bar, the type and category rows, the add tile
 * and the delete icons. Form state lives in type, medicinal_category and plist until commit reads
 * it.
 */
public class SuggestionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 使用照相机拍照获取图片
     */
    private static final int CAMERA_REQUEST_CODE = 1;
    /**
     * 使用相册中的图片
     */
    private static final int IMAGE_REQUEST_CODE = 0;
    /**
     * 裁剪
     */
    private static final int RESULT_REQUEST_CODE = 2;


    /**
     * ButterKnife fills these fields in onCreate. rlPicture1 to rlPicture4 are the picture slots,
     * iv1 to iv4 are their thumbnails and ivDelete1 to ivDelete4 are their delete icons;
     * rlPicture5 is the add tile.
     */
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.iv_sug_list)
    ImageView ivSugList;
    @BindView(R.id.tv_topbar_left)
    TextView tvTopbarLeft;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rl_picture1)
    RelativeLayout rlPicture1;
    @BindView(R.id.rl_picture2)
    RelativeLayout rlPicture2;
    @BindView(R.id.rl_picture3)
    RelativeLayout rlPicture3;
    @BindView(R.id.rl_picture4)
    RelativeLayout rlPicture4;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rl_picture5)
    RelativeLayout rlPicture5;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_delete_1)
    ImageView ivDelete1;
    @BindView(R.id.iv_delete_2)
    ImageView ivDelete2;
    @BindView(R.id.iv_delete_3)
    ImageView ivDelete3;
    @BindView(R.id.iv_delete_4)
    ImageView ivDelete4;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_spe)
    EditText etSpe;
    @BindView(R.id.ll_sug_goods)
    LinearLayout llSugGoods;
    @BindView(R.id.rl_sort)
    RelativeLayout rlSort;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    /**
     * A new adapter is built each time the category dialog opens, from whatever sortlist holds at
     * that moment.
     */
    private SuggestSortAdapter adapter;

    /**
     * showDialog sets this to one of "10", "20", "30", "40" or "100", and commit sends it as an
     * integer category, e.g. "30" becomes 30.
     */
    private String type = "10";//类型，默认为质量

    /**
     * Stays empty until a row is tapped in the category dialog, and commit sends it as it stands.
     */
    private String medicinal_category = "";//药品分类

    /**
     * Keys appear in upload order. A delete removes the key held in that thumbnail's tag, commit
     * joins the keys, and the thumbnail taps turn them into image addresses.
     */
    List<String> plist = new ArrayList<>();//图片key数组
    private BaseBottomDialog choosePicture;
    /**
     * openCamera sets this to the file the camera should write, and onActivityResult reads that
     * same file back when the camera returns.
     */
    public static File tempFile;
    /**
     * The dialogs are kept in fields so the click handlers inside them can dismiss them.
     */
    private BaseBottomDialog chooseType;
    private BaseBottomDialog chooseSort;
    /**
     * Null until the category request in getSort succeeds.
     */
    List<String> sortlist;
    /**
     * Rebuilt from plist on every thumbnail tap.
     */
    private ArrayList<String> list_picture;//图片查看器数据

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_suggestion;
    }

    @Override
    protected void initView() {
        // Registers this activity as the click handler for the top bar and the selector rows, then
        // starts the category and profile requests. Both requests are tagged with this activity.
        tvTopbarTitle.setText("客户反馈");
        tvTopbarRight.setText("提交");
        tvTopbarRight.setOnClickListener(this);
        tvTopbarLeft.setOnClickListener(this);
        rlType.setOnClickListener(this);
        ivSugList.setOnClickListener(this);
        rlSort.setOnClickListener(this);

        //获取药品分类
        getSort();

        //获取客户基本信息
        OkGo.<String>get("https://www.pharmacy.example/user/profile")
                .tag(this)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Only an HTTP 200 is parsed. The profile sits in the body's client_info
                        // field, which is read as a string and parsed again as its own object.
                        if (response.code() == 200) {
                            JSONObject jsonObj = JSON.parseObject(response.body());
                            JSONObject clientObj = JSON.parseObject(jsonObj.getString("client_info"));
                            Log.e("获取个人信息", clientObj.toString());
                            // Numbers are stored as text, e.g. an id of 42 is kept as "42", and
                            // commit turns them back with Integer.parseInt.
                            SaveUserInfo.getInstance(mContext).setUserInfo("id", "" + clientObj.getIntValue("id"));
                            SaveUserInfo.getInstance(mContext).setUserInfo("user_id", "" + clientObj.getIntValue("user_id"));
                            SaveUserInfo.getInstance(mContext).setUserInfo("name", clientObj.getString("name"));
                        }

                    }
                });


        // rlPicture1 to rlPicture4 have no case in onClick. Taps on their thumbnails are handled
        // by listeners that uploadPhoto sets.
        rlPicture5.setOnClickListener(this);
        rlPicture4.setOnClickListener(this);
        rlPicture3.setOnClickListener(this);
        rlPicture2.setOnClickListener(this);
        rlPicture1.setOnClickListener(this);

        ivDelete1.setOnClickListener(this);
        ivDelete2.setOnClickListener(this);
        ivDelete3.setOnClickListener(this);
        ivDelete4.setOnClickListener(this);
        // While a finger is down on the description field, the parent is told not to take over the
        // gesture; on ACTION_UP it is allowed to intercept again.
        etContent.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                // Returning false lets the EditText still handle the touch itself, so cursor
                // placement and text scrolling keep working.
                return false;
            }
        });
    }


    /**
     * 获取药品分类
     */
    private void getSort() {
        // The response handler sets sortlist, so showSortDialog only has entries once this request
        // has come back.
        OkGo.<String>get("https://www.pharmacy.example/product/medicinal-category-list")
                .tag(this)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            JSONObject jsonObj = JSON.parseObject(response.body());
                            // The result array is used directly as a List of strings; a fastjson
                            // JSONArray is itself a List.
                            sortlist = (List<String>) jsonObj.get("result");
                            Log.e("获取药品分类", sortlist.toString());
                        }

                    }
                });

    }


    /**
     * 点击选择药品分类的弹框
     */
    public void showSortDialog() {
        // Shows the categories in a bottom sheet using the department-chooser layout, with that
        // layout's ll_all block hidden.
        chooseSort = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        TextView tv_title = v.findViewById(R.id.tv_title);
                        LinearLayout ll_all = v.findViewById(R.id.ll_all);
                        ll_all.setVisibility(View.GONE);

                        ListView myListView = v.findViewById(R.id.MyListView);
                        tv_title.setText("选择药品分类");
                        adapter = new SuggestSortAdapter(mContext, sortlist);
                        myListView.setAdapter(adapter);
                        ListViewHeight.setListViewHeightBasedOnChildren(myListView);
                        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Only the entry at position matches. Tapping row 2, for example,
                                // stores sortlist.get(2) in medicinal_category, shows it in tvSort
                                // in a darker text color and closes the dialog.
                                for (int i = 0; i < sortlist.size(); i++) {
                                    if (i == position) {
                                        medicinal_category = sortlist.get(i);
                                        tvSort.setText(sortlist.get(i));
                                        tvSort.setTextColor(Color.parseColor("#4d4d4d"));
                                        chooseSort.dismiss();
                                    }
                                }
                            }
                        });
                    }
                })
                .setHeight(1350)
                .setLayoutRes(R.layout.dialog_report_choose_department_layout)
                .show();
    }

    /**
     * 点击选择类型的弹框
     */
    public void showDialog() {
        // Each of the five rows sets the label in tvType, stores its code in type and closes the
        // sheet, e.g. rl_five shows 其他 and sets "100".
        chooseType = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        RelativeLayout rl1 = v.findViewById(R.id.rl_one);
                        rl1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tvType.setText("质量");
                                chooseType.dismiss();
                                type = "10";
                            }
                        });

                        RelativeLayout rl2 = v.findViewById(R.id.rl_two);
                        rl2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tvType.setText("建议");
                                chooseType.dismiss();
                                type = "20";

                            }
                        });

                        RelativeLayout rl3 = v.findViewById(R.id.rl_three);
                        rl3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tvType.setText("咨询");
                                chooseType.dismiss();
                                type = "30";
                            }
                        });

                        RelativeLayout rl4 = v.findViewById(R.id.rl_four);
                        rl4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tvType.setText("服务");
                                chooseType.dismiss();
                                type = "40";
                            }
                        });

                        RelativeLayout rl5 = v.findViewById(R.id.rl_five);
                        rl5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tvType.setText("其他");
                                chooseType.dismiss();
                                type = "100";
                            }
                        });
                    }
                })
                .setHeight(820)
                .setLayoutRes(R.layout.dialog_sug_choose_type_layout)
                .show();
    }


    /**
     * Nothing to load here; initView starts both requests.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // ADJUST_PAN shifts the window to keep the focused field in view instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_topbar_left:
                finish();
                break;
            case R.id.tv_topbar_right:
                // The description is checked first, then the phone number, and only when both are
                // non-empty does commit run. The name, manufacturer and spec fields may be left
                // empty.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    Toast.makeText(mContext, "问题描述不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    Toast.makeText(mContext, "联系方式不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    commit();
                }
                break;
            case R.id.iv_sug_list:
                // Opens SuggestListActivity, the same screen commit opens after a successful
                // submit.
                startActivity(new Intent(mContext, SuggestListActivity.class));
                break;
            case R.id.rl_type:
                showDialog();
                break;
            // Each delete hides its slot and shows the add tile again, because a slot is now free.
            // Each button removes the key that its thumbnail holds from plist.
            case R.id.iv_delete_1:
                rlPicture1.setVisibility(View.GONE);
                rlPicture5.setVisibility(View.VISIBLE);
                plist.remove(iv1.getTag());
                break;
            case R.id.iv_delete_2:
                rlPicture2.setVisibility(View.GONE);
                rlPicture5.setVisibility(View.VISIBLE);
                plist.remove(iv2.getTag());
                break;
            case R.id.iv_delete_3:
                rlPicture3.setVisibility(View.GONE);
                rlPicture5.setVisibility(View.VISIBLE);
                plist.remove(iv3.getTag());
                break;
            case R.id.iv_delete_4:
                rlPicture4.setVisibility(View.GONE);
                rlPicture5.setVisibility(View.VISIBLE);
                plist.remove(iv4.getTag());
                break;
            // The add tile opens the camera-or-gallery sheet, and the result comes back through
            // onActivityResult.
            case R.id.rl_picture5:
                showChoosePicture();
                break;
            case R.id.rl_sort:
                showSortDialog();
                break;

        }
    }

    //选择相机相册弹框
    public void showChoosePicture() {
        // Offers camera or gallery in a bottom sheet. Each choice starts an activity for a result
        // and closes the sheet.
        choosePicture = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {

                        RelativeLayout rl_camera = v.findViewById(R.id.rl_camera);
                        rl_camera.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openCamera(SuggestionActivity.this);//打开相机

                                choosePicture.dismiss();
                            }
                        });
                        RelativeLayout rl_gallery = v.findViewById(R.id.rl_gallery);
                        rl_gallery.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intentFromGallery = new Intent();
                                intentFromGallery.setType("image/*"); // 设置文件类型
                                intentFromGallery.setAction(Intent.ACTION_PICK); //打开相册
                                startActivityForResult(intentFromGallery, IMAGE_REQUEST_CODE);

                                choosePicture.dismiss();
                            }
                        });
                    }
                })
                .setHeight(450)
                .setLayoutRes(R.layout.dialog_choose_picture_layout)
                .show();
    }


    public void openCamera(Activity activity) {
        Intent intent = new
                Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The file name is fixed, so each capture overwrites the previous one at the root of
        // external storage.
        tempFile = new File(Environment.getExternalStorageDirectory(),
                "/icon.jpg");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // 从文件中创建uri
            Uri uri = Uri.fromFile(tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            //兼容android7.0 使用共享文件的形式
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(this, "com.belberix.client.provider", tempFile));
        }
        // The result goes to the activity passed in; here callers pass this screen, so
        // onActivityResult below receives it under CAMERA_REQUEST_CODE.
        activity.startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bitmap bm = null;
        ContentResolver resolver = getContentResolver();
        // Only a cancel skips the work; any other result code takes the branch for its request
        // code.
        if (resultCode != RESULT_CANCELED) {

            switch (requestCode) {
                case IMAGE_REQUEST_CODE:
                    try {
                        Uri originalUri = data.getData();        //获得图片的uri

                        // The full-size bitmap is decoded through the content resolver and later
                        // scaled down for the thumbnail.
                        bm = MediaStore.Images.Media.getBitmap(resolver, originalUri);

                        //得到图片的全路径
                        String[] proj = {MediaStore.Images.Media.DATA};
                        // Asks MediaStore for the DATA column, the file path behind the content
                        // Uri, because the upload needs a File and not a Uri.
                        Cursor cursor = managedQuery(originalUri, proj, null, null, null);

                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        cursor.moveToFirst();
                        String path = cursor.getString(column_index);
                        // A provider that gives no file path has the picture written to a file of
                        // the app's own for the upload.
                        if (path == null) {
                            path = new File(getCacheDir(), "gallery.jpg").getPath();
                            try (FileOutputStream out = new FileOutputStream(path)) {
                                bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            }
                        }

                        // The bitmap becomes the thumbnail and the file is what is sent.
                        uploadPhoto(bm, new File(path));
                    } catch (IOException e) {
                        Log.e("TAG-->Error", e.toString());
                    }
                    break;
                case CAMERA_REQUEST_CODE:

                    try {
                        // Reads back the file the camera wrote, through a file Uri, on every
                        // Android version.
                        bm = MediaStore.Images.Media.getBitmap(resolver, Uri.fromFile(tempFile));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    uploadPhoto(bm, tempFile);

                    break;
                case RESULT_REQUEST_CODE:
                    // A crop result carries the cropped bitmap in its extras, which getImageToView
                    // reads.
                    if (data != null) {
                        getImageToView(data);
                    }
                    break;
            }
        }
        // The superclass still receives every result, including those this screen ignores.
        super.onActivityResult(requestCode, resultCode, data);
    }


    //上传图片
    private void uploadPhoto(Bitmap bm, File tempFile) {
        // The add tile is disabled while the request runs and is turned back on in both onSuccess
        // and onError, so a second pick cannot start during a pending upload. The parameter
        // tempFile hides the static field of the same name.
        rlPicture5.setEnabled(false);
        Toast.makeText(mContext, "图片正在上传中，请稍等......", Toast.LENGTH_LONG).show();

        OkGo.<String>post("https://www.pharmacy.example/upload/image")
                .tag(this)
                .params("upfile", tempFile)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        rlPicture5.setEnabled(true);
                        Log.e("上传图片", response.body());

                        // The picture fills the first hidden slot from 1 to 4. For example, if
                        // slots 1, 3 and 4 are showing and slot 2 is hidden, it goes to slot 2,
                        // and because 1, 3 and 4 are already visible the add tile is hidden.
                        if (rlPicture1.getVisibility() == View.GONE) {
                            rlPicture1.setVisibility(View.VISIBLE);
                            // extractThumbnail scales and center-crops to exactly 100 by 100. The
                            // tag keeps the server's cloud_key so that the matching delete can
                            // remove it from plist.
                            iv1.setImageBitmap(ThumbnailUtils.extractThumbnail(bm, 100, 100));
                            iv1.setTag(JSON.parseObject(response.body()).getString("cloud_key"));
                            if (rlPicture2.getVisibility() == View.VISIBLE && rlPicture3.getVisibility() == View.VISIBLE && rlPicture4.getVisibility() == View.VISIBLE) {
                                rlPicture5.setVisibility(View.GONE);
                            }
                        } else if (rlPicture2.getVisibility() == View.GONE) {
                            rlPicture2.setVisibility(View.VISIBLE);
                            iv2.setImageBitmap(ThumbnailUtils.extractThumbnail(bm, 100, 100));
                            iv2.setTag(JSON.parseObject(response.body()).getString("cloud_key"));
                            if (rlPicture1.getVisibility() == View.VISIBLE && rlPicture3.getVisibility() == View.VISIBLE && rlPicture4.getVisibility() == View.VISIBLE) {
                                rlPicture5.setVisibility(View.GONE);
                            }
                        } else if (rlPicture3.getVisibility() == View.GONE) {
                            rlPicture3.setVisibility(View.VISIBLE);
                            iv3.setImageBitmap(ThumbnailUtils.extractThumbnail(bm, 100, 100));
                            iv3.setTag(JSON.parseObject(response.body()).getString("cloud_key"));
                            if (rlPicture1.getVisibility() == View.VISIBLE && rlPicture2.getVisibility() == View.VISIBLE && rlPicture4.getVisibility() == View.VISIBLE) {
                                rlPicture5.setVisibility(View.GONE);
                            }
                        } else if (rlPicture4.getVisibility() == View.GONE) {
                            rlPicture4.setVisibility(View.VISIBLE);
                            iv4.setImageBitmap(ThumbnailUtils.extractThumbnail(bm, 100, 100));
                            iv4.setTag(JSON.parseObject(response.body()).getString("cloud_key"));
                            rlPicture5.setVisibility(View.GONE);
                        }
                        // The same key is added to plist after a slot is filled, so plist grows by
                        // one per successful upload.
                        JSONObject jsonObj = JSON.parseObject(response.body());
                        plist.add(jsonObj.getString("cloud_key"));
                        // All four thumbnail listeners are set again after every upload. Tapping
                        // any thumbnail opens ImagePagerActivity with every uploaded picture, not
                        // only the one tapped.
                        iv1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                list_picture = new ArrayList<>();
                                list_picture.clear();
                                for (int i = 0; i < plist.size(); i++) {
                                    // Each address is a fixed base address followed by the key, so
                                    // a key "abc" yields the base address with "abc" appended.
                                    list_picture.add("https://img.pharmacy.example/" + plist.get(i));
                                }
                                Intent intent = new Intent(mContext, ImagePagerActivity.class);
                                intent.putExtra("image_urls", list_picture);

                                startActivity(intent);
                            }
                        });

                        iv2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                list_picture = new ArrayList<>();
                                list_picture.clear();
                                for (int i = 0; i < plist.size(); i++) {
                                    list_picture.add("https://img.pharmacy.example/" + plist.get(i));
                                }
                                Intent intent = new Intent(mContext, ImagePagerActivity.class);
                                intent.putExtra("image_urls", list_picture);

                                startActivity(intent);
                            }
                        });

                        iv3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                list_picture = new ArrayList<>();
                                list_picture.clear();
                                for (int i = 0; i < plist.size(); i++) {
                                    list_picture.add("https://img.pharmacy.example/" + plist.get(i));
                                }
                                Intent intent = new Intent(mContext, ImagePagerActivity.class);
                                intent.putExtra("image_urls", list_picture);

                                startActivity(intent);
                            }
                        });

                        iv4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                list_picture = new ArrayList<>();
                                list_picture.clear();
                                for (int i = 0; i < plist.size(); i++) {
                                    list_picture.add("https://img.pharmacy.example/" + plist.get(i));
                                }
                                Intent intent = new Intent(mContext, ImagePagerActivity.class);
                                intent.putExtra("image_urls", list_picture);

                                startActivity(intent);
                            }
                        });
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed upload changes no slot and no key; it shows a toast and turns
                        // the add tile back on.
                        super.onError(response);
                        Toast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT).show();
                        rlPicture5.setEnabled(true);
                    }
                });
    }


    /**
     * 像素压缩法
     */
    private Bitmap compressPixel(String filePath) {
        // Decodes a file at reduced size, returning null if both decode attempts fail or any
        // Throwable is thrown.
        Bitmap bmp = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds 为 false，表示真正解码并分配内存
        options.inJustDecodeBounds = false;
        // With inSampleSize 2 a 4000 by 3000 image decodes to 2000 by 1500, a quarter of the
        // pixels and memory.
        options.inSampleSize = 2;// 宽高各缩小为原来的二分之一
        options.inTempStorage = new byte[16 * 1024];//解码用的临时缓冲区

        try {
            try {
                // If decodeFile returns null, the file is opened as a stream and decoded again
                // with the same options.
                bmp = BitmapFactory.decodeFile(filePath, options);

                if (bmp == null) {
                    try {
                        InputStream inputStream = new FileInputStream(filePath);

                        bmp = BitmapFactory.decodeStream(inputStream, null, options);

                        inputStream.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (OutOfMemoryError exception) {
                exception.printStackTrace();
            }

        } catch (Throwable e) {
        }
        return bmp;
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        // Encodes the bitmap as JPEG at quality 100 in memory and returns it as Base64. It returns
        // null for a null bitmap or an IOException.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT breaks the output into lines of 76 characters.
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    /**
     * Asks a crop activity for a 1:1 crop scaled to 320 by 320 pixels. With return-data true the
     * bitmap comes back in the result extras under "data", which onActivityResult routes to
     * getImageToView through RESULT_REQUEST_CODE.
     */
    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        //设置宽高比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        //设置裁剪图片宽高
        intent.putExtra("outputX", 320);
        intent.putExtra("outputY", 320);
        intent.putExtra("return-data", true);

        startActivityForResult(intent, RESULT_REQUEST_CODE);
    }

    private void getImageToView(Intent data) {
        // Reads the cropped bitmap from the "data" extra and encodes it as JPEG at quality 75 into
        // an in-memory stream.
        Bundle extras = data.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.JPEG, 75, dataStream);
        }
    }


    public static String imageToBase64(String path) {
        // Returns null for a null or empty path, and also when opening or reading the file throws
        // IOException.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = null;
        byte[] data = null;
        String result = null;
        // The buffer is sized from available() and filled with a single read, and the bytes are
        // then Base64-encoded with line breaks.
        try {
            is = new FileInputStream(path);
            //创建一个字节数组
            data = new byte[is.available()];
            //读取到字节数组中
            is.read(data);
            //对字节数组Base64编码
            result = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    private void commit() {
        String pics = "";

        // These are the values the profile request in initView stored as text. id and user_id are
        // parsed back to integers below.
        String id = SaveUserInfo.getInstance(mContext).getUserInfo("id");
        String user_id = SaveUserInfo.getInstance(mContext).getUserInfo("user_id");
        String name = SaveUserInfo.getInstance(mContext).getUserInfo("name");

        // Each key is added with a comma in front of it, so plist ["a", "b"] gives ",a,b" and an
        // empty plist gives "".
        for (int i = 0; i < plist.size(); i++) {
            pics = pics + "," + plist.get(i);
        }

        Log.e("图片数据", pics);
        // Field mapping: etName is sent as title, etAddress as manufacture_name, etSpe as specs
        // and etContent as describe, next to the phone, type code, joined keys and chosen
        // category.
        OkGo.<String>post("https://www.pharmacy.example/client-feedback")
                .tag(this)
                .params("id", Integer.parseInt(id))
                .params("user_id", Integer.parseInt(user_id))
                .params("client_name", name)
                .params("mobile", etPhone.getText().toString())
                .params("category", Integer.parseInt(type))
                .params("title", etName.getText().toString())
                .params("manufacture_name", etAddress.getText().toString())
                .params("specs", etSpe.getText().toString())
                .params("describe", etContent.getText().toString())
                .params("pics", pics)
                .params("medicinal_category", medicinal_category)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Leaves and opens the list screen only once the server has kept the
                        // feedback; otherwise the form stays for another try.
                        if (response.code() == 200 || response.code() == 201) {
                            finish();
                            startActivity(new Intent(mContext, SuggestListActivity.class));
                        } else {
                            Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A network or server error only shows a toast and leaves the form filled,
                        // so the user can submit again.
                        super.onError(response);
                        Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
