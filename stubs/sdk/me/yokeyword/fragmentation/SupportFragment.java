/*
 * Stand-in for me.yokeyword.fragmentation.SupportFragment (Fragmentation library, not served by
 * any registry). A small working replacement with only the members the app calls.
 */
package me.yokeyword.fragmentation;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class SupportFragment extends Fragment {

    /**
     * The host activity, set when the fragment is attached.
     */
    protected FragmentActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
    }

    /**
     * Back key while this fragment is the visible one; true means it was handled here.
     */
    public boolean onBackPressedSupport() {
        return false;
    }
}
