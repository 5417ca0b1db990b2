/*
 * Covers the category tab and the product search, both signed in as client1 against a per-test
 * ShopServer. The first test checks the first-level list and the default second-level list,
 * switches first-level categories, and opens a tag that lists that category's products. The second
 * test opens a result list from a hot keyword, then searches an unknown keyword by the keyboard's
 * search action and expects the empty text.
 */
package com.belberix.client.ui;

import static com.belberix.client.ui.classify.ProductListActivityTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.belberix.client.R;
import com.belberix.client.Shop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ShopServer;

/**
 * Recycler views lay out only the rows that fit on screen and the checks read child views, so the
 * tall h1024dp screen leaves room for every row checked here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1024dp")
public class ClassifyFragmentTest {

    private final ShopServer server = ShopServer.start();

    public ClassifyFragmentTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aFirstLevelCategoryShowsItsSecondLevelOnesWhichOpenTheirProducts() throws Exception {
        Activity main = Shop.open(new Intent(Shop.signIn("client1", "123456"), MainActivity.class).putExtra("tab", "分类"));
        ViewGroup category1 = main.findViewById(R.id.rv_category_1);
        assertEquals("tv_keyword: 西药\ntv_keyword: 中成药\n", Shop.shown(category1));
        assertEquals("抗感染\n维生素\n", Shop.shown(main.findViewById(R.id.rv_category_2)));
        category1.getChildAt(1).performClick();
        // Choosing the second first-level category reloads the second-level list asynchronously;
        // await lets that finish before the list is read.
        Shop.await();
        assertEquals("清热解毒\n", Shop.shown(main.findViewById(R.id.rv_category_2)));

        ((ViewGroup) main.findViewById(R.id.tfl_category)).getChildAt(0).performClick();
        // titles comes from ProductListActivityTest and reads the product titles of the opened
        // list.
        assertEquals("板蓝根颗粒\n双黄连口服液\n", titles(Shop.next(main)));
    }

    @Test
    public void theSearchListsTheKeywordsProductsAndNoneForAnUnknownOne() throws Exception {
        Activity main = Shop.signIn("client1", "123456");
        Shop.click(main, R.id.edt_topbar_title);
        Activity search = Shop.next(main);
        ((ViewGroup) search.findViewById(R.id.rv_hot)).getChildAt(0).performClick();
        Activity list = Shop.next(search);
        assertEquals("阿莫西林", Shop.text(list.getWindow().getDecorView(), R.id.edt_topbar_title));
        assertEquals("阿莫西林胶囊\n", titles(list));

        Shop.click(list, R.id.edt_topbar_title);
        search = Shop.next(list);
        // Typing alone starts no search. The IME search action sent next opens the result list,
        // and for this keyword the list shows the empty text.
        Shop.type(search, R.id.edt_topbar_title, "青霉素");
        ((EditText) search.findViewById(R.id.edt_topbar_title)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        list = Shop.next(search);
        assertTrue(Shop.shown(list.getWindow().getDecorView()).contains("暂无商品"));
    }
}
