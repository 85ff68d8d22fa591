/*
 * Troubleshooting screen that requests an ad, wires two TroubleClickListener actions and shows
 * four string resources as a bulleted list in one TextView. The strings are joined with newlines,
 * and each line gets its own BulletSpan covering exactly its characters.
 */
package com.app.mirrorlink.ui.activities.more

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.View
import android.widget.TextView
import databinding.ActivityTroubleBinding
import app.ui.bindings.TroubleBindingInflater
import more.TroubleClickListener
import com.app.mirrorlink.app.BaseActivity
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import ads.AdManager
import adloader.AdLoader

class TroubleActivity : BaseActivity<ActivityTroubleBinding>(TroubleBindingInflater) {

    override fun getStatusBarAnchor(): View? = binding.inHeader

    override fun getNavigationBarAnchor(): View? = binding.inBanner

    override val isEdgeToEdgeEnabled=false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdLoader.showAd(AdManager.getInstance(),this,binding.adplaceholder,this,"Large_Bidder_AdUnits","trouble_activity_create",
            48)

        binding.btnTroubleTitle.setOnClickListener(TroubleClickListener(this,0))
        binding.tvTap.setOnClickListener(TroubleClickListener(this,1))

        val bulletTextView = findViewById<TextView>(R.id.bulletTextView)

        val bulletPoints = listOf(
            getString(R.string.t1),
            getString(R.string.t2),
            getString(R.string.t3),
            getString(R.string.t4)
        )

        val bulletedString = SpannableString(bulletPoints.joinToString("\n"))

        // index is the start offset of the current line in the joined text. With lines of length
        // 10 and 7, the spans cover 0–10 and 11–18, because the newline sits at 10.
        var index = 0
        bulletPoints.forEach { point ->
            bulletedString.setSpan(BulletSpan(20), index, index + point.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            index += point.length + 1 // account for "\n"
        }

        bulletTextView.text = bulletedString

    }
     
}
