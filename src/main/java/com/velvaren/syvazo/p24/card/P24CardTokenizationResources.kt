/*
 * Reads the P24 button colors and the confirm and cancel labels from app resources through the
 * context wrapper, for use when styling the card tokenization form.
 */
package com.velvaren.syvazo.p24.card

import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.p24.R

class P24CardTokenizationResources(
    private val appContextWrapper: ApplicationContextWrapper
) {

    // region Colors
    fun getAccentColor(): Int {
        // Colors come from context.getColor, while labels go through the wrapper's own getString;
        // each call reads the resource again and nothing is cached.
        return appContextWrapper.context
            .getColor(R.color.p24_button_accent)
    }

    fun getSecondaryColor(): Int {
        return appContextWrapper.context
            .getColor(R.color.p24_button_secondary)
    }

    fun getPrimaryColor(): Int {
        return appContextWrapper.context
            .getColor(R.color.p24_button_primary)
    }
    // endregion

    // region Text
    fun getConfirmText(): String {
        return appContextWrapper.getString(R.string.p24_tokenize_confirm_text)
    }

    fun getCancelText(): String {
        return appContextWrapper.getString(R.string.p24_tokenize_cancel_text)
    }
    // endregion
}
