/*
 * Supplies the strings, label and drawable ids for the gift card categories sheet and its error
 * state, reading text from the injected Context. Koin's Factory annotation gives each injection a
 * new instance. Every property getter and function looks the string up again on each call rather
 * than caching it.
 */
package com.velvaren.syvazo.payment.giftcard.view.error.sheet

import android.content.Context
import com.velvaren.syvazo.common.extension.asLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.payment.R
import org.koin.core.annotation.Factory

@Factory
class GiftCardCategoriesResources(
    private val context: Context,
) {
    val title: String
        get() = context.getString(R.string.payment_categories_title)

    val subtitle: String
        get() = context.getString(R.string.payment_categories_subtitle)

    val label: Label
        get() = context.getString(R.string.payment_categories_apply_label).asLabel()

    /**
     * Returns a resource id only; the Context is not used, and the same holds for
     * errorIllustration.
     */
    val iconRes: Int
        get() = R.drawable.ic_chevron_next

    val description: String
        get() = context.getString(R.string.payment_categories_apply_description)

    fun errorTitle(): String = context.getString(R.string.payment_categories_error_title)

    fun errorDescription(): Label = context.getString(R.string.payment_categories_error_description).asLabel()

    fun errorButtonText(): String = context.getString(R.string.payment_categories_error_button)

    fun errorIllustration(): Int = R.drawable.payment_categories_error
}
