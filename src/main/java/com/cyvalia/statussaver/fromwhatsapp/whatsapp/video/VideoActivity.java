/*
 * Fills the screen with a single VideoView that has playback controls and carries the transition
 * name "image" used by the opening screen's shared-element transition. It starts playing the file
 * path from the "path" extra at once.
 */
package com.cyvalia.statussaver.fromwhatsapp.whatsapp.video;

import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the video whose path is in the extra "path".
 */
public class VideoActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        videoView.setTransitionName("image");
        setContentView(videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(getIntent().getStringExtra("path"));
        videoView.start();
    }
}
