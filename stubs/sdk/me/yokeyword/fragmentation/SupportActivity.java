/*
 * Stand-in for me.yokeyword.fragmentation.SupportActivity (Fragmentation library, not served by
 * any registry). A small working replacement with only the members the app calls, built on the
 * support library's FragmentManager.
 */
package me.yokeyword.fragmentation;

import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

public class SupportActivity extends AppCompatActivity {

    /**
     * Adds the fragment to the container. Fragments loaded before stay added, so a tab that is
     * shown again keeps its state.
     */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId, toFragment, toFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /**
     * Shows one fragment and hides another in one transaction.
     */
    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .show(showFragment)
                .hide(hideFragment)
                .commitAllowingStateLoss();
    }

    /**
     * The system Back key comes here first: the top visible fragment may take it, otherwise
     * onBackPressedSupport runs.
     */
    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SupportFragment && fragment.isVisible()) {
                if (((SupportFragment) fragment).onBackPressedSupport()) {
                    return;
                }
                break;
            }
        }
        onBackPressedSupport();
    }

    /**
     * Pops the fragment back stack when it holds more than one entry, otherwise closes the screen.
     */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
