/*
 * Callback that takes the image view in which to show an image.
 */
package app.status.adapter;

import androidx.appcompat.widget.AppCompatImageView;

public interface ImageCallback {
    void showImage(AppCompatImageView appCompatImageView);
}
