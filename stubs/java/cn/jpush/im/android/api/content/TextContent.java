/* Replacement for JMessage's TextContent (see JMessageClient): a message's text and its extra strings. */
package cn.jpush.im.android.api.content;

import java.util.HashMap;
import java.util.Map;

public class TextContent {

    private final String text;
    private final Map<String, String> extras = new HashMap<>();

    public TextContent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setStringExtra(String key, String value) {
        extras.put(key, value);
    }

    public String getStringExtra(String key) {
        return extras.get(key);
    }
}
