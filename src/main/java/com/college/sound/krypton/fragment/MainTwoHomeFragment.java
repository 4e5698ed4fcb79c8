/*
 * Keeps the token seen when the TwoProjectHolder was last built, so onResume can tell a new login
 * from an unchanged one and call initViewData only for the former.
 */
package com.college.sound.krypton.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.college.sound.krypton.R;
import com.college.sound.krypton.base.BaseApplication;
import com.college.sound.krypton.base.BaseFragment;
import com.college.sound.krypton.fragment.holder.TwoProjectHolder;
import com.college.sound.krypton.utils.DialogUtils;

/**
 * Shows the project page through TwoProjectHolder, built again on resume after a login made
 * since it was built (from the 学习 tab's login prompt).
 */
public class MainTwoHomeFragment extends BaseFragment{

    private TwoProjectHolder projectHolder;
    /**
     * Token read when the holder was built in initView or last refreshed in onResume.
     */
    private String built_token;

    @Override
    public void initData() {

    }

    @Override
    public View CreateViewByInflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_two_gaode, null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView() {
        projectHolder = new TwoProjectHolder(getActivity(), ((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0));
        built_token = BaseApplication.getSharedHelper().getUsertoken();
        projectHolder.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        String token = BaseApplication.getSharedHelper().getUsertoken();
        // A refresh needs a built holder, a token that strIsnull passes and a change: built with
        // token a, a resume with a does nothing, while b refreshes and stores b; a token failing
        // strIsnull leaves built_token as it was.
        if (projectHolder != null && DialogUtils.strIsnull(token) && !token.equals(built_token)) {
            built_token = token;
            projectHolder.initViewData();
        }
    }
}
