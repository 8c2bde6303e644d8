package com.library.permission;

/**
 * The answer to a {@link PermissionRequest}.
 */
public interface PermissionCallback {

    /** Every permission asked for is granted. */
    void onFinish();

    /** At least one was denied, or there was no screen to ask from. */
    void onClose();
}
