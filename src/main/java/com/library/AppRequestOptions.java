package com.library;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options that {@link AppRequestManager} keeps.
 */
public final class AppRequestOptions extends RequestOptions {
}
