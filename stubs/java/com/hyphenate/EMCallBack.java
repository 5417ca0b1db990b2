/* Replacement for Easemob's EMCallBack (see com.hyphenate.chat.EMClient). */
package com.hyphenate;

public interface EMCallBack {
}
