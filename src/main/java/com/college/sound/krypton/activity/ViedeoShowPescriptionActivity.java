/*
 * Plays one video in a VideoView with a MediaController, after a VideoShowHolder is set up with
 * the same URL; the title bar's back action finishes the activity. Playback pauses in onPause and
 * stops in onDestroy.
 */
package com.college.sound.krypton.activity;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.holder.VideoShowHolder;
import com.college.sound.krypton.base.BaseActivity;
import com.college.sound.krypton.utils.DialogUtils;

/**
 * Plays a homework video: the "video_url" extra, titled with "video_name".
 */
public class ViedeoShowPescriptionActivity extends BaseActivity {

    private VideoShowHolder holder;
    private VideoView videoView;

    @Override
    protected void initData() {
        holder = new VideoShowHolder(this, ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // The holder receives the video URL through setRecordId.
        holder.setRecordId(getIntent().getStringExtra("video_url"));
        holder.initData();
        ((TextView) findViewById(R.id.text_main_top_title)).setText(getIntent().getStringExtra("video_name"));
        findViewById(R.id.linear_main_title_right).setVisibility(View.INVISIBLE);
        findViewById(R.id.linear_main_title_left).setOnClickListener(v -> finish());
        videoView = findViewById(R.id.video_show);
        // The controller gives the user play, pause and seek controls over the VideoView.
        videoView.setMediaController(new MediaController(this));
        // Playback starts only when strIsnull returns true for the URL; otherwise the view stays
        // empty.
        if (DialogUtils.strIsnull(getIntent().getStringExtra("video_url"))) {
            videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("video_url")));
            videoView.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Assumes initData set videoView; playback is not resumed in this class when the activity
        // comes back.
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.stopPlayback();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_video_show;
    }
}
