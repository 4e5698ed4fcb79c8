/*
 * Inflates the home study layout and delegates the page to a MainHomeHolder, built and initialised
 * in initView on the first child of the activity's content frame. onStart, onStop and onDestroy
 * each call super first and then the holder's method of the same name, skipping it while the
 * holder is still null.
 */
package com.college.sound.krypton.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.college.sound.krypton.R;
import com.college.sound.krypton.base.BaseFragment;
import com.college.sound.krypton.fragment.holder.MainHomeHolder;

public class MainOneHomeFragment extends BaseFragment {

    private MainHomeHolder homeHolder;

    @Override
    public void initData() {

    }

    @Override
    public View CreateViewByInflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_home_study, null);
    }

    @Override
    public void initView() {
        homeHolder = new MainHomeHolder(getActivity(), ((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0));
        homeHolder.initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The null checks cover lifecycle calls that arrive before initView.
        if (null != homeHolder){
            homeHolder.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != homeHolder){
            homeHolder.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != homeHolder) {
            homeHolder.onDestroy();
        }
    }
}
