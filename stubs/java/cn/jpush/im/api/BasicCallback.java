/* Replacement for JMessage's BasicCallback (see cn.jpush.im.android.api.JMessageClient). */
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
