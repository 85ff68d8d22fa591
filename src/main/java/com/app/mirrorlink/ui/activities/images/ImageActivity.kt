/*
 * Shows the device's gallery images in a three-column grid and opens a chosen file in another app.
 * onCreate first requests an ad into the placeholder. It then queries MediaStore for image file
 * paths, newest first, wraps each path in a BrandLabel and hands the list to MediaListAdapter. The
 * two header buttons get ImageClickListener instances that differ only by their integer argument.
 * The companion's openFile builds a FileProvider content URI for a path, picks a MIME type from
 * the file name's ending and launches an ACTION_VIEW intent.
 */
package com.app.mirrorlink.ui.activities.images

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import databinding.ActivityImageBinding
import app.ui.adapters.ActivityImageInflater
import gallery.ImageClickListener
import app.ui.adapters.MediaListAdapter
import car.catalog.BrandLabel
import com.app.mirrorlink.app.BaseActivity
import java.io.File
import ads.AdManager
import adloader.AdLoader

class ImageActivity : BaseActivity<ActivityImageBinding>(ActivityImageInflater.INFLATER) {

    /**
     * Assigned in onCreate, so reading it before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageAdapter: MediaListAdapter

    override fun getStatusBarAnchor(): View? = binding.inHeader

    override fun getNavigationBarAnchor(): View? = binding.root

    override val isEdgeToEdgeEnabled=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AdLoader.showAd(
            AdManager.getInstance(),
            this,
            binding.adplaceholder,
            this,
            "Large_Bidder_AdUnits",
            "image_activity_create",
            48
        )

        // Span count 3 fills rows left to right, so ten images take four rows: 3, 3, 3 and 1.
        binding.rvIamges.layoutManager = GridLayoutManager(this, 3)

        // The query runs synchronously inside onCreate, so the adapter gets the full list before
        // the grid is shown.
        val imagePaths = fetchGalleryImages()
        imageAdapter = MediaListAdapter(this, imagePaths, 0)
        binding.rvIamges.adapter = imageAdapter
        binding.btnTitle.setOnClickListener(ImageClickListener(this,0))
        binding.btnEdit.setOnClickListener(ImageClickListener(this,1))
    }

    /**
     * Queries external images with managedQuery, which lets the activity manage the cursor's
     * lifetime. Rows are ordered by DATE_TAKEN descending, and each row becomes one BrandLabel
     * whose text is the DATA path. An empty result returns an empty list.
     */
    private fun fetchGalleryImages(): ArrayList<BrandLabel> {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID)
        val cursor = managedQuery(uri, projection, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC")
        val images = ArrayList<BrandLabel>()

        // getColumnIndexOrThrow throws IllegalArgumentException when the column is missing; it is
        // looked up once, outside the loop.
        val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        // The cursor starts before the first row, so the first moveToNext reaches row one; on an
        // empty cursor it returns false and the loop never runs.
        while (cursor.moveToNext()) {
            val bitmap = BrandLabel()
            bitmap.text = cursor.getString(columnIndex)
            Log.e("working", "fetchGalleryImages: "+bitmap.text )
            images.add(bitmap)
        }
        return images
    }

    companion object {
        @JvmStatic
        fun openFile(activity: ImageActivity, selectedFile: File, strFilePath: String) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)

                // The authority is the package name plus ".provider" and must match a FileProvider
                // whose paths cover the file. Otherwise getUriForFile throws
                // IllegalArgumentException, which leaves openFile because only
                // ActivityNotFoundException is caught. The URI comes from strFilePath, while the
                // type below is chosen from selectedFile's name.
                var contentUri = FileProvider.getUriForFile(
                    activity,
                    activity.applicationContext.packageName + ".provider", File(strFilePath)
                )

                if (selectedFile.toString().endsWith(".gif")) {
                    //GIF file
                    intent.setDataAndType(contentUri, "image/gif")
                } else if (selectedFile.toString().endsWith(".jpg") || selectedFile.toString()
                        .endsWith(".jpeg")
                ) {
                    //JPG file
                    intent.setDataAndType(contentUri, "image/jpeg")
                } else if (selectedFile.toString().endsWith(".png")) {
                    //PNG file
                    intent.setDataAndType(contentUri, "image/png")
                } else if (selectedFile.toString().endsWith(".txt")) {
                    //Text file
                    intent.setDataAndType(contentUri, "text/plain")
                } else {
                    //Other files
                    intent.setDataAndType(contentUri, "*/*")
                }
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                // The flags assignment above replaces all earlier flags, so the read grant is
                // added afterwards; it lets the receiving app read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activity.startActivity(intent)

            } catch (e: ActivityNotFoundException) {
                // Reached when no installed app accepts ACTION_VIEW for this URI and type.
                Toast.makeText(
                    activity,
                    "No application found which can open the file",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

}
