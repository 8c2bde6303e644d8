/*
 * Each test gets a new ComponentActivity whose PermissionRequest asks for fine location and
 * records finish or close in answers. answer then plays the user's reply to the permission dialog
 * through Robolectric, and the test checks which single callback ran.
 */
package com.library.permission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** A screen asks for the location permission as HomeFragment does; the user answers the dialog. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest {

    private ComponentActivity activity;
    private final List<String> answers = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(ComponentActivity.class);
        PermissionRequest request = new PermissionRequest(activity);
        request.addPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        request.request(new PermissionCallback() {
            @Override
            public void onFinish() {
                answers.add("finish");
            }

            @Override
            public void onClose() {
                answers.add("close");
            }
        });
    }

    private void answer(int grantResult) {
        // Reads the request PermissionRequest sent through the activity, so its request code can
        // be passed back and the asked permission checked.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        if (grantResult == PackageManager.PERMISSION_GRANTED) {
            // A grant is recorded in the shadow application before the result arrives, so a
            // permission check made while handling the result agrees with it; a denial leaves the
            // permission ungranted.
            shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{grantResult});
    }

    @Test
    public void grantedPermissionFinishes() {
        answer(PackageManager.PERMISSION_GRANTED);
        assertEquals(List.of("finish"), answers);
    }

    @Test
    public void deniedPermissionCloses() {
        answer(PackageManager.PERMISSION_DENIED);
        assertEquals(List.of("close"), answers);
    }
}
