package com.pelvalia.nigcammodhdpho;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * The host's part of a run under Robolectric: the device facts, a user who taps Allow on permission requests,
 * and the screens the app starts, followed one by one as a device would show them.
 */
public final class Host {
    /** The screens in the order they were opened; the last one not finished is the current one. */
    public final List<Activity> screens = new ArrayList<>();
    public final List<String> shown = new ArrayList<>();
    private final Set<ShadowActivity.PermissionsRequest> answered = Collections.newSetFromMap(new IdentityHashMap<>());
    /** Where each screen's screenshot goes; null: none. */
    public File screenshots;

    /** OpenGL ES 2.0, a back and a front camera; Robolectric's default network is already connected. */
    public static void giveDeviceFacts() {
        Context app = RuntimeEnvironment.getApplication();
        ConfigurationInfo info = new ConfigurationInfo();
        info.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(info);
        for (int facing : new int[] {Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo camera = new Camera.CameraInfo();
            camera.facing = facing;
            camera.orientation = 90;
            ShadowCamera.addCameraInfo(facing, camera);
        }
    }

    public Activity start(Class<? extends Activity> screen, Intent intent) {
        show(screen, intent);
        return follow();
    }

    public Activity current() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (!screens.get(i).isFinishing()) return screens.get(i);
        }
        return screens.isEmpty() ? null : screens.get(screens.size() - 1);
    }

    /** Runs the main looper for the given time of the clock, letting background threads work meanwhile. */
    public static void idle(long millis) {
        for (long done = 0; done < millis; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles, answers permission requests with Allow and opens each screen the app starts, until 5 s pass quietly. */
    public Activity follow() {
        for (int round = 0, quiet = 0; round < 100 && quiet < 10; round++) {
            idle(500);
            boolean moved = false;
            for (Activity activity : new ArrayList<>(screens)) {
                ShadowActivity shadow = shadowOf(activity);
                ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
                if (request != null && answered.add(request)) {
                    idle(1500); // the user reads the request before tapping Allow
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                    int[] results = new int[request.requestedPermissions.length];
                    Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                    moved = true;
                }
                Intent next = shadow.getNextStartedActivity();
                if (next != null) {
                    open(next);
                    moved = true;
                }
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                open(next);
                moved = true;
            }
            quiet = moved ? 0 : quiet + 1;
        }
        return current();
    }

    private void show(Class<? extends Activity> screen, Intent intent) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        screens.add(activity);
        shown.add(screen.getSimpleName());
        System.out.println("screen: " + screen.getSimpleName());
        idle(100);
        if (screenshots != null) screenshot(activity);
    }

    private void open(Intent intent) {
        if (intent.getComponent() == null) {
            System.out.println("outside the app: " + intent);
            return;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            show(screen, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks the view of that id name on the current screen, then follows what it starts. */
    public Activity tap(String idName) {
        Activity activity = current();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = activity.findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view " + idName + " on " + activity);
        System.out.println("tap: " + idName);
        view.performClick();
        return follow();
    }

    private void screenshot(Activity activity) {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        screenshots.mkdirs();
        File file = new File(screenshots, shown.size() + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("screenshot: " + file);
    }
}
