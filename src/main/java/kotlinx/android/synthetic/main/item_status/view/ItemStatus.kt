package kotlinx.android.synthetic.main.item_status.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.cyvalia.statussaver.fromwhatsapp.HifyImageView
import com.cyvalia.statussaver.fromwhatsapp.R

/** The views of layout item_status, looked up by id as the synthetic view properties were. */
val View.playIv: ImageView get() = findViewById(R.id.playIv)
/**
 * Each access calls findViewById again and nothing is cached. Keep the result in a local when it
 * is used repeatedly.
 */
val View.thumbnailIv: HifyImageView get() = findViewById(R.id.thumbnailIv)
val View.downloadTv: AppCompatImageView get() = findViewById(R.id.downloadTv)
val View.delete: TextView get() = findViewById(R.id.delete)
val View.repost: TextView get() = findViewById(R.id.repost)
val View.shareTv: TextView get() = findViewById(R.id.shareTv)
