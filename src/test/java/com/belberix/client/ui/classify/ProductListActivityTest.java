/*
 * Checks the product list for category 3: its sort tabs, a row opening product detail, and the
 * filter panel. The filter keeps a chosen dosage and manufacturer, narrows the list, and reset
 * restores the full list. titles() reduces the rendered list to one title per line, and tap()
 * clicks the n-th child of a container and then waits on Shop.await.
 */
package com.belberix.client.ui.classify;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.belberix.client.R;
import com.belberix.client.Shop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.ShopServer;

/**
 * The 1024dp-tall screen gives the RecyclerViews room to lay every row out as a child view, which
 * titles() and tap() both rely on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1024dp")
public class ProductListActivityTest {

    private final ShopServer server = ShopServer.start();

    public ProductListActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The titles of the list's rows, a line each. */
    public static String titles(Activity list) {
        // Worked through: "tv_product_title: A\ntv_product_price: ¥1\n" loses its second line to
        // the negative-lookahead pattern, and then loses its label, leaving "A\n". A final line
        // without a trailing newline would not be dropped.
        return Shop.shown(list.findViewById(R.id.rv_product)).replaceAll("(?m)^(?!tv_product_title: ).*\n", "").replace("tv_product_title: ", "");
    }

    /**
     * tap() clicks by child position, so n counts the views as laid out, not adapter items that
     * are off screen.
     */
    private static void tap(Activity screen, int id, int n) {
        ((ViewGroup) screen.findViewById(id)).getChildAt(n).performClick();
        Shop.await();
    }

    private static Activity category3() throws Exception {
        Shop.signIn("client1", "123456");
        return Shop.open(new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class).putExtra("category_id", 3));
    }

    @Test
    public void sortTabsReorderTheRowsAndARowOpensItsDetail() throws Exception {
        Activity list = category3();
        // The first line is the default order; tabs 1 and 2 each give a different order of the
        // same three products.
        assertEquals("阿莫西林胶囊\n头孢克肟片\n罗红霉素片\n", titles(list));
        tap(list, R.id.tl, 1);
        assertEquals("头孢克肟片\n阿莫西林胶囊\n罗红霉素片\n", titles(list));
        tap(list, R.id.tl, 2);
        assertEquals("阿莫西林胶囊\n罗红霉素片\n头孢克肟片\n", titles(list));
        // The tap reaches row 0 of the order set by tab 2, so the detail opened is 阿莫西林胶囊.
        tap(list, R.id.rv_product, 0);
        assertEquals("阿莫西林胶囊", Shop.text(Shop.next(list).getWindow().getDecorView(), R.id.tv_title));
    }

    @Test
    public void theFilterKeepsTheChosenDosageAndManufacturerAndResetBringsAllBack() throws Exception {
        Activity list = category3();
        Shop.click(list, R.id.tv_filter_list);
        ViewGroup dosages = list.findViewById(R.id.tfl_dosage);
        // The dosage group shows 3 tags until tapping ll_dosage expands it to 4.
        assertEquals(3, dosages.getChildCount());
        Shop.click(list, R.id.ll_dosage);
        assertEquals(4, dosages.getChildCount());
        tap(list, R.id.tfl_dosage, 1);
        Shop.click(list, R.id.ll_manufacture);
        tap(list, R.id.rv_manufacture, 1);
        // The tag strip echoes both choices before tv_filter_ok applies them.
        assertEquals("片剂\n甲制药厂\n", Shop.shown(list.findViewById(R.id.tfl_tag)));
        Shop.click(list, R.id.tv_filter_ok);
        assertEquals("头孢克肟片\n", titles(list));

        // Reset only clears the choices; the list reloads once tv_filter_ok is tapped again.
        Shop.click(list, R.id.tv_filter_reset);
        Shop.click(list, R.id.tv_filter_ok);
        assertEquals("阿莫西林胶囊\n头孢克肟片\n罗红霉素片\n", titles(list));
    }
}
