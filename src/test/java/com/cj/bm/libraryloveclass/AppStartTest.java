/*
 * Starts the app from its launcher screen against the test server and checks a logged-in user's
 * home page: the borrow message, three course rows and the unread count. It then lays the window
 * out at 480 by 800, prints its visible texts and saves it as a PNG.
 */
package com.cj.bm.libraryloveclass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.mvp.ui.activity.SplashActivity;
import com.cj.bm.libraryloveclass.view.BottomBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J01, and the README's start command: the app starts as Android starts it (JApplication, the
 * launcher, then MainActivity on its home tab), the home tab fills from the backend replacement,
 * and the screen's texts are printed and drawn to target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTest {

    @Test
    public void launcherLeadsToHomeFilledFromServer() throws Exception {
        loggedInAs("13800000001");
        // Drives the splash through create, start and resume. It is not in the launched list, so
        // it is not destroyed after the test.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs main-looper work posted with a delay of up to three seconds, so the splash can
        // start its next screen before follow looks for it.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        MainActivity main = follow(splash, MainActivity.class);

        TextView borrow = main.findViewById(R.id.textView_book_borrow_message);
        RecyclerView courses = main.findViewById(R.id.recyclerView);
        // The list fills only after the server answers on a network thread, so the test keeps
        // idling the looper, for at most ten seconds.
        waitFor("the home page", () -> courses.getAdapter() != null && courses.getAdapter().getItemCount() > 0);
        BottomBar bar = main.findViewById(R.id.bottom_bar);
        waitFor("the unread count", () -> texts(bar.getItem(MainActivity.DYNAMIC)).contains("2"));
        assertTrue(texts(bar.getItem(MainActivity.DYNAMIC)).contains(main.getString(R.string.dynamic)));

        // 13800000001 has an overdue book and two unread messages; three classes are recommended
        assertEquals(main.getString(R.string.book_due), borrow.getText().toString());
        assertEquals(3, courses.getAdapter().getItemCount());
        View root = main.getWindow().getDecorView();
        // A fixed 480 by 800 layout keeps the collected texts and the drawn image independent of
        // the screen size Robolectric sets up.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("三年级数学提高班"));

        System.out.println("Home screen texts: " + shown);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen drawn to " + png.getAbsolutePath());
    }
}
