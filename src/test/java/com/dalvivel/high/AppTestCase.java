package com.dalvivel.high;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.dalvivel.high.util.LoadingUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.StubServer;

/**
 * Each test runs the app against its own stub server on a free loopback port, from a fresh
 * install.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 picks a free port, so tests do not clash.
        server = new StubServer(0).start();
        // Set before any screen opens, so every request goes to this server.
        System.setProperty("api.url", server.url());
        // true commits at once, so nothing from an earlier test is left.
        SPUtils.getInstance().clear(true);
        // A new process: the loader LoadingUtils keeps and the screens registered on EventBus go
        // with the old one.
        for (Field singleton : new Field[]{LoadingUtils.class.getDeclaredField("instance"),
                EventBus.class.getDeclaredField("defaultInstance")}) {
            // The fields are private statics: the access check is lifted and null is passed as the
            // owner.
            singleton.setAccessible(true);
            singleton.set(null, null);
        }
    }

    @After
    public void stopServer() {
        server.stop();
        // Drops Glide's singleton so the next test starts a fresh one.
        Glide.tearDown();
    }

    /** Saves a fresh account's login, as a password login does. */
    protected String logIn(String phone) {
        String userkey = server.account(phone, "abc12345");
        // The same keys a password login writes.
        SPUtils.getInstance().put("userkey", userkey, true);
        SPUtils.getInstance().put("phone", phone, true);
        return userkey;
    }

    /** Sends a form to the stub server as an outside caller (the payment provider, say) would. */
    protected void post(String path, String... keysAndValues) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        // Arguments go in key, value pairs; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keysAndValues.length; i += 2) form.add(keysAndValues[i], keysAndValues[i + 1]);
        Request request = new Request.Builder().url(server.url() + "/" + path).post(form.build()).build();
        // The response is closed at once to free the connection.
        new OkHttpClient().newCall(request).execute().close();
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs create, start and resume; idle then runs what they posted to the main thread.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the screen the activity started last. */
    protected static Activity follow(Activity from) {
        // Each started intent is taken only once. Starts made through the application context are
        // looked for there.
        Intent next = shadowOf(from).getNextStartedActivity();
        // Throws NullPointerException when nothing was started.
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main thread run until the condition holds; answers from the server come on it. */
    protected static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Advances the main-thread clock 20 ms, so delayed posts and countdown ticks run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            try {
                // Real time for the io threads, so server answers can arrive.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** Lets answers that may still come arrive, before checking that nothing changed. */
    protected static void settle() {
        // 300 ms of real time, with the main thread kept running.
        long settled = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > settled);
    }

    /** The class name of the screen the activity started last. */
    protected static String next(Activity activity) {
        // Takes the recorded start, so a later call sees the one after it.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    /** The text of the latest toast, whether plain or with its own view. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // A toast with its own view gives the first TextView found, depth first.
        if (toast.getView() != null) return text(toast.getView());
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = text(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        // Null when the view holds no TextView.
        return null;
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The latest dialog on screen that holds a view with this id. */
    protected static Dialog dialogWith(int id) {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dialogs come in the order shown, so the last matching one wins.
            if (dialog.isShowing() && dialog.findViewById(id) != null) found = dialog;
        }
        return found;
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs what the click posted to the main thread before the test goes on.
        idle();
    }

    protected static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    protected static String textOf(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }
}
