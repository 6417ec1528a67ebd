/*
 * Asks for runtime permissions and passes the combined outcome to subclasses. requestPermission
 * starts the system prompt, and onRequestPermissionsResult combines the answers into isGranted and
 * calls onPermissionGranted or onPermissionDenied. isPermissionGranted checks current grants
 * without prompting.
 */
package com.pelvalia.nigcammodhdpho.ui;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

public abstract class Base extends AppCompatActivity {
    /**
     * Ties the result callback to requests made through requestPermission; results with any other
     * code are ignored.
     */
    private static final int REQUEST_PERMISSION = 1000;

    public static final String[] cameraPermissions = new String[] {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,

            };
    public boolean isGranted;
    public abstract void onPermissionGranted();
    public abstract void onPermissionDenied();

    public void requestPermission(String[] permissions){
        ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSION);
    }
    public @Override void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case REQUEST_PERMISSION:
                for (int i = 0; i< permissions.length; i++){
                    // Stops at the first denial, so isGranted ends true only when every entry is
                    // granted; an empty result leaves its earlier value.
                    isGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    if (!isGranted){
                        break;
                    }
                }
                if (isGranted){
                    onPermissionGranted();
                }else{
                    onPermissionDenied();
                }
                break;
        }
    }
    public boolean isPermissionGranted(String[] permissions){
        boolean granted = false;
        for (String permission: permissions){
            // granted starts false, so an empty array reports false.
            granted = ActivityCompat.checkSelfPermission(this,permission) == PackageManager.PERMISSION_GRANTED;
            if (!granted){
                break;
            }
        }
        return granted;
    }
    @Override
    protected void onResume(){
        super.onResume();
    }
}
