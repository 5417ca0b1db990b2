/* Replacement for EaseUI's EaseConstant (com.hyphenate.easeui, not served): the app's Constant extends it. */
package com.hyphenate.easeui;

public class EaseConstant {
}
