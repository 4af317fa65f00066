package com.cj.bm.libraryloveclass;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.base.JApplication;
import com.cj.bm.libraryloveclass.utils.SharedPreferenceTools;
import com.cj.bm.libraryloveclass.view.BottomBar;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import billing.PayProvider;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screens against the backend replacement: one server per test class (data reset before each test),
 * the app's base URL pointed at it before the Application builds its client.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
        System.setProperty(JApplication.BASE_URL_PROPERTY, server.baseUrl());
    }

    @Before
    public void resetData() {
        server.reset();
    }

    /** Screens launched by this test, destroyed after it so their subscriptions (RxBus) end with it. */
    private static final List<ActivityController<?>> launched = new ArrayList<>();

    /** Singletons Robolectric does not reset: ButterKnife's click debounce and the greenDAO helper. */
    @Before
    public void freshSingletons() throws Exception {
        setStatic(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        setStatic(com.cj.bm.libraryloveclass.greendao.DBManager.class, "mInstance", null);
    }

    @After
    public void destroyScreens() {
        for (int i = launched.size() - 1; i >= 0; i--) {
            try {
                launched.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished or destroyed by the test itself
            }
        }
        launched.clear();
    }

    /** The payment stand-in answers unpaid again after a test that let it pay. */
    @After
    public void providerUnpaid() {
        PayProvider.setPaid(false);
    }

    private static void setStatic(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Logs a seeded user in the way LoginModel leaves it: token and phone in the preferences. */
    protected static void loggedInAs(String phone) {
        SharedPreferenceTools.saveString(JApplication.getApplication(), "tokenId", server.issueToken(phone));
        SharedPreferenceTools.saveString(JApplication.getApplication(), "phone", phone);
    }

    /** What a user did before, through the server's API: a form (name, value, ...) posted with their token. */
    protected static void posted(String phone, String path, String... form) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + path)
                .header("tokenId", server.issueToken(phone)).post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().startsWith("{\"code\":0"));
        }
    }

    /** Runs the main looper until the condition holds; answers arrive from the network threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        launched.add(controller);
        return controller.setup().get();
    }

    /** The activity the given one started last, launched the way Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            fail("expected " + expected.getSimpleName() + " to be started, got " + next);
        }
        return launch(expected, next);
    }

    /** A launched screen comes to the front again (paused, stopped, restarted, resumed), as when the one it opened closes. */
    protected static void backTo(Activity screen) {
        for (ActivityController<?> controller : launched) {
            if (controller.get() == screen) {
                controller.pause().stop().restart().resume();
                return;
            }
        }
        fail(screen + " was not launched");
    }

    /** Every visible text under a view, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** A click, then the main looper idled (ButterKnife re-enables clicks by a posted runnable). */
    protected static void click(View v) {
        assertTrue(v.performClick());
        waitFor("the click", () -> true);
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Selects a bottom tab of MainActivity the way a tap does; the tab's page once it is loaded. */
    protected static View tab(MainActivity main, int position) {
        click(((BottomBar) main.findViewById(R.id.bottom_bar)).getItem(position));
        waitFor("tab " + position, () -> main.getAnyFragment(position).getView() != null);
        return main.getAnyFragment(position).getView();
    }

    /** Hands the result a finished screen set to the screen that started it for a result. */
    protected static void returnTo(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        waitFor("the result", () -> true);
    }

    /** The view of the page (a ViewPager's) holding this fragment class, once it is made. */
    protected static View page(FragmentActivity screen, Class<? extends Fragment> kind) {
        waitFor("the page " + kind.getSimpleName(), () -> fragment(screen, kind) != null && fragment(screen, kind).getView() != null);
        return fragment(screen, kind).getView();
    }

    private static Fragment fragment(FragmentActivity screen, Class<? extends Fragment> kind) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    /** Every row of a list, laid out tall enough to show them all. */
    protected static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    protected static View rowWith(RecyclerView list, String text) {
        for (View row : rows(list)) {
            if (texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    /** The text of this view in each row of a list (none while the list is hidden). */
    protected static List<String> names(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        if (list.getVisibility() == View.VISIBLE && list.getAdapter() != null) {
            for (View row : rows(list)) {
                out.add(text(row, id));
            }
        }
        return out;
    }

    /** The last visible text view under root showing exactly this text. */
    protected static View viewWithText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.getVisibility() == View.VISIBLE) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
