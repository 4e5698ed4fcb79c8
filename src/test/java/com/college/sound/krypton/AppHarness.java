package com.college.sound.krypton;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.bokecc.sdk.mobile.live.util.SPUtil;
import com.college.sound.krypton.activity.login.LoginPhoneActivity;
import com.college.sound.krypton.base.BaseApplication;
import com.lannerio.sent.basic.basenetwork.RxRequestNet;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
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

    /**
     * A fresh stand-in with the app pointed at it. Robolectric keeps a class's statics from one
     * test to the next, so the app's cached stored-values helper and request manager start anew.
     */
    public static BackendServer backend() throws Exception {
        return backend("stubs/server/seed.json");
    }

    /** The same, serving another seed file. */
    public static BackendServer backend(String seed) throws Exception {
        if (backend != null) {
            backend.stop();
        }
        backend = new BackendServer(seed);
        controllers.clear();
        backend.start(0);
        clearStatic(BaseApplication.class, "sharedhelper");
        clearStatic(RxRequestNet.class, "m_requestnet");
        clearStatic(SPUtil.class, "instance");
        System.setProperty("krypton.baseUrl", "http://127.0.0.1:" + backend.port() + "/api/");
        System.setProperty("krypton.qiniuHost", "127.0.0.1:" + backend.port());
        System.setProperty("krypton.cdnUrl", "http://127.0.0.1:" + backend.port() + "/files/");
        return backend;
    }

    /** The same, serving the seed as changed by the test (written under target/). */
    public static BackendServer backendWith(java.util.function.Consumer<com.google.gson.JsonObject> change) throws Exception {
        java.nio.file.Path seed = java.nio.file.Paths.get("stubs/server/seed.json");
        com.google.gson.JsonObject json = com.google.gson.JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(seed), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        change.accept(json);
        // The changed seed goes in a fresh temp file under target/, so tests never overwrite the
        // shared seed.
        java.nio.file.Path changed = java.nio.file.Files.createTempFile(java.nio.file.Files.createDirectories(java.nio.file.Paths.get("target")), "seed", ".json");
        java.nio.file.Files.write(changed, json.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return backend(changed.toString());
    }

    private static void clearStatic(Class<?> type, String field) throws ReflectiveOperationException {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** The device's network: Wi-Fi, or else mobile data. */
    public static void network(boolean wifi) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                wifi ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Runs the main looper, its clock moving 100 ms a step, until done holds (10 s at most). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // The deadline uses wall time because idleFor only moves the looper's fake clock. Ten real
        // seconds cover many 100 ms looper steps.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    /** Starts the activity an intent names, as far as resumed and visible. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        // The intent must name its component, because an implicit intent has none and fails here.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** Takes a started activity through pause, stop and destroy, as leaving it does. */
    public static void close(Activity activity) {
        // The controller leaves the map, so a closed activity cannot be returned to. An activity
        // not started through start() fails here.
        controllers.remove(activity).pause().stop().destroy();
    }

    /** Takes a started activity away (paused and stopped, as another screen over it does) and back to resumed. */
    public static void returnTo(Activity activity) {
        controllers.get(activity).pause().stop().restart().resume();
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

    /** Logs in through the login screen with the SMS code the stand-in sent. */
    public static void login(String phone) throws Exception {
        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginPhoneActivity.class));
        ((EditText) login.findViewById(R.id.edit_phone)).setText(phone);
        login.findViewById(R.id.text_get_login_code).performClick();
        idleUntil(() -> backend.lastCode(phone) != null);
        ((EditText) login.findViewById(R.id.edit_phone_password)).setText(backend.lastCode(phone));
        login.findViewById(R.id.text_login_click).performClick();
        // The login screen finishing is taken as the sign that login went through.
        idleUntil(login::isFinishing);
    }

    /** A tap on a shown view with a size, after the app's double-tap guard (1 s of wall time) has passed. */
    public static void tap(View view) throws InterruptedException {
        // Idling first runs pending layout and posts, so the size and visibility checks see the
        // current state.
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("not visible: " + view);
        }
        // 1050 ms is the 1 s guard plus 50 ms of margin. It must be real time, since the guard
        // runs on wall time.
        Thread.sleep(1050);
        view.performClick();
    }

    /** A finger's touch, down and up at the centre of the list's row, sent through the list as the screen does. */
    public static void touch(RecyclerView list, int position) throws InterruptedException {
        View row = row(list, position);
        Rect at = new Rect(0, 0, row.getWidth(), row.getHeight());
        // The row's bounds are turned into the list's coordinates, which is what
        // dispatchTouchEvent on the list expects.
        list.offsetDescendantRectToMyCoords(row, at);
        Thread.sleep(1050);
        // Down and up share one time, making a tap with no hold that is not read as a long press.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, at.exactCenterX(), at.exactCenterY(), 0);
            list.dispatchTouchEvent(event);
            event.recycle();
        }
        // Idling runs the click that the up event posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's row at a position, laid out on a tall screen so that every row is bound. */
    public static View row(RecyclerView list, int position) {
        boolean across = list.getLayoutManager() instanceof androidx.recyclerview.widget.LinearLayoutManager
                && ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL;
        // A vertical list gets a 720 px wide screen, and a horizontal one gets 20000 px across.
        // Either way the height may grow to 20000 px, so every row is laid out and bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(across ? 20000 : 720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        // This is null when the position was not laid out, or is outside the adapter's range.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " of " + count(list) + " not bound; children " + list.getChildCount() + " size " + list.getWidth() + "x" + list.getHeight() + " across " + across);
        }
        return holder.itemView;
    }

    /** Joins the free course 2 and opens the 学习 tab on its study plan (乐理学习计划), its two days loaded. */
    public static MainActivity planTab() throws Exception {
        Activity join = start(new Intent(RuntimeEnvironment.getApplication(), com.college.sound.krypton.activity.CourseDetailsActivity.class).putExtra("id", 2).putExtra("type", 1));
        idleUntil(() -> "免费".equals(text(join, R.id.text_course_details_price)));
        tap(join.findViewById(R.id.text_course_details_join));
        // Joining is done once the detail screen starts its next activity.
        idleUntil(() -> shadowOf(join).getNextStartedActivity() != null);
        BaseApplication.getSharedHelper().setValue("fragment_select_subject_id", "102");
        MainActivity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((android.widget.TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        idleUntil(() -> count(main.findViewById(R.id.recycler_study_project_list)) == 2);
        return main;
    }

    /** The lessons of a plan day's first group. */
    public static RecyclerView planLessons(MainActivity main, int day) {
        RecyclerView days = main.findViewById(R.id.recycler_study_project_list);
        // The day's row holds a list of groups, and the first group's row holds the lessons.
        return row(row(days, day).findViewById(R.id.recycler_project_list), 0).findViewById(R.id.recycler_project_plan);
    }

    /** How many rows the list's adapter holds. */
    public static int count(RecyclerView list) {
        // -1 tells a missing list or adapter apart from an empty list, which gives 0.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The text a view of the activity shows. */
    public static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // A missing view gives "" rather than null, so comparisons in idleUntil conditions never
        // throw.
        return view == null ? "" : view.getText().toString();
    }

    /** Answers the permission request the activity made, if any: all granted, or all refused. */
    public static void answerPermissions(Activity activity, boolean grant) {
        ShadowActivity shadow = shadowOf(activity);
        Intent next = shadow.peekNextStartedActivity();
        // If the next started activity is not a permission request, it is left in place for
        // next().
        if (next == null || !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
            return;
        }
        // Robolectric records the request both as a started activity and as a started-for-result
        // one, so it is taken from both lists. Otherwise a later next() would start the permission
        // dialog itself.
        shadow.getNextStartedActivity();
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        String[] names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // One result per name, in the same order, all the same answer.
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (grant) {
            // The permissions are granted before the result arrives, so checks made in the
            // activity's result callback already see them.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        }
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }
}
