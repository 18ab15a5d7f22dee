// Stand-in for the country code picker (not served): shows "+" and the calling code.
package com.rilixtech.widget.countrycodepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * A TextView showing only "+code", with no flag or country selection dialog.
 */
class CountryCodePicker(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    val selectedCountryCode get() = text.substring(1)

    init {
        text = "+1"
    }

    fun setCountryForNameCode(nameCode: String) {
        val code = PhoneNumberUtil.getInstance().getCountryCodeForRegion(nameCode.uppercase())
        if (code != 0) text = "+$code"
    }
}
