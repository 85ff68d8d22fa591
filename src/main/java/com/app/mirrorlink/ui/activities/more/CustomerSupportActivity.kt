/*
 * Support screen that collects a subject and a message and passes them to an email app.
 * attachBaseContext applies the saved language before any resources are read. onCreate requests an
 * ad and wires the back and send buttons. The send handler stops at the first empty field and
 * gives it focus. sendEmail rereads both fields and fires a mailto ACTION_SENDTO intent through a
 * chooser.
 */
package com.app.mirrorlink.ui.activities.more

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.core.net.toUri
import app.ui.bindings.CustomerSupportBindingInflater
import com.app.mirrorlink.databinding.ActivityCustomerSupportBinding as CustomerSupportBinding
import com.app.mirrorlink.app.BaseActivity
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import listeners.BackClickListener
import ads.AdManager
import adloader.AdLoader
import java.util.Locale

@SuppressLint("UseKtx")
class CustomerSupportActivity : BaseActivity<CustomerSupportBinding>(CustomerSupportBindingInflater){

    /**
     * Reads "language" from the "Mirror_Link_Pref" preferences and falls back to "en" when it is
     * absent. It sets the JVM default locale and wraps the context in a configuration for that
     * locale, so strings resolve in it from onCreate on. A null newBase is passed through to super
     * unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {
        val updatedContext = newBase?.let {
            val prefs = it.getSharedPreferences("Mirror_Link_Pref", MODE_PRIVATE)
            val lang = prefs.getString("language", null) ?: "en"
            // The stored value is used as a language code, so "fr" yields a French locale with no
            // country.
            val locale = Locale(lang)
            Locale.setDefault(locale)

            val config = it.resources.configuration
            config.setLocale(locale)
            it.createConfigurationContext(config)
        }
        super.attachBaseContext(updatedContext)
    }

    override fun getStatusBarAnchor(): View? = binding.inHeader

    override fun getNavigationBarAnchor(): View? = binding.inBanner

    override val isEdgeToEdgeEnabled=false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdLoader.showAd(AdManager.getInstance(),this,binding.adPlaceHolderView,this,"Large_Bidder_AdUnits","customer_support_activity_create",
            48)

        binding.btnBack.setOnClickListener(BackClickListener(this, 25))
        // Looked up by id rather than through binding; sendEmail looks them up again the same way.
        val editTextSubject = findViewById<EditText>(R.id.editTextSubject)
        val editTextMessage = findViewById<EditText>(R.id.editTextMessage)

        binding.btnSend.setOnClickListener {
            // Only an exactly empty string stops sending, so a subject of two spaces passes. The
            // subject is checked first, so when both fields are empty the subject gets focus.
            when (val textSubject = editTextSubject.text.toString()) {
                "" ->{
                    editTextSubject.requestFocus()
                    return@setOnClickListener
                }
                else -> {
                    editTextSubject.clearFocus()
                }
            }

            when (val textMessage = editTextMessage.text.toString()) {
                "" ->{
                    editTextMessage.requestFocus()
                    return@setOnClickListener
                }
                else -> {
                    editTextMessage.clearFocus()
                }
            }

            sendEmail()
        }
    }

    /**
     * Reads subject and message at send time. The mailto data limits the targets to apps that
     * handle that scheme, and the chooser lets the user pick one each time.
     */
    private fun sendEmail() {
        val toEmail = "support@app.example"
        val subject = findViewById<EditText>(R.id.editTextSubject).text.toString()
        val message = findViewById<EditText>(R.id.editTextMessage).text.toString()

        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = "mailto:$toEmail".toUri() // Only email apps will handle this
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, message)
        }

        // Any exception from starting the chooser is printed and reported with a short toast
        // instead of crashing the screen.
        try {
            startActivity(Intent.createChooser(intent, "Choose Email App"))
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "No email app found", Toast.LENGTH_SHORT).show()
        }
    }
}
