/*
 * Inflates the fragment_main_home_my layout and delegates it to a MainThreeMyHolder built in
 * initView on the first child of the activity's content frame; each resume switches the holder
 * between initLoginInfo and initNoLogin.
 */
package com.college.sound.krypton.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.college.sound.krypton.R;
import com.college.sound.krypton.base.BaseApplication;
import com.college.sound.krypton.base.BaseFragment;
import com.college.sound.krypton.fragment.holder.MainThreeMyHolder;
import com.college.sound.krypton.utils.DialogUtils;

public class MainThreeHomeFragment extends BaseFragment {

    private MainThreeMyHolder threeMyHolder;

    @Override
    public void initData() {

    }

    @Override
    public View CreateViewByInflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_home_my, null);
    }

    @Override
    public void initView() {
        threeMyHolder = new MainThreeMyHolder(getActivity(), ((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0));
        threeMyHolder.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // There is no null check here, so initView must have built threeMyHolder before the first
        // resume; strIsnull passing on the token picks initLoginInfo, otherwise initNoLogin.
        if (DialogUtils.strIsnull(BaseApplication.getSharedHelper().getUsertoken())) {
            threeMyHolder.initLoginInfo();
        } else {
            threeMyHolder.initNoLogin();
        }
    }
}
