/*
 * Inflates the my-projects layout and delegates it to a MainTwoStudyProjectHolder built in
 * initView, which also gives the holder the ViewPager set earlier and relays the holder's scroll
 * positions to the host's listener. Each resume calls initDateView when strIsnull passes for the
 * stored user token, and initSubjectList passes straight through to the holder.
 */
package com.college.sound.krypton.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.college.sound.krypton.R;
import com.college.sound.krypton.base.BaseApplication;
import com.college.sound.krypton.base.BaseFragment;
import com.college.sound.krypton.fragment.holder.MainTwoStudyProjectHolder;
import com.college.sound.krypton.utils.DialogUtils;

public class MyProjectTableFragment extends BaseFragment {

    private MainTwoStudyProjectHolder projectHolder;
    private ViewPager viewpagerProject;
    private MyProjectTableFragment instance = null;

    /**
     * Caches in this object's own field: the first call creates a fragment, later calls on the
     * same object return that one.
     */
    public MyProjectTableFragment newInstance(){
        if (instance == null) {
            instance = new MyProjectTableFragment();
        }
        return instance;
    }

    /**
     * Must be called before initView, which hands viewpagerProject to the holder; otherwise the
     * holder gets null.
     */
    public void setViewpager(ViewPager viewpager){
        this.viewpagerProject = viewpager;
    }

    @Override
    public void initData() {

    }



    @Override
    public View CreateViewByInflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_my_project_table, null);
    }

    @Override
    public void initView() {
        projectHolder = new MainTwoStudyProjectHolder(getActivity(), ((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0));
        projectHolder.initData();
        projectHolder.initViewPager(viewpagerProject);
        projectHolder.setOnCallScrollListener(position -> {
            if (null != scrollListener){
                scrollListener.onScrollListener(position);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != projectHolder){
            if (DialogUtils.strIsnull(BaseApplication.getSharedHelper().getUsertoken())){
                projectHolder.initDateView();
            }
        }
    }

    /**
     * No null check: calling this before initView has built projectHolder throws a
     * NullPointerException.
     */
    public void initSubjectList() {
        projectHolder.initSubjectList();
    }

    protected onCallScrollListener scrollListener;
    public void setOnCallScrollListener(onCallScrollListener callScrollListener){
        scrollListener = callScrollListener;
    }

    public interface onCallScrollListener {
        public void onScrollListener(int position);
    }
}
