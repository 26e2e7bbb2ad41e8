/*
 * Builds the permission list for the running Android version, keeps only those not yet granted and
 * asks for them together in one request under code 100. When everything is already granted no
 * request is made.
 */
package com.drarorel.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the runtime permissions the app's jobs use: reading picked images, and writing the saved
 * poster to the album on Android 9 and below.
 */
public class PermissionUtil {
    private static final int REQUEST_CODE = 100;

    public static void requestPermissionIfNeed(Activity activity) {
        List<String> permissions = new ArrayList<>();
        // From Android 13 image reads need READ_MEDIA_IMAGES; earlier versions use
        // READ_EXTERNAL_STORAGE.
        permissions.add(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
        // Write access is added only up to Android 9.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        List<String> need = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                need.add(permission);
            }
        }
        if (!need.isEmpty()) {
            // The user's answer comes back to the activity's onRequestPermissionsResult with
            // request code 100.
            ActivityCompat.requestPermissions(activity, need.toArray(new String[0]), REQUEST_CODE);
        }
    }
}
