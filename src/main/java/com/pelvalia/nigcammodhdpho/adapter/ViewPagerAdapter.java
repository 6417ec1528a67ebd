/*
 * A ViewPager2 adapter with a fixed count of two pages. Each position gets a new CreationFragment
 * whose boolean is true for page 0 and false for page 1.
 */
package com.pelvalia.nigcammodhdpho.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelvalia.nigcammodhdpho.fragments.CreationFragment;

/**
 * MyCreation's two pages: 0 is the night files, 1 the thermal files.
 */
public class ViewPagerAdapter extends FragmentStateAdapter {

    public ViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A new fragment is made on each request. FragmentStateAdapter keeps and restores its
        // saved state.
        return new CreationFragment(position == 0);
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
