/*
 * Shows the top bar over the section video: the view is inflated once and reused when the
 * fragment's view is re-created, ButterKnife binds its widgets each time, and onActivityCreated
 * wires the close button and shows the title. setVideoStageVideDetailsData only stores the title,
 * so it must be called before onActivityCreated for the title to appear.
 */
package com.college.sound.krypton.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.college.sound.krypton.R;

import java.util.HashMap;

/**
 * 小节视频 顶部
 */
public class PolyvPlayerTopFragment extends Fragment  {
    private View view;
    private String title_name;
    private HashMap<String, Object> intent_map = new HashMap<>();
    private Unbinder unbinder;

    @BindView(R.id.images_model_study_finish)
    ImageView imagesModelStudyFinish;
    @BindView(R.id.images_model_study_top_right)
    LinearLayout imagesModelStudyTopRight;
    @BindView(R.id.relative_title)
    LinearLayout relativeTitle;
    @BindView(R.id.text_break_model_study_title)
    TextView textBreakModelStudyTitle;
    @BindView(R.id.relative_break_through_model_video)
    RelativeLayout relativeBreakThroughModelVideo;

    /**
     * Returns null before the view is bound or after onDestroyView.
     */
    public LinearLayout getRelativeTitle() {
        return relativeTitle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null){
            view = inflater.inflate(R.layout.polyv_fragment_player_top_two, container,false);
        }
        // A new Unbinder is taken on every onCreateView and released in onDestroyView, so the
        // fields are null between those two calls.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        textBreakModelStudyTitle.setText(title_name);
    }

    //设置视频标题
    public void setVideoStageVideDetailsData(String title_name) {
        this.title_name = title_name;
    }

    private void initView() {
        // Closing ends the whole hosting activity.
        imagesModelStudyFinish.setOnClickListener(v -> {
            getActivity().finish();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
