/*
 * Uses the first free port unless the server.port system property names one. The server's address
 * is published through the api.url system property before the launcher activity is built. After
 * setup the main looper is idled, and the visible texts of the screen are printed depth-first.
 * Finally the screen and every dialog still showing are drawn into a single bitmap, each dialog
 * centred over a half-dark veil.
 */
package com.dalvivel.high;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import stubserver.StubServer;

/**
 * The program's start (README): starts the stub server on 127.0.0.1 and points the app at it,
 * opens the launcher activity under Robolectric, prints what its screen shows and draws it to
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system choose a free port, and url() then reports the one actually
        // bound.
        StubServer server = new StubServer(Integer.getInteger("server.port", 0)).start();
        System.setProperty("api.url", server.url());
        System.out.println("=== stub server at " + server.url());
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher is found through the package's launch intent rather than named. setup()
        // takes it through create, start, resume and visible.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Runs the work posted to the main looper before the screen is read or drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        System.out.println("=== " + activity.getClass().getSimpleName());
        print(decor);
        // The bitmap takes the decor's laid-out size. Under the NATIVE graphics mode, draw renders
        // real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            View dialogDecor = dialog.getWindow().getDecorView();
            System.out.println("=== dialog");
            print(dialogDecor);
            // Each showing dialog first darkens what is already drawn at alpha 0x80, then is drawn
            // centred. The offsets are half the size differences: a 1080-wide screen with an
            // 800-wide dialog shifts by 140. save and restore undo the translate so the next
            // dialog starts from the origin.
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.save();
            canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f, (decor.getHeight() - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
            canvas.restore();
        }
        // The path is relative to the working directory, so the target folder must already exist
        // or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== drawn to target/screen.png");
        server.stop();
    }

    /**
     * A view that is not VISIBLE is skipped together with all its children. Each visible TextView
     * prints its text on its own line, an empty EditText prints its hint in brackets, and empty
     * text prints nothing.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().toString();
            if (shown.isEmpty() && view instanceof EditText && text.getHint() != null) shown = "[" + text.getHint() + "]";
            if (!shown.isEmpty()) System.out.println(shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
