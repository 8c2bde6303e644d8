package com.library.view.placeholder;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Contract for swapping a wrapped view with other layouts, restoring it, and inflating layouts.
 */
public interface PlaceholderDelegate {

    void restore();

    void switchTo(@NonNull View newLayout);

    View inflateLayout(int layoutId);
}
