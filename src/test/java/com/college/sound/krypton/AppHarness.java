package com.college.sound.krypton;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs the app as Android would under Robolectric, against the backend stand-in on 127.0.0.1:
 * starts activities from their intents, lets the main looper's clock run while answers arrive,
 * and answers the system's permission dialog.
 */
public final class AppHarness {
    private static BackendServer backend;

    private AppHarness() {
    }

    /** The stand-in for this sandbox, started once, with the app pointed at it. */
    public static BackendServer backend() throws Exception {
        if (backend == null) {
            backend = new BackendServer("stubs/server/seed.json");
            backend.start(0);
        }
        System.setProperty("krypton.baseUrl", "http://127.0.0.1:" + backend.port() + "/api/");
        return backend;
    }

    /** Runs the main looper, its clock moving 100 ms a step, until done holds (10 s at most). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** Starts the activity an intent names, as far as resumed and visible. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The launcher activity of the manifest, started as a tap on the app's icon does. */
    public static Activity launch() throws ClassNotFoundException {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        return start(pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    /** The next activity the given one started, started in turn. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity started from " + from);
        }
        return start(intent);
    }

    /** Answers the permission request the activity made, if any: all granted, or all refused. */
    public static void answerPermissions(Activity activity, boolean grant) {
        ShadowActivity shadow = shadowOf(activity);
        Intent next = shadow.peekNextStartedActivity();
        if (next == null || !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
            return;
        }
        shadow.getNextStartedActivity();
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        String[] names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        }
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }
}
