package com.cj.bm.libraryloveclass;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.base.JApplication;
import com.cj.bm.libraryloveclass.utils.SharedPreferenceTools;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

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
}
