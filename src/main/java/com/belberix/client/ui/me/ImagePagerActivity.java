/*
 * Reads the URL list from the intent once in initView and hands it to an inline PagerAdapter,
 * which builds one ImageView per page and loads it with Glide. The list must be present in the
 * "image_urls" extra, and its size is the page count.
 */
package com.belberix.client.ui.me;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belberix.client.R;
import com.belberix.client.ui.base.BaseActivity;
import com.belberix.client.util.GlideApp;

import java.util.ArrayList;

/**
 * Shows the pictures of the "image_urls" extra, one page each, starting with the first.
 */
public class ImagePagerActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_image_pager;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        final ArrayList<String> urls = getIntent().getStringArrayListExtra("image_urls");
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a plain
                // identity check matches a key to its view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(mContext);
                // Shows the default image until Glide's load fills the view.
                GlideApp.with(mContext).load(urls.get(position)).placeholder(R.drawable.ic_default_image).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes a page the pager drops; scrolling back to it builds a new ImageView and
                // starts a new load.
                container.removeView((View) object);
            }
        });
    }
}
