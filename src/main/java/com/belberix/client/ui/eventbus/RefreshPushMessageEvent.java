/*
 * Has no fields or methods, so an instance carries only its type.
 */
package com.belberix.client.ui.eventbus;

public class RefreshPushMessageEvent {
}
