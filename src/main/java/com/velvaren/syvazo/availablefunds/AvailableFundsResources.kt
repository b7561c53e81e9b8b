/*
 * Gathers the available-funds screen's text and image resources in one place. Members backed by
 * Context call getString on every access, because each is a getter or function rather than a
 * stored value. The Label members only wrap a resource id to be resolved later. The nested
 * Painters and Texts objects need no Context and must be called from inside composition.
 */
package com.velvaren.syvazo.availablefunds

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.common.model.Label

class AvailableFundsResources(private val context: Context) {
    val titleLabel: Label get() = Label.Companion.fromResource(R.string.available_funds_title)
    val primaryButtonText: String get() = context.getString(R.string.available_funds_primary_button)
    fun getSecondaryButtonText(): String = context.getString(R.string.available_funds_secondary_button)
    fun getDescriptionText(): String = context.getString(R.string.available_funds_description)
    val hintText: String get() = context.getString(R.string.available_funds_hint)
    val footerLabel: Label get() = Label.Companion.fromResource(R.string.available_funds_footer)
    val headerLabel: Label get() = Label.Companion.fromResource(R.string.available_funds_header)
    /**
     * Passes amount as the format argument of the resource string, so an amount of 250 fills the
     * string's placeholder with 250.
     */
    fun getAmountText(amount: Int): String = context.getString(R.string.available_funds_amount, amount)
    val limitLabel: Label get() = Label.Companion.fromResource(R.string.available_funds_limit)
    val emptyStateLabel: Label get() = Label.Companion.fromResource(R.string.available_funds_empty_state)

    object Painters {
        @Composable
        fun tutorialImage(): Painter = painterResource(R.drawable.available_funds_tutorial_image)
    }

    object Texts {
        @Composable
        fun tutorialImageContentDescription(): String =
            stringResource(R.string.available_funds_tutorial_image_content_description)

        @Composable
        fun tertiaryButton(): String = stringResource(R.string.available_funds_tertiary_button)
    }
}
