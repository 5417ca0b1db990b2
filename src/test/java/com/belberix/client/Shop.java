package com.belberix.client;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.okgo.OkGo;
import com.belberix.client.ui.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Dispatcher;
/**
 * What the tests share: the server replacement, waiting for answers, opening screens and signing in.
 */
public final class Shop {

    private Shop() {
    }

    /** Runs the main looper until every request has been answered and its callback has run. */
    public static void await() {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0) {
                    return;
                }
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no answer in 10 s");
    }

    /** Starts the screen of the intent as Android does and waits for its first requests. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        await();
        return activity;
    }

    /** The screen that the activity started last, opened; null when it started none. */
    public static Activity next(Activity activity) throws ClassNotFoundException {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : open(intent);
    }

    /** Hands the result of the finished screen to the screen that started it, as Android does. */
    public static void result(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        await();
    }

    /** The texts of the visible views under the view, a line each, after the view's id name if it has one. */
    public static String shown(View view) {
        StringBuilder texts = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).length() > 0) {
                texts.append(view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) + ": " : "")
                        .append(((TextView) view).getText()).append('\n');
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own); null when none was shown. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null || toast.getView() == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The text of the view of that id under the view. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps row N of the list of that id. */
    public static void tap(Activity activity, int id, int row) {
        ((ViewGroup) activity.findViewById(id)).getChildAt(row).performClick();
        await();
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        await();
    }

    /** Runs the step with the server out of reach, as when the network is down, and waits for its failure. */
    public static void offline(Runnable step) {
        String address = System.getProperty("shop.server");
        System.setProperty("shop.server", "http://127.0.0.1:1");
        step.run();
        await();
        System.setProperty("shop.server", address);
    }

    /** Signs in by account and password from the launcher and answers the screen it opens. */
    public static Activity signIn(String username, String password) throws ClassNotFoundException {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_change_mode);
        type(login, R.id.edt_account, username);
        type(login, R.id.edt_password, password);
        click(login, R.id.tv_login_submit);
        return next(login);
    }
}
