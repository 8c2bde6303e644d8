package com.library;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

public final class GlideUtils {

    /**
     * Returns the app's request manager for the given context.
     */
    @NonNull
    public static AppRequestManager getRequestManager(@NonNull Context context) {
        // The cast throws ClassCastException unless Glide returns an AppRequestManager here.
        return (AppRequestManager) Glide.with(context);
    }
}
