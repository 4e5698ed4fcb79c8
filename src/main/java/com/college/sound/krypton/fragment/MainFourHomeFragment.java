/*
 * A BaseFragment whose hooks do nothing and whose CreateViewByInflate returns null, so it supplies
 * no layout of its own.
 */
package com.college.sound.krypton.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.college.sound.krypton.base.BaseFragment;

public class MainFourHomeFragment extends BaseFragment{

    @Override
    public void initData() {

    }

    @Override
    public View CreateViewByInflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void initView() {

    }
}
