/*
 * Shows one customer feedback entry and its reply thread, and lets the user post a new reply. The
 * entry's fields arrive as string extras on the launching Intent and go into labelled text views,
 * while the Intent's "id" extra keys both network calls. loadData fetches the entry with its
 * replies, fills the reply list through mAdapter and loads up to four attached pictures into iv1
 * to iv4; tapping a picture opens ImagePagerActivity. reply posts the typed text and, on success,
 * calls loadData again so the list shows the new reply.
 */
package com.belberix.client.ui.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belberix.client.R;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.SuggestionReply;
import com.belberix.client.ui.base.BaseActivity;
import com.belberix.client.util.GlideApp;
import com.belberix.client.util.SaveUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are bound by field through the companion _ViewBinding class, and onClick handles both the
 * back control and the submit control.
 */
public class SuggestionDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_topbar_left)
    TextView tvTopbarLeft;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_spe)
    TextView tvSpe;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.rv_reply_list)
    RecyclerView rvReplyList;
    /**
     * Adapter for the reply list, created in initData and filled by loadData's success handler
     * through setNewData, so initData must have run before a loadData response arrives.
     */
    private BaseQuickAdapter<SuggestionReply, BaseViewHolder> mAdapter;
    @BindView(R.id.et_reply)
    EditText etReply;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.ll_iv)
    LinearLayout llIv;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    /**
     * Holds the URL list handed to the picture pager; each tap replaces it with a fresh list, so
     * it only reflects the most recent tap.
     */
    private ArrayList<String> list_picture;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_suggestion_detail;
    }

    @Override
    protected void initData() {
        // Every header field comes from the launching Intent and none is read from the network
        // response, so the header text stays as passed in even after loadData refreshes.
        String type = getIntent().getStringExtra("type");
        String name = getIntent().getStringExtra("name");
        String address = getIntent().getStringExtra("address");
        String spe = getIntent().getStringExtra("spe");
        String mobile = getIntent().getStringExtra("mobile");
        String des = getIntent().getStringExtra("des");
        String sort = getIntent().getStringExtra("sort");
        // Maps the numeric category code to a fixed label; a code other than the five listed
        // leaves tvType with whatever text the layout gives it.
        if (type.equals("10")) {
            tvType.setText("质量");
        } else if (type.equals("20")) {
            tvType.setText("建议");
        } else if (type.equals("30")) {
            tvType.setText("咨询");
        } else if (type.equals("40")) {
            tvType.setText("服务");
        } else if (type.equals("100")) {
            tvType.setText("其他");
        }
        // Each label prefix is joined to the raw extra, so a missing extra shows as the prefix
        // followed by the text null.
        tvSort.setText("药品分类(质管):   " + sort);
        tvName.setText("商品名称:   " + name);
        tvAddress.setText("生产厂家:   " + address);
        tvSpe.setText("规格:   " + spe);
        tvPhone.setText("联系方式:   " + mobile);
        tvDes.setText(des);
        rvReplyList.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row uses item_suggestion_reply and is bound by convert below, while setNewData in
        // loadData swaps the whole list at once.
        rvReplyList.setAdapter(mAdapter = new BaseQuickAdapter<SuggestionReply, BaseViewHolder>(R.layout.item_suggestion_reply) {
            @Override
            protected void convert(BaseViewHolder helper, SuggestionReply item) {
                // Compares the stored user id string with the reply's user id turned into a
                // string, so a reply with id 42 counts as the current user's only when the stored
                // value is exactly "42".
                if (SaveUserInfo.getInstance(mContext).getUserInfo("user_id").equals(String.valueOf(item.getUser_id()))) {
                    // The current user's own replies get a white row and no sender label; setGone
                    // with false sets the label to GONE so it takes no space.
                    helper.setBackgroundColor(R.id.rl_parent, Color.parseColor("#ffffff"));
                    helper.setGone(R.id.tv_reply, false);
                } else {
                    // Replies from anyone else get a grey row and a visible sender label made from
                    // a fixed prefix and the reply's name. Both branches set background and label,
                    // because rows are recycled and would otherwise keep the state of the reply
                    // they showed before.
                    helper.setBackgroundColor(R.id.rl_parent, Color.parseColor("#e9ecf0"));
                    helper.setVisible(R.id.tv_reply, true);
                    helper.setText(R.id.tv_reply, "客服" + item.getName());
                }
                helper.setText(R.id.tv_content, item.getReply());
            }
        });
        // Turns off the list's own nested scrolling, so it does not scroll by itself and moves
        // with whatever contains it.
        rvReplyList.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initView() {
        tvTopbarTitle.setText("客户反馈");
        // Both listeners route to this activity's onClick, which tells them apart by view id.
        tvTopbarLeft.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        // The first fetch starts here, after the listeners are in place.
        loadData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // With ADJUST_PAN the window shifts up when the keyboard opens so the focused reply field
        // stays visible, instead of the layout being resized.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onClick(View v) {
        // Any other view id matches no case and does nothing.
        switch (v.getId()) {
            case R.id.tv_topbar_left:
                finish();
                break;
            case R.id.tv_commit:
                reply();
                break;
        }
    }

    private void loadData() {
        // The detail URL is built from the Intent's id extra; expand=reply asks for the reply
        // array in the same response, which the success handler reads under the key reply.
        Log.e("请求路径", "https://www.app.example/client-feedback/" + getIntent().getStringExtra("id") + "?expand=reply");
        // Tagging the request with this activity lets OkGo cancel it by tag; the callback's own
        // onSuccess runs first through super before the body is parsed.
        OkGo.<String>get("https://www.app.example/client-feedback/" + getIntent().getStringExtra("id") + "?expand=reply").tag(this).execute(new StringDialogCallback(mContext) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // Only a 200 response updates the screen; any other code leaves the current list
                // and pictures as they were.
                if (response.code() == 200) {
                    JSONObject jsonObj = JSON.parseObject(response.body());
                    Log.e("获取反馈详情", jsonObj.toString());
                    // The reply value is taken as a raw JSON string and parsed into
                    // SuggestionReply objects, with array element fields mapped onto that class by
                    // name.
                    List<SuggestionReply> replyList = JSON.parseArray(jsonObj.getString("reply"), SuggestionReply.class);
                    // setNewData replaces the adapter's whole list and redraws it, so a reload
                    // after reply shows the thread afresh rather than appending to it.
                    mAdapter.setNewData(replyList);
                    // pics is a comma separated list of image paths relative to the image host; an
                    // empty string means no pictures, and the picture row stays as the layout left
                    // it.
                    String pic = jsonObj.getString("pics");
                    if (!pic.equals("")) {
                        // For example "a.jpg,b.jpg" splits into two paths, selects the two picture
                        // branch, and loads a.jpg into iv1 and b.jpg into iv2. The array is final
                        // because the click listeners below read it later.
                        final String[] splitPic = pic.split(",");
                        // The picture row is shown only when pics is not empty.
                        llIv.setVisibility(View.VISIBLE);
                        // Each tapped image opens the pager with itself first
                        if (splitPic.length == 1) {
                            // Each path is prefixed with the image host to make the URL that Glide
                            // loads and that the pager receives.
                            GlideApp.with(mContext).load("https://img.app.example/" + splitPic[0]).into(iv1);
                            iv1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A new list is built on every tap from the captured paths,
                                    // then passed to the pager as the image_urls extra.
                                    list_picture = new ArrayList<>();
                                    list_picture.clear();
                                    list_picture.add("https://img.app.example/" + splitPic[0]);
                                    Intent intent = new Intent(mContext,ImagePagerActivity.class);
                                    intent.putExtra("image_urls", list_picture);
                                    startActivity(intent);
                                }
                            });
                        } else if (splitPic.length == 2) {
                            // With two paths, iv1 opens the pager in the original order and iv2
                            // opens it with the second path first.
                            GlideApp.with(mContext).load("https://img.app.example/" + splitPic[0]).into(iv1);
                            iv1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    list_picture = new ArrayList<>();
                                    list_picture.clear();
                                    list_picture.add("https://img.app.example/" + splitPic[0]);
                                    list_picture.add("https://img.app.example/" + splitPic[1]);
                                    Intent intent = new Intent(mContext,ImagePagerActivity.class);
                                    intent.putExtra("image_urls", list_picture);
                                    startActivity(intent);
                                }
                            });

                            // For paths a and b, tapping iv2 gives the pager b then a.
                            GlideApp.with(mContext).load("https://img.app.example/" + splitPic[1]).into(iv2);
                            iv2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    list_picture = new ArrayList<>();
                                    list_picture.clear();
                                    list_picture.add("https://img.app.example/" + splitPic[1]);
                                    list_picture.add("https://img.app.example/" + splitPic[0]);
                                    Intent intent = new Intent(mContext,ImagePagerActivity.class);
                                    intent.putExtra("image_urls", list_picture);
                                    startActivity(intent);
                                }
                            });
                        } else if (splitPic.length == 3) {
                            // With three paths, each image starts the pager at itself and the rest
                            // follow in their original order.
                            GlideApp.with(mContext).load("https://img.app.example/" + splitPic[0]).into(iv1);
                            iv1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    list_picture = new ArrayList<>();
                                    list_picture.clear();
                                    list_picture.add("https://img.app.example/" + splitPic[0]);
                                    list_picture.add("https://img.app.example/" + splitPic[1]);
                                    list_picture.add("https://img.app.example/" + splitPic[2]);
                                    Intent intent = new Intent(mContext,ImagePagerActivity.class);
                                    intent.putExtra("image_urls", list_picture);
                                    startActivity(intent);
                                }
                            });
                            GlideApp.with(mContext).load("https://img.app.example/" + splitPic[1]).into(iv2);
                            iv2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    list_picture = new ArrayList<>();
                                    list_picture.clear();
                                    list_picture.add("https://img.app.example/" + splitPic[1]);
                                    list_picture.add("https://img.app.example/" + splitPic[0]);
                                    list_picture.add("https://img.app.example/" + splitPic[2]);
                                    Intent intent = new Intent(mContext,ImagePagerActivity.class);
                                    intent.putExtra("image_urls", list_picture);
                                    startActivity(intent);
                                }
                            });
                            GlideApp.with(mContext).load("https://img.app.example/" + splitPic[2]).into(iv3);
                            // For paths a, b and c, tapping iv3 passes c, a, b.
                            iv3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    list_picture = new ArrayList<>();
                                    list_picture.clear();
                                    list_picture.add("https://img.app.example/" + splitPic[2]);
                                    list_picture.add("https://img.app.example/" + splitPic[0]);
                                    list_picture.add("https://img.app.example/" + splitPic[1]);
                                    Intent intent = new Intent(mContext,ImagePagerActivity.class);
                                    intent.putExtra("image_urls", list_picture);
                                    startActivity(intent);
                                }
                            });
                        } else if (splitPic.length == 4) {
                            // Four paths fill all four image views, the largest count any branch
                            // handles.
                            GlideApp.with(mContext).load("https://img.app.example/" + splitPic[0]).into(iv1);
                            iv1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    list_picture = new ArrayList<>();
                                    list_picture.clear();
                                    list_picture.add("https://img.app.example/" + splitPic[0]);
                                    list_picture.add("https://img.app.example/" + splitPic[1]);
                                    list_picture.add("https://img.app.example/" + splitPic[2]);
                                    list_picture.add("https://img.app.example/" + splitPic[3]);
                                    Intent intent = new Intent(mContext,ImagePagerActivity.class);
                                    intent.putExtra("image_urls", list_picture);
                                    startActivity(intent);
                                }
                            });
                            GlideApp.with(mContext).load("https://img.app.example/" + splitPic[1]).into(iv2);
                            iv2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    list_picture = new ArrayList<>();
                                    list_picture.clear();
                                    list_picture.add("https://img.app.example/" + splitPic[1]);
                                    list_picture.add("https://img.app.example/" + splitPic[0]);
                                    list_picture.add("https://img.app.example/" + splitPic[2]);
                                    list_picture.add("https://img.app.example/" + splitPic[3]);
                                    Intent intent = new Intent(mContext,ImagePagerActivity.class);
                                    intent.putExtra("image_urls", list_picture);
                                    startActivity(intent);
                                }
                            });
                            GlideApp.with(mContext).load("https://img.app.example/" + splitPic[2]).into(iv3);
                            iv3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    list_picture = new ArrayList<>();
                                    list_picture.clear();
                                    list_picture.add("https://img.app.example/" + splitPic[2]);
                                    list_picture.add("https://img.app.example/" + splitPic[0]);
                                    list_picture.add("https://img.app.example/" + splitPic[1]);
                                    list_picture.add("https://img.app.example/" + splitPic[3]);
                                    Intent intent = new Intent(mContext,ImagePagerActivity.class);
                                    intent.putExtra("image_urls", list_picture);
                                    startActivity(intent);
                                }
                            });
                            // For paths a, b, c and d, tapping iv4 passes d, a, b, c, just as
                            // tapping iv3 passes c, a, b, d.
                            GlideApp.with(mContext).load("https://img.app.example/" + splitPic[3]).into(iv4);
                            iv4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    list_picture = new ArrayList<>();
                                    list_picture.clear();
                                    list_picture.add("https://img.app.example/" + splitPic[3]);
                                    list_picture.add("https://img.app.example/" + splitPic[0]);
                                    list_picture.add("https://img.app.example/" + splitPic[1]);
                                    list_picture.add("https://img.app.example/" + splitPic[2]);
                                    Intent intent = new Intent(mContext,ImagePagerActivity.class);
                                    intent.putExtra("image_urls", list_picture);
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Posts the typed reply for the feedback entry named by the Intent's id extra.
     */
    private void reply() {
        // The text is sent as typed, an empty string included, together with feedback_id as form
        // parameters.
        OkGo.<String>post("https://www.app.example/client-feedback/reply").tag(this).params("feedback_id", getIntent().getStringExtra("id")).params("reply", etReply.getText().toString()).execute(new StringDialogCallback(mContext) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // On a 200 response the field is cleared and the detail is fetched again; other
                // codes keep the typed text in place so it can be sent again.
                if (response.code() == 200) {
                    Log.e("添加回复", response.body());
                    etReply.getText().clear();
                    // Reloading rather than adding a local row means the list shows the reply as
                    // the server stored it.
                    loadData();
                }
            }
        });
    }
}
