/*
 * Hosts the main tabs in one fragment container: home, categories, cart and messages, plus a "我的"
 * tab whose fragment depends on the group id recorded at login (10 gets MyFragment, every other
 * group gets MySalesmanFragment). tabEntities and the fragment list are filled in the same order,
 * so a tab's index is also its fragment's index. Tabs can be selected by title through the "tab"
 * intent extra, both on first launch and when the activity is delivered a new intent.
 */
package com.belberix.client.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.belberix.client.R;
import com.belberix.client.app.MallApp;
import com.belberix.client.data.entity.TabEntity;
import com.belberix.client.ui.base.BaseActivity;

import java.util.ArrayList;

/**
 * The main screen: the tabs of a client (group 10) or of a salesman over one fragment container.
 * Another screen opens a tab by its title in the "tab" extra.
 */
public class MainActivity extends BaseActivity {

    /**
     * Tab titles in display order; onNewIntent searches it by title to find the index to select.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        tabEntities.add(new TabEntity("首页", 0, 0));
        fragments.add(new PurchaseFragment());
        tabEntities.add(new TabEntity("分类", 0, 0));
        fragments.add(new ClassifyFragment());
        tabEntities.add(new TabEntity("购物车", 0, 0));
        fragments.add(new CartFragment());
        tabEntities.add(new TabEntity("消息", 0, 0));
        fragments.add(new ConversationFragment());
        // Both branches use the same title, so a request for the "我的" tab works for either group.
        if (MallApp.getInstance().getGroupId() == 10) {
            tabEntities.add(new TabEntity("我的", 0, 0));
            fragments.add(MyFragment.newInstance("我的"));
        } else {
            tabEntities.add(new TabEntity("我的", 0, 0));
            fragments.add(new MySalesmanFragment());
        }
        CommonTabLayout tabLayout = findViewById(R.id.tl_main);
        tabLayout.setTabData(tabEntities, this, R.id.fl_main, fragments);
    }

    @Override
    protected void initView() {
        // The launching intent goes through the same tab-selection path as later intents.
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // tabEntities is only populated by initData, so nothing can match until initData has run.
        // When there is no "tab" extra, equals(null) is false and the current tab stays. The loop
        // does not stop at a match, so the last matching title wins.
        for (int i = 0; i < tabEntities.size(); i++) {
            if (tabEntities.get(i).getTabTitle().equals(intent.getStringExtra("tab"))) {
                ((CommonTabLayout) findViewById(R.id.tl_main)).setCurrentTab(i);
            }
        }
    }
}
