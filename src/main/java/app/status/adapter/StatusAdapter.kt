/*
 * Shows a grid of status media files, lets the user save, share, repost, delete or open each one,
 * and keeps the list and the screen in step. StatusAdapter binds each File in dataList into a row,
 * and StatusViewHolder turns clicks on that row into file copies, share intents, MediaStore
 * deletions or viewer activities. Both read the same stored root path to decide whether a file
 * counts as already saved. The hosting screen must assign both lateinit callbacks before rows are
 * bound or clicked.
 */
package app.status.adapter

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.cyvalia.statussaver.fromwhatsapp.R
import com.cyvalia.statussaver.fromwhatsapp.whatsapp.image.ImageViewActivity
import com.cyvalia.statussaver.fromwhatsapp.whatsapp.video.VideoActivity

import app.media.MediaUtils

import kotlinx.android.synthetic.main.item_status.view.*

import org.apache.commons.io.FileUtils

import java.io.File

class StatusAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list that both binding and click handling index into; a delete removes from it in
     * place.
     */
    var dataList = arrayListOf<File>()

    /**
     * Must be set before any download tap, or the access at the end of the download branch throws.
     */
    lateinit var onClickDownloadListener: ActionCallback
    /**
     * Must be set before row 0 is first bound; it receives that row's download button.
     */
    lateinit var getCustomViewForHelp: ImageCallback

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as StatusViewHolder).apply {

            val file = dataList[position]

            // Fades the row in from transparent to opaque over 200 ms, and this reruns on every
            // bind, recycled rows included.
            val a = AlphaAnimation(0.0f, 1.0f)
            a.duration = 200
            itemView.startAnimation(a)

            if (MediaUtils.isVideo(context, file.path)) {
                itemView.playIv.visibility = View.VISIBLE
                // Videos go through a file Uri with thumbnail(0.1f), which first shows a preview
                // at a tenth of full size while the full frame loads.
                Glide.with(context).load(Uri.fromFile(File(file.path))).thumbnail(0.1f).into(itemView.thumbnailIv)
            } else {
                itemView.playIv.visibility = View.GONE
                Glide.with(context).load(file).into(itemView.thumbnailIv)
            }

            val sharedPref: SharedPreferences = context.getSharedPreferences("directory", Context.MODE_PRIVATE)
            // Falls back to the external storage root plus a fixed folder name when no path has
            // been stored; the download branch builds its target from the same value.
            val Root = sharedPref.getString("path", Environment.getExternalStorageDirectory().toString() + "/WhtsStatus Saver")

            // Files already in the saved folder can be deleted instead of downloaded
            if (file.absolutePath.contains(Root + "/WhatsApp Status/")) {
                itemView.downloadTv.visibility = View.GONE
                itemView.delete.visibility = View.VISIBLE
            } else {
                itemView.downloadTv.visibility = View.VISIBLE
                itemView.delete.visibility = View.GONE
            }

            // Only the first row's download button is passed on, so help is shown against a single
            // anchor.
            if (position == 0) {
                getCustomViewForHelp.showImage(itemView.downloadTv)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_status, parent, false)
        return StatusViewHolder(view, context)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Declared inner so clicks can reach the adapter's dataList and notifyItemRemoved.
     */
    inner class StatusViewHolder(itemView: View, private val context: Context) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        init {
            itemView.downloadTv.setOnClickListener(this)
            itemView.delete.setOnClickListener(this)
            itemView.repost.setOnClickListener(this)
            itemView.shareTv.setOnClickListener(this)
            itemView.thumbnailIv.setOnClickListener(this)
        }

        override fun onClick(view: View?) {

            // adapterPosition is read at click time, not bind time, so the file matches the row
            // even after earlier rows were removed; it is NO_POSITION (-1) while a removal is
            // animating, and a click on the removed row then does nothing.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            val file = dataList[adapterPosition]

            // Each button runs through its own if rather than an else chain; since a view has one
            // id, only one branch runs.
            if (view!!.id == R.id.downloadTv) {

                val sharedPref: SharedPreferences = context.getSharedPreferences("directory", Context.MODE_PRIVATE)
                val Root = sharedPref.getString("path", Environment.getExternalStorageDirectory().toString() + "/WhtsStatus Saver")

                // The copy keeps the source file name, so saving the same status twice writes to
                // the same target.
                val file1 = File(Root + "/WhatsApp Status/" + file.name)
                // Commons IO creates missing parent folders of the target before copying.
                FileUtils.copyFile(file, file1)

                // On API 19 and above only the new file is scanned; older versions get a
                // whole-storage mounted broadcast instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    val uri = Uri.fromFile(file1)
                    intent.data = uri
                    context.sendBroadcast(intent)
                } else {
                    context.sendBroadcast(Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())))
                }
                Toast.makeText(context, R.string.status_download, Toast.LENGTH_SHORT).show()
                onClickDownloadListener.onDownloadClick()
            }

            if (view.id == R.id.shareTv) {
                val share = Intent(Intent.ACTION_SEND)
                if (file.exists()) {
                    share.type = if (MediaUtils.isVideo(context, file.path)) "video/*" else "image/*"
                    // The authority is the package name plus ".provider", which must match a
                    // FileProvider declared for this app.
                    val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
                    share.putExtra(Intent.EXTRA_STREAM, uri)
                    share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(Intent.createChooser(share, file.name))
                }
            }

            if (view.id == R.id.repost) {
                val share = Intent(Intent.ACTION_SEND)
                if (file.exists()) {
                    share.type = if (MediaUtils.isVideo(context, file.path)) "video/*" else "image/*"
                    val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
                    // Identical to share except that the chooser is restricted to one fixed target
                    // package.
                    share.setPackage("com.whatsapp")
                    share.putExtra(Intent.EXTRA_STREAM, uri)
                    share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(Intent.createChooser(share, file.name))
                }
            }

            if (view.id == R.id.delete) {

                // Matches the MediaStore row whose stored data path equals this file's absolute
                // path.
                val where = MediaStore.Images.Media.DATA + "=?"
                val selectionArgs = arrayOf(file.absolutePath)

                val contentResolver = context.contentResolver
                val filesUri = MediaStore.Files.getContentUri("external")

                // Delete the entry from the media database.
                contentResolver.delete(filesUri, where, selectionArgs)

                // When the file is still on disk, the same MediaStore delete is issued a second
                // time and the file itself is deleted.
                if (file.exists()) {
                    //WHEN FILE STILL EXISTS ON THE LOCAL STORAGE AFTER DELETING FROM ANDROID MEDIA DATABASE
                    contentResolver.delete(filesUri, where, selectionArgs)
                    file.delete()
                }

                // The row is removed from the list before notifying, and adapterPosition still
                // returns the old index because no update is pending yet.
                dataList.remove(file)

                notifyItemRemoved(adapterPosition)
            }

            if (view.id == R.id.thumbnailIv) {

                var intentImage: Intent

                if (MediaUtils.isVideo(context, file.path)) {
                    intentImage = Intent(context, VideoActivity::class.java)
                    intentImage.putExtra("path", file.absolutePath)
                    // Below Lollipop the viewer opens without a shared-element transition and
                    // returns early; from API 21 control falls through to the animated launch.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        context.startActivity(intentImage)
                        return
                    }
                } else {
                    intentImage = Intent(context, ImageViewActivity::class.java)
                    intentImage.putExtra("image", file.absolutePath)
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        context.startActivity(intentImage)
                        return
                    }
                }

                // The context must be an Activity here, since the cast throws for any other
                // context.
                var activity: Activity = context as Activity

                // Pairs this thumbnail with the shared element named "image" in the launched
                // activity.
                val options = ActivityOptions.makeSceneTransitionAnimation(activity, itemView.thumbnailIv, "image")
                context.startActivity(intentImage, options.toBundle())
            }
        }
    }

}
