/*
 * Music player screen that passes an optional "music_url" to a MusicPlayingHolder and forwards
 * pause and destroy to it.
 */
package com.college.sound.krypton.activity;

import android.view.ViewGroup;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.holder.MusicPlayingHolder;
import com.college.sound.krypton.base.BaseActivity;
import com.college.sound.krypton.utils.DialogUtils;

public class MusicPlayingActivity extends BaseActivity {

    private MusicPlayingHolder playingHolder;

    @Override
    protected void initData() {
        playingHolder = new MusicPlayingHolder(this,((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // The URL is set only when DialogUtils.strIsnull accepts the extra, and always before
        // initData.
        if(DialogUtils.strIsnull(getIntent().getStringExtra("music_url")))
            playingHolder.setMusicUrl(getIntent().getStringExtra("music_url"));
        playingHolder.initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // No null check is made here, so this relies on initData having created the holder before
        // the first pause.
        playingHolder.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        playingHolder.onDestroy();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_music_playing;
    }

}
