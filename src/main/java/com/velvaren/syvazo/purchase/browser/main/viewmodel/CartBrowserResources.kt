/*
 * Hands out the cart screen's strings and icons in two ways. Label and Image values are built on
 * each read, for code that resolves them later with a context. The nested Texts and Painters
 * objects hold composable getters that resolve at once during composition.
 */
package com.velvaren.syvazo.purchase.browser.main.viewmodel

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label

/**
 * Texts and icons of the cart screen: the labels its view entities carry, and the ones its
 * composables read directly.
 */
class CartBrowserResources(
    private val context: Context,
) {
    /**
     * These are getters, not stored values, so each read builds a new Label.
     */
    val likedLabel: Label get() = Label.of(R.string.cart_browser_liked)

    val unlikedLabel: Label get() = Label.of(R.string.cart_browser_like)

    val merchantUpsellLabel: Label get() = Label.of(R.string.cart_browser_merchant_upsell)

    /**
     * saved picks the liked icon, and otherwise the plain like icon is used.
     */
    fun likeIcon(saved: Boolean): Image =
        Image.fromResource(if (saved) R.drawable.ic_cart_browser_liked else R.drawable.ic_cart_browser_like)

    /**
     * The count goes in as the string's format argument, so 3 yields the quantity text built with
     * 3.
     */
    fun quantityLabel(quantity: Int): Label = Label.of(R.string.cart_browser_quantity, quantity)

    /** "Select all" while anything is left to select, "Deselect all" when everything is. */
    fun toggleLabel(state: ToggleableState): Label = when (state) {
        ToggleableState.On -> Label.of(R.string.cart_browser_deselect_all)
        // Indeterminate, a partial selection, shares the select-all text.
        ToggleableState.Off, ToggleableState.Indeterminate -> Label.of(R.string.cart_browser_select_all)
    }

    /**
     * Readable only from composition, since each getter calls stringResource and so follows the
     * current configuration.
     */
    object Texts {
        val title: String @Composable get() = stringResource(R.string.cart_browser_title)

        val menu: String @Composable get() = stringResource(R.string.cart_browser_menu)

        val submitButton: String @Composable get() = stringResource(R.string.cart_browser_submit)

        val calculateInstallmentButton: String
            @Composable get() = stringResource(R.string.cart_browser_calculate_installment)

        val summaryPrompt: String @Composable get() = stringResource(R.string.cart_browser_summary_prompt)

        @Composable
        fun summaryTitle(): String = stringResource(R.string.cart_browser_summary_title)
    }

    /**
     * Works the same as Texts but for drawables: painterResource also needs composition.
     */
    object Painters {
        val menu: Painter @Composable get() = painterResource(R.drawable.ic_cart_browser_menu)

        @Composable
        fun expandArrow(): Painter = painterResource(R.drawable.ic_cart_browser_expand_arrow)
    }
}
