package com.cj.bm.libraryloveclass.jobs;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.AppTest;
import com.cj.bm.libraryloveclass.MainActivity;
import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ClassDetailActivity;
import com.cj.bm.libraryloveclass.view.BottomBar;
import com.cj.bm.libraryloveclass.view.CirclePercentBar;

import org.junit.Before;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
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
        click(((BottomBar) main.findViewById(R.id.bottom_bar)).getItem(MainActivity.DYNAMIC));
        waitFor("the message tab", () -> main.getAnyFragment(MainActivity.DYNAMIC).getView() != null);
        View tab = main.getAnyFragment(MainActivity.DYNAMIC).getView();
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

    /** A tap; ButterKnife's debounce lets the next click through once the main looper has run. */
    protected static void click(View v) {
        v.performClick();
        waitFor("the click", () -> true);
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

    /** The textView_name of each row of a list (none while it is hidden). */
    protected static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        if (list.getVisibility() == View.VISIBLE) {
            for (View row : rows(list)) {
                out.add(text(row, R.id.textView_name));
            }
        }
        return out;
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

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
