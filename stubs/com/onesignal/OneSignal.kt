// Stand-in for the push SDK (not served): no push service.
package com.onesignal

import android.content.Context

/**
 * init starts no push service, unlike OneSignal.
 */
object OneSignal {
    enum class OSInFocusDisplayOption { Notification }

    class Builder {
        fun inFocusDisplaying(option: OSInFocusDisplayOption) = this
        fun unsubscribeWhenNotificationsAreDisabled(set: Boolean) = this
        fun init() {}
    }

    fun startInit(context: Context) = Builder()
}
