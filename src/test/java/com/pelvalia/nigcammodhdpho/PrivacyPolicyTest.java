/*
 * Opens the privacy policy screen through Host and checks that its WebView loaded the bundled
 * privacy.html asset, that the asset holds the policy title, and that the back button finishes the
 * screen.
 */
package com.pelvalia.nigcammodhdpho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.pelvalia.nigcammodhdpho.activities.Privacy_policy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {
    @Test
    public void showsTheBundledPolicyAndBackCloses() throws Exception {
        Host host = new Host();
        // Started with an empty intent, carrying no extras.
        Activity privacy = host.start(Privacy_policy.class, new Intent());
        WebView web = privacy.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/privacy.html", shadowOf(web).getLastLoadedUrl());
        try (InputStream page = privacy.getAssets().open("privacy.html")) {
            // The \A delimiter makes next() return the whole asset as one token.
            assertTrue(new Scanner(page).useDelimiter("\\A").next().contains("Privacy Policy"));
        }
        host.tap("ivBack");
        assertTrue(privacy.isFinishing());
    }
}
