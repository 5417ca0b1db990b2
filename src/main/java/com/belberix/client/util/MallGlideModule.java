/*
 * Registers the app's Glide module and keeps every AppGlideModule default, since nothing is
 * overridden.
 */
package com.belberix.client.util;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MallGlideModule extends AppGlideModule {
}
