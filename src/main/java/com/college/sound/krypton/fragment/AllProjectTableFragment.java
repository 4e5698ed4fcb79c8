/*
 * Inflates the all-projects layout and hands the page to an AllProjectTableHolder, which initView
 * builds on the first child of the activity's content frame and initialises at once. The holder's
 * two callbacks are relayed to whatever listener the host set, and each resume asks the holder for
 * initMine when strIsnull passes for the stored user token.
 */
package com.college.sound.krypton.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.college.sound.krypton.R;
import com.college.sound.krypton.base.BaseApplication;
import com.college.sound.krypton.base.BaseFragment;
import com.college.sound.krypton.fragment.holder.AllProjectTableHolder;
import com.college.sound.krypton.utils.DialogUtils;

public class AllProjectTableFragment extends BaseFragment {

    private AllProjectTableHolder tableHolder;
    private AllProjectTableFragment instance = null;

    /**
     * The cache lives in this object's own instance field, so the first call on an object creates
     * a new fragment and later calls on that same object return it.
     */
    public AllProjectTableFragment newInstance() {
        if (instance == null) {
            instance = new AllProjectTableFragment();
        }
        return instance;
    }

    @Override
    public void initData() {

    }

    @Override
    public View CreateViewByInflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_all_project_table, null);
    }

    @Override
    public void initView() {
        tableHolder = new AllProjectTableHolder(getActivity(), ((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0));
        tableHolder.initData();
        tableHolder.setOnCallBacklistener(new AllProjectTableHolder.onCallBacklistener() {
            @Override
            public void onbackccall() {
                // Both relays drop the event while no host listener is set.
                if (null != backlistener) {
                    backlistener.onbackccall();
                }
            }

            @Override
            public void onScrollListener(int position) {
                if (null != backlistener){
                    backlistener.onScrollListener(position);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // tableHolder stays null until initView runs, so a resume before then skips the refresh.
        if (null != tableHolder) {
            if (DialogUtils.strIsnull(BaseApplication.getSharedHelper().getUsertoken())) {
                tableHolder.initMine();
            }
        }
    }

    public interface onCallBacklistener {
        public void onbackccall();
        public void onScrollListener(int position);
    }

    protected onCallBacklistener backlistener;

    public void setOnCallBacklistener(onCallBacklistener backlistener) {
        this.backlistener = backlistener;
    }

}
