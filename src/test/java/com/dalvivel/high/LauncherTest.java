/*
 * Starts the app the way a launcher would, by resolving the package's launch intent and building
 * that activity. It checks that a fresh install lands on LoginMainActivity with the privacy popup
 * over it.
 */
package com.dalvivel.high;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;


import com.dalvivel.high.ui.login.LoginMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class LauncherTest extends AppTestCase {

    @Test
    public void freshInstallShowsLoginScreenUnderPrivacyPopup() {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginMainActivity.class.getName(), launch.getComponent().getClassName());

        LoginMainActivity activity = Robolectric.buildActivity(LoginMainActivity.class, launch).setup().get();
        // Idling the main looper runs the work queued during startup, so a dialog posted then is
        // showing before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // The login screen must stay open rather than finish and hand off to another screen.
        assertFalse(activity.isFinishing());
        assertEquals("登录", ((TextView) activity.findViewById(R.id.tv_login)).getText().toString());
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertTrue(((TextView) popup.findViewById(R.id.tvContent)).getText().toString().contains("隐私条款"));
        assertNotNull(popup.findViewById(R.id.tvConfirm));
    }
}
