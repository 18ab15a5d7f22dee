package com.dalveza.wadirectmsg

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.onesignal.OneSignal
import com.rilixtech.widget.countrycodepicker.CountryCodePicker

import java.net.URLEncoder

class MainActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any ad call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdView : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        configureOnesignal()
        mAdView = findViewById(R.id.mAdView)
        setupAdmobBannerAds(mAdView)
        findViewById<View>(R.id.btnSendMessage).setOnClickListener {
            openWhatsAppDeeplink()
        }
        // If the telephony lookup or the picker call throws, the picker keeps whatever country it
        // already shows.
        try {
            val telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            val networkCountryIso = telephonyManager.networkCountryIso
            findViewById<CountryCodePicker>(R.id.countryCodePicker).setCountryForNameCode(
                networkCountryIso
            )
        } catch (e: Exception) {

        }
    }

    /**
     * Foreground notifications are shown in the tray, and the device unsubscribes when the user
     * disables notifications.
     */
    private fun configureOnesignal() {
        OneSignal.startInit(this)
            .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
            .unsubscribeWhenNotificationsAreDisabled(true)
            .init()
    }

    private fun openWhatsAppDeeplink() {
        try {
            val message = findViewById<EditText>(R.id.etWhatsAppMessage).text
            val mobileNo = findViewById<EditText>(R.id.etMobileNumber).text
            val selectedCountryCode =
                findViewById<CountryCodePicker>(R.id.countryCodePicker).selectedCountryCode
            // Nothing launches without a number; an empty message is allowed.
            if (!TextUtils.isEmpty(mobileNo)) {
                // Joined with no separator, so code 91 and number 98765 give phone=9198765.
                var url: String = "whatsapp://send?phone=" + selectedCountryCode + mobileNo
                if (!TextUtils.isEmpty(message)) {
                    // Encoding makes the text URL-safe, e.g. hi there becomes hi+there.
                    url += "&text=" + URLEncoder.encode(message.toString(), "UTF-8")
                }
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            } else {
                Toast.makeText(this, "Please enter mobile number", Toast.LENGTH_SHORT).show()
            }
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "WhatsApp not installed.", Toast.LENGTH_SHORT).show()
        }

    }

    private fun setupAdmobBannerAds(adView: AdView) {
        MobileAds.initialize(this)
        adView.visibility = View.VISIBLE
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(
            adRequest
        )
    }

}
