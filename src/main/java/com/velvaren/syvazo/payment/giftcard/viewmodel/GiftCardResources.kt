/*
 * Serves the gift card sheet's resources in two ways. The plain methods resolve strings through
 * the injected Context at call time and return drawable and color ids unresolved. Texts and
 * Painters can be read only inside a composable, since stringResource and painterResource use the
 * composition's context. The info icon is reachable both ways.
 */
package com.velvaren.syvazo.payment.giftcard.viewmodel

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.payment.R

/**
 * The gift card sheet's texts and icons: the result icons and their descriptions for the factory,
 * the form's texts and the info icon for the composables.
 */
class GiftCardResources(private val context: Context) {

    /**
     * The drawable and color ids are returned raw; the caller resolves them.
     */
    fun successIconRes(): Int = R.drawable.ic_payment_gift_card_success
    /**
     * getString resolves against the Context each time it is called, so the text follows that
     * Context's configuration at call time.
     */
    fun successIconContentDescription(): String = context.getString(R.string.payment_gift_card_success)
    fun successIconColorRes(): Int = R.color.payment_gift_card_success
    fun errorIconRes(): Int = R.drawable.ic_payment_gift_card_error
    fun errorIconContentDescription(): String = context.getString(R.string.payment_gift_card_error)
    fun errorIconColorRes(): Int = R.color.payment_gift_card_error
    fun infoIconRes(): Int = R.drawable.ic_payment_gift_card_info
    fun infoIconContentDescription(): String = context.getString(R.string.payment_gift_card_info)
    fun infoIconColorRes(): Int = R.color.payment_gift_card_info
    /**
     * Used by the fragment for the sheet's header.
     */
    fun title(): String = context.getString(R.string.payment_gift_card_title)
    /**
     * Shown by the fragment as a long toast when an app error event arrives.
     */
    fun requestError(): String = context.getString(R.string.payment_gift_card_request_error)

    /** The form's texts, read in composition. */
    object Texts {
        val buttonText: String @Composable get() = stringResource(R.string.payment_gift_card_button)
        val codeLabel: String @Composable get() = stringResource(R.string.payment_gift_card_code_label)
        val pinLabel: String @Composable get() = stringResource(R.string.payment_gift_card_pin_label)
        val hint: String @Composable get() = stringResource(R.string.payment_gift_card_hint)
        val iconContentDescription: String @Composable get() = stringResource(R.string.payment_gift_card_result_icon)
    }

    /** The icons the composables draw. */
    object Painters {
        /**
         * Same drawable as infoIconRes, loaded as a Painter in composition.
         */
        val info: Painter @Composable get() = painterResource(R.drawable.ic_payment_gift_card_info)
    }
}
