/*
 * Shows the videos in external media storage as a three-column grid, newest taken first, and opens
 * a chosen file in another app. onCreate first requests a display ad into adContainer. It then
 * queries MediaStore for file paths, wraps each path in a ModelLabel and gives the list to
 * MediaListAdapter. The back and action buttons share one listener class, told apart by the index
 * 0 or 1. openFile builds a content URI through the app's FileProvider and starts a viewer
 * activity, showing a toast if no app can handle it.
 */
package com.app.mirrorlink.ui.activities.videos

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.app.mirrorlink.app.BaseActivity
import app.ui.adapters.MediaListAdapter
import app.video.VideoActivityBindingInflater
import app.video.VideoActivityClickListener
import app.onboarding.LaunchRouter
import ads.showDisplayAd
import car.catalog.ModelLabel
import app.databinding.ActivityVideoBinding
import java.io.File

class VideoActivity : BaseActivity<ActivityVideoBinding>(VideoActivityBindingInflater) {
    lateinit var adapter: MediaListAdapter

    override fun getStatusBarAnchor(): View = binding.statusBarView
    override fun getNavigationBarAnchor(): View = binding.navigationBarView
    override val isEdgeToEdgeEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LaunchRouter.getCoreServices().showDisplayAd(this, binding.adContainer, this, "Large_Bidder_AdUnits", "video_activity_create")

        binding.videosRecycler.layoutManager = GridLayoutManager(this, 3)
        val projection = arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID)
        // managedQuery ties the cursor to the activity lifecycle, which is why it is not closed
        // here; only the DATA path column is read below.
        val cursor = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, "datetaken DESC")
        val modelLabels = ArrayList<ModelLabel>()
        for (i in 0 until cursor.count) {
            cursor.moveToPosition(i)
            val dataColumnIndex = cursor.getColumnIndex(MediaStore.Video.Media.DATA)
            val modelLabel = ModelLabel()
            modelLabel.text = cursor.getString(dataColumnIndex)
            modelLabels.add(modelLabel)
        }
        adapter = MediaListAdapter(this@VideoActivity, modelLabels, 1)
        binding.videosRecycler.setAdapter(adapter)
        binding.backButton.setOnClickListener(VideoActivityClickListener(this, 0))
        binding.actionButton.setOnClickListener(VideoActivityClickListener(this, 1))
    }

    companion object {
        const val defaultIndex = 0

        // Opens the file in an external viewer through the app's FileProvider; known video extensions get a video MIME type
        fun openFile(context: VideoActivity, url: File, vfile: String) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                val videoUri: Uri? = FileProvider.getUriForFile(context, "${context.applicationContext.packageName}.provider", File(vfile))
                if (url.toString().endsWith(".3gp") || url.toString().endsWith(".mpg") || url.toString().endsWith(".mpeg") || url.toString().endsWith(".mpe") || url.toString().endsWith(".mp4") || url.toString().endsWith(".avi")) {
                    intent.setDataAndType(videoUri, "video/*")
                } else {
                    intent.setDataAndType(videoUri, "*/*")
                }
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                // The read grant lets the receiving app open the content URI without needing its
                // own storage permission.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "No application found which can open the file", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
