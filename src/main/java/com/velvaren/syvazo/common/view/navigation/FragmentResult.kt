/*
 * Parcelable result that a fragment hands back, carrying a string request code, a data bundle, an
 * optional intent, result code and Android request code, and a keyboard request that defaults to
 * hiding.
 */
package com.velvaren.syvazo.common.view.navigation

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.velvaren.syvazo.common.view.model.KeyboardRequest
import kotlinx.parcelize.Parcelize

@Parcelize
data class FragmentResult(
    val requestCode: String,
    val data: Bundle = Bundle.EMPTY,
    val dataIntent: Intent? = null,
    val resultCode: String? = null,
    val keyboardRequest: KeyboardRequest = KeyboardRequest.HIDE,
    val androidRequestCode: Int? = null
) : Parcelable {

    /**
     * Puts the whole result and, separately, its bundle into a new Intent under two fixed extra
     * keys.
     */
    fun toIntent(): Intent = Intent()
        .putExtra("FRAGMENT_RESULT_KEY", this)
        .putExtra("FRAGMENT_RESULT_BUNDLE_KEY", data)
}
