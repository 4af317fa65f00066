package com.cj.bm.libraryloveclass.jobs;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cj.bm.libraryloveclass.AppTest;
import com.cj.bm.libraryloveclass.MainActivity;
import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ClassDetailActivity;
import com.cj.bm.libraryloveclass.view.CirclePercentBar;

import org.junit.Before;

import java.lang.reflect.Field;
import java.util.Map;

import io.rong.imkit.RongIM;

import static org.robolectric.Shadows.shadowOf;

/**
 * The way into my class for ClassJobsTest and HomeworkJobsTest: 13800000001 logged in, tab 3's
 * class page, a class opened from it; and what both read on those screens.
 */
public abstract class MyClassScreens extends AppTest {

    protected MainActivity main;

    /** The IM stand-in keeps its listener and unread counts in statics: no chat state from an earlier test. */
    @Before
    public void noChatYet() throws Exception {
        Field listener = RongIM.class.getDeclaredField("receiveMessageListener");
        listener.setAccessible(true);
        listener.set(null, null);
        Field counts = RongIM.class.getDeclaredField("unreadCounts");
        counts.setAccessible(true);
        ((Map<?, ?>) counts.get(RongIM.getInstance())).clear();
        loggedInAs("13800000001");
    }

    /** Tab 3's class page as the logged-in user opens it. */
    protected View classPage() {
        main = launch(MainActivity.class, null);
        View tab = tab(main, MainActivity.DYNAMIC);
        click(tab.findViewById(R.id.textView_class));
        View page = tab.findViewById(R.id.frame_class);
        waitFor("the class page", () -> page.findViewById(R.id.recyclerView) != null);
        return page;
    }

    /** The list of my classes on tab 3, once it is filled. */
    protected RecyclerView myClasses() {
        RecyclerView classes = classPage().findViewById(R.id.recyclerView);
        waitFor("my classes", () -> classes.getAdapter().getItemCount() > 0);
        return classes;
    }

    protected ClassDetailActivity openClass(RecyclerView classes, String name) {
        rowWith(classes, name).performClick();
        return next(main, ClassDetailActivity.class);
    }

    /** The screen the given one starts once an answer has come in. */
    protected static <T extends Activity> T next(Activity from, Class<T> kind) {
        waitFor(kind.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from, kind);
    }

    /** The text in the middle of a percent circle. */
    protected static String circle(View bar) {
        try {
            Field text = CirclePercentBar.class.getDeclaredField("mText");
            text.setAccessible(true);
            return (String) text.get(bar);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
