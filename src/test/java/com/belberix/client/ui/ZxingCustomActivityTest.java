/*
 * Tests the barcode scanner against a per-test ShopServer, with the camera image chosen through
 * the shop.camera system property. With no property set, the scanner finishes at once and opens a
 * result list whose second product's title and price are checked. With a picture that has no
 * barcode, it shows a toast and stays open. The last check has the torch button turn on camera 0's
 * torch and relabel itself.
 */
package com.belberix.client.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belberix.client.R;
import com.belberix.client.Shop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ZxingCustomActivityTest {

    private final ShopServer server = ShopServer.start();

    public ZxingCustomActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
        // Clearing shop.camera keeps the picture set during the test from reaching later tests in
        // the same JVM.
        System.clearProperty("shop.camera");
    }

    @Test
    public void aBarcodeOpensItsProductsAndAPictureWithoutOneStays() throws Exception {
        Activity main = Shop.signIn("client1", "123456");
        Shop.click(main, R.id.iv_topbar_left);
        Activity scanner = Shop.next(main);
        // With no picture set, the scan has already finished the scanner by the time it is opened
        // here.
        assertTrue(scanner.isFinishing());
        Activity products = Shop.next(scanner);
        assertEquals("扫描结果", Shop.text(products.getWindow().getDecorView(), R.id.tv_topbar_title));
        RecyclerView list = products.findViewById(R.id.rv_product);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("维生素C片", Shop.text(list.getChildAt(1), R.id.tv_product_title));
        assertEquals("¥11.00", Shop.text(list.getChildAt(1), R.id.tv_product_price));

        // The picture named here holds no barcode, so the scanner shows a toast and stays open.
        System.setProperty("shop.camera", "src/main/res/drawable-xhdpi/ic_default_image.png");
        scanner = Shop.open(new Intent(main, ZxingCustomActivity.class));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("未识别到条码", toast.getText().toString());
        assertFalse(scanner.isFinishing());

        CameraManager camera = (CameraManager) scanner.getSystemService(Context.CAMERA_SERVICE);
        // A camera must be registered with the shadow CameraManager before the torch button is
        // clicked, so the torch mode of camera 0 can be read back.
        shadowOf(camera).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        Shop.click(scanner, R.id.tv_topbar_right);
        assertTrue(shadowOf(camera).getTorchMode("0"));
        assertEquals("关灯", Shop.text(scanner.getWindow().getDecorView(), R.id.tv_topbar_right));
    }
}
