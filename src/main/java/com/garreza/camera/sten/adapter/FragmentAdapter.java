/*
 * Pager adapter over a fixed list of fragments with optional tab titles; each page returns the
 * fragment stored at its index.
 */
package com.garreza.camera.sten.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garreza.camera.sten.base.BaseFragment;

import java.util.ArrayList;

public class FragmentAdapter extends FragmentPagerAdapter {
    private ArrayList<BaseFragment> fragments;
    private ArrayList<String> titles;

    public FragmentAdapter(FragmentManager fm, ArrayList<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
        // A null list is replaced with an empty one, so getCount returns 0 instead of throwing.
        if (fragments == null) this.fragments = new ArrayList<BaseFragment>();
    }

    public FragmentAdapter(FragmentManager fm, ArrayList<BaseFragment> fragments, ArrayList<String> titles) {
        super(fm);
        this.fragments = fragments;
        if (fragments == null) this.fragments = new ArrayList<BaseFragment>();
        this.titles = titles;

    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance itself, so each page needs its own fragment object in the
        // list.
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are used only when they exist and match the fragment count one to one; otherwise
        // the superclass title is returned.
        if (titles != null && titles.size() == fragments.size()) {
            return titles.get(position);
        }

        return super.getPageTitle(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
