/*
 * A plain fragment that only inflates the fragment_tab layout; newInstance returns it typed as
 * Fragment.
 */
package com.evdavik.polo.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdavik.polo.R;

public class TabFragment extends Fragment {
    public static Fragment newInstance() {
        return new TabFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_tab, container, false);
    }
}
