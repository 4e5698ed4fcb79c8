/*
 * Shows the track URL as its name and plays it through one MediaPlayer, which is prepared
 * asynchronously and starts itself once ready. The play button toggles pause and start, and
 * showState syncs the status text and the button's selected state after each change. The owner
 * must call onPause and onDestroy from its lifecycle to pause and release the player.
 */
package com.college.sound.krypton.activity.holder;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.college.sound.krypton.R;
import com.college.sound.krypton.base.BaseHolder;

import java.io.IOException;

/**
 * Plays a homework audio file from its url with a MediaPlayer: play and pause, back closes.
 */
public class MusicPlayingHolder extends BaseHolder {
    private String musicUrl;
    private MediaPlayer mediaPlayer;
    private ImageView playButton;
    private TextView stateText;

    public MusicPlayingHolder(Context context, View view) {
        super(context, view);
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    @Override
    public void initData() {
        super.initData();
        ((TextView) mView.findViewById(R.id.text_main_top_title)).setText(R.string.text_music_playing);
        mView.findViewById(R.id.linear_main_title_right).setVisibility(View.INVISIBLE);
        mView.findViewById(R.id.linear_main_title_left).setOnClickListener(click_listener);
        ((TextView) mView.findViewById(R.id.text_music_name)).setText(musicUrl);
        stateText = mView.findViewById(R.id.text_music_time);
        playButton = mView.findViewById(R.id.images_music_play);
        playButton.setOnClickListener(click_listener);
        // With no URL no player is made, so the play button, onPause and onDestroy do nothing.
        if (musicUrl == null) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(musicUrl);
            // start waits for the prepared callback, since prepareAsync returns before the source
            // is ready.
            mediaPlayer.setOnPreparedListener(player -> {
                player.start();
                showState();
            });
            // After the track ends isPlaying is false, so the text and button switch to paused.
            mediaPlayer.setOnCompletionListener(player -> showState());
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            stateText.setText(e.getMessage());
        }
    }

    private void showState() {
        // Null-safe, so it still works after onDestroy has cleared the player.
        boolean playing = mediaPlayer != null && mediaPlayer.isPlaying();
        stateText.setText(playing ? "正在播放" : "已暂停");
        playButton.setSelected(playing);
    }

    @Override
    public void initClick(View v) {
        switch (v.getId()) {
            case R.id.linear_main_title_left:
                endActivity();
                break;
            case R.id.images_music_play:
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    } else {
                        mediaPlayer.start();
                    }
                    showState();
                }
                break;
        }
    }

    public void onPause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            showState();
        }
    }

    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Cleared after release so later calls see no player instead of a released one.
            mediaPlayer = null;
        }
    }
}
