package com.library.view.placeholder;

/**
 * No-argument callback that StateController invokes when its error view is clicked.
 */
public interface ClickCallback {
    void onClick();
}
