/*
 * Drives MainActivity under Robolectric through three clicks on the same send button: with no
 * number it expects a prompt toast, with a number it expects a WhatsApp intent, and with activity
 * checks on it expects a not-installed toast.
 */
package com.dalveza.wadirectmsg

import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun sendOpensWhatsAppChat() {
        val app = RuntimeEnvironment.getApplication()
        // The expected phone 919876543210 is the typed 9876543210 with 91 in front, so this "in"
        // network country sets the prefix.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("in")
        val activity = Robolectric.setupActivity(MainActivity::class.java)
        val send = activity.findViewById<View>(R.id.btnSendMessage)
        send.performClick()
        assertEquals("Please enter mobile number", ShadowToast.getTextOfLatestToast())
        activity.findViewById<EditText>(R.id.etMobileNumber).setText("9876543210")
        activity.findViewById<EditText>(R.id.etWhatsAppMessage).setText("Hi & bye")
        send.performClick()
        assertEquals(
            "whatsapp://send?phone=919876543210&text=Hi+%26+bye",
            shadowOf(activity).nextStartedActivity.dataString
        )
        // Now startActivity throws ActivityNotFoundException when no activity resolves the intent,
        // and none handles whatsapp: here.
        shadowOf(app).checkActivities(true)
        send.performClick()
        assertEquals("WhatsApp not installed.", ShadowToast.getTextOfLatestToast())
    }
}
