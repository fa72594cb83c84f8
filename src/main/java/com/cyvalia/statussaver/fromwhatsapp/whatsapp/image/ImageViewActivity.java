/*
 * Fills the whole screen with one ImageView that carries the shared-element transition name
 * "image". It then asks Glide to load the file whose path is in the "image" extra, so the picture
 * arrives asynchronously.
 */
package com.cyvalia.statussaver.fromwhatsapp.whatsapp.image;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Shows the picture whose path is in the extra "image".
 */
public class ImageViewActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setTransitionName("image");
        setContentView(imageView);
        Glide.with(this).load(new File(getIntent().getStringExtra("image"))).into(imageView);
    }
}
