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

import androidx.test.platform.app.InstrumentationRegistry;

import com.belberix.client.ui.LoginActivity;

import me.yokeyword.indexablerv.IndexableLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Message;
import server.ShopServer;

/**
 * The start command (README): starts the server replacement and the launcher, takes the steps of
 * -Dsteps ("type:ID=TEXT", "click:ID", "click:ID#N" for its Nth row; TEXT "@sms" is the captcha last sent; "deliver:USER=TEXT"
 * hands the signed-in user a chat message from USER, "notification" taps its notification), then prints what the
 * screen shows and saves target/start.png. -Dshop.location=LAT,LNG is the device's GPS fix. A screen that
 * finishes returns to the one that started it, with its result.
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
        Message delivered = null;
        Deque<Activity> callers = new ArrayDeque<>();
        Deque<Boolean> forResult = new ArrayDeque<>();
        for (String step : steps.split(";")) {
            if (step.isEmpty()) {
                continue;
            }
            String[] parts = step.split("[:=#]", 3);
            if (parts[0].equals("deliver")) {
                delivered = JMessageClient.deliver(parts[1], 0, new TextContent(parts[2]));
                Shop.await();
                continue;
            } else if (parts[0].equals("notification")) {
                JMessageClient.clickNotification(delivered.getId());
                Intent chat = shadowOf(activity).getNextStartedActivity();
                // Robolectric files each started screen twice (started, and started for a result): take it once.
                shadowOf(activity).clearNextStartedActivities();
                activity = Shop.open(chat);
                continue;
            }
            int id = context.getResources().getIdentifier(parts[1], "id", context.getPackageName());
            if (parts[0].equals("type")) {
                String text = parts[2].equals("@sms") ? server.rows("captcha").getJSONObject(0).getString("code") : parts[2];
                Shop.type(activity, id, text);
            } else {
                View view = shownView(activity.getWindow().getDecorView(), id);
                view = view != null ? view : activity.findViewById(id);
                view = view instanceof IndexableLayout ? ((ViewGroup) view).getChildAt(0) : view;
                (parts.length > 2 ? ((ViewGroup) view).getChildAt(Integer.parseInt(parts[2])) : view).performClick();
                Shop.await();
            }
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            shadowOf(activity).clearNextStartedActivities();
            if (next != null) {
                if (!activity.isFinishing()) {
                    callers.push(activity);
                    forResult.push(next.requestCode >= 0);
                    InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
                }
                activity = Shop.open(next.intent);
                // A screen that opens another at once (as the scanner does) hands over to it.
                for (Intent then = shadowOf(activity).getNextStartedActivity(); then != null; then = shadowOf(activity).getNextStartedActivity()) {
                    shadowOf(activity).clearNextStartedActivities();
                    activity = Shop.open(then);
                }
            } else if (activity.isFinishing() && !callers.isEmpty()) {
                // Back to the screen that started it, with its result when it asked for one, and resumed.
                Activity caller = callers.pop();
                if (forResult.pop()) {
                    Shop.result(caller, activity);
                }
                InstrumentationRegistry.getInstrumentation().callActivityOnResume(caller);
                Shop.await();
                activity = caller;
            }
        }
        View root = activity.getWindow().getDecorView();
        String screen = Shop.shown(root);
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : "") + "\n" + screen
                + (Shop.toast() == null ? "" : "toast: " + Shop.toast() + "\n"));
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

    /** The shown view of that id under the view (hidden tabs hold views of the same ids); null when none is shown. */
    private static View shownView(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownView(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
