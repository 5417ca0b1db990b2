package com.belberix.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;

import com.belberix.client.ui.LoginActivity;

import me.yokeyword.indexablerv.IndexableLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.OutputStream;

import server.ShopServer;

/**
 * The start command (README): starts the server replacement and the launcher, takes the steps of
 * -Dsteps ("type:ID=TEXT", "click:ID", "click:ID#N" for its Nth row; TEXT "@sms" is the captcha last sent), then prints what the
 * screen shows and saves target/start.png. -Dshop.location=LAT,LNG is the device's GPS fix.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    private final ShopServer server = ShopServer.start();

    public StartTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void startsAtTheLauncher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        if (System.getProperty("shop.location") != null) {
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(Double.parseDouble(System.getProperty("shop.location").split(",")[0]));
            location.setLongitude(Double.parseDouble(System.getProperty("shop.location").split(",")[1]));
            shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        }
        Activity activity = Shop.open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            if (step.isEmpty()) {
                continue;
            }
            String[] parts = step.split("[:=#]", 3);
            int id = context.getResources().getIdentifier(parts[1], "id", context.getPackageName());
            if (parts[0].equals("type")) {
                String text = parts[2].equals("@sms") ? server.rows("captcha").getJSONObject(0).getString("code") : parts[2];
                Shop.type(activity, id, text);
            } else {
                View view = activity.findViewById(id);
                view = view instanceof IndexableLayout ? ((ViewGroup) view).getChildAt(0) : view;
                (parts.length > 2 ? ((ViewGroup) view).getChildAt(Integer.parseInt(parts[2])) : view).performClick();
                Shop.await();
            }
            // A screen that opens another at once (as the scanner does) hands over to it.
            for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
                activity = Shop.open(next);
            }
        }
        View root = activity.getWindow().getDecorView();
        String screen = Shop.shown(root);
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : "") + "\n" + screen
                + (ShadowToast.getTextOfLatestToast() == null ? "" : "toast: " + ShadowToast.getTextOfLatestToast() + "\n"));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        if (steps.isEmpty()) {
            assertEquals(LoginActivity.class, activity.getClass());
            assertTrue(screen.contains("登录"));
        }
    }
}
