package com.drarorel;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.ui.activity.CSJDramaActivity;
import com.drarorel.ui.activity.LoginVerCodeActivity;
import com.drarorel.ui.activity.MainActivity;
import com.drarorel.ui.fragment.TheaterFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** Runs the app under Robolectric against the backend stand-in, started on this machine for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Backend backend;

    /** The app's requests not yet answered and handled: its Rx work (only requests use Rx) not yet run. */
    private final AtomicInteger pending = new AtomicInteger();

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(0);
        System.setProperty("drarorel.baseUrl", "http://127.0.0.1:" + backend.port());
        RxJavaPlugins.setScheduleHandler(r -> {
            pending.incrementAndGet();
            return () -> {
                try {
                    r.run();
                } finally {
                    pending.decrementAndGet();
                }
            };
        });
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper until the condition holds: replies arrive from other threads. */
    protected void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the main looper until every request the app sent is answered and its reply handled. */
    protected void settle() {
        waitUntil(() -> pending.get() == 0);
    }

    /** Runs the action with the app's requests sent to a closed port, until their failures are handled. */
    protected void offline(Runnable action) {
        String base = System.getProperty("drarorel.baseUrl");
        System.setProperty("drarorel.baseUrl", "http://127.0.0.1:1");
        try {
            action.run();
            settle();
        } finally {
            System.setProperty("drarorel.baseUrl", base);
        }
    }

    /** True once the list's refresh or load-more has answered and put its indicator away. */
    protected static BooleanSupplier stopped(SmartRefreshLayout smart) {
        return () -> {
            run(100);
            return smart.getState() == RefreshState.None;
        };
    }

    /** A load-more whose request fails, waited for until its indicator is put away. */
    protected void failLoadMore(SmartRefreshLayout smart) {
        offline(() -> {
            smart.autoLoadMore();
            run(1000);
        });
        waitUntil(stopped(smart));
    }

    protected <T extends Activity> T start(Class<T> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    protected <T extends Activity> T start(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** The drama player on a drama from the given episode on. */
    protected static ActivityController<CSJDramaActivity> play(long id, int set) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CSJDramaActivity.class).putExtra("dramaId", id).putExtra("playSet", set);
        return Robolectric.buildActivity(CSJDramaActivity.class, i).setup();
    }

    /** Lets app time pass: delayed posts, animations, the players' clocks. */
    protected static void run(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    protected static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next activity the app started, checked to be of the given class, and started. */
    protected <T extends Activity> T next(Class<T> c) {
        Intent intent = started();
        assertNotNull("no activity started", intent);
        if (!c.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("started " + intent.getComponent().getClassName());
        return start(c, intent);
    }

    /** Logs in through the SMS-code screen with the code the backend sent. */
    protected Backend.User login(String phone) {
        LoginVerCodeActivity a = start(LoginVerCodeActivity.class);
        type(a, R.id.et_phone, phone);
        click(a, R.id.tv_send);
        waitUntil(() -> backend.lastCode(phone) != null);
        type(a, R.id.et_verifies, backend.lastCode(phone));
        click(a, R.id.cb_agree);
        click(a, R.id.tv_login);
        waitUntil(a::isFinishing);
        return backend.user(phone);
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        tap(a.findViewById(id));
    }

    protected static void tap(View v) {
        v.performClick();
        run(0);
    }

    /** Taps the row at the given position, scrolled into view as a user would. */
    protected static void tap(RecyclerView rv, int i) {
        run(100);
        tap(row(rv, i));
    }

    /** Taps the positive button of the latest alert dialog. */
    protected static void confirm() {
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** The first shown view whose text holds the given text. */
    protected static View byText(View root, String text) {
        ArrayList<View> out = new ArrayList<>();
        root.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        if (out.isEmpty()) throw new AssertionError("nothing shows " + text);
        return out.get(0);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(Fragment f, int id) {
        return text(f.requireView(), id);
    }

    protected static int rows(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Row i of a list, after laying the list out. */
    protected static View row(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The fragment of a MainActivity tab, once that tab is shown; the permission request is dropped. */
    protected static <T extends Fragment> T tab(MainActivity main, int pos, Class<T> c) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.selectTab(pos);
        run(0);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return c.cast(f);
        throw new AssertionError("no " + c.getSimpleName());
    }

    /** A page of the Theater tab. */
    protected static <T extends Fragment> T page(MainActivity main, Class<T> c) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof TheaterFragment)
                for (Fragment g : f.getChildFragmentManager().getFragments())
                    if (c.isInstance(g)) return c.cast(g);
        throw new AssertionError("no " + c.getSimpleName());
    }

    /** The text of the latest toast (the app's toasts carry their text in a custom view). */
    protected static String lastToast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        return allText(t.getView());
    }

    /** The latest toast's text without the custom view's line ends. */
    protected static String toast() {
        String t = lastToast();
        return t == null ? null : t.trim();
    }

    protected static String shown(Activity a) {
        return allText(a.getWindow().getDecorView());
    }

    /** All the text a view tree shows, in order. */
    protected static String allText(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }
}
