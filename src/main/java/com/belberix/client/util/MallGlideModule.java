package com.belberix.client.util;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Adds no options, so Glide's default configuration applies unchanged.
 */
public class MallGlideModule extends AppGlideModule {
}
