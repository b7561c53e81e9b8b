/*
 * Gives the reviews screens their strings and drawables. The nested Texts and Painters objects
 * return resource ids or labels that need no Context. Their @Composable members resolve through
 * Compose, so they can only be called during composition. The two tab title methods resolve
 * strings right away through the injected Context, which lets ReviewsFactory build tab state
 * outside composition.
 */
package com.velvaren.syvazo.reviews.list

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.reviews.R

internal class ReviewsResources(
    private val context: Context,
) {
    object Texts {
        fun getSubtitleRes() = R.string.reviews_subtitle

        fun getMerchantTitleRes() = R.string.reviews_merchants_title

        fun getProductTitleRes() = R.string.reviews_products_title

        @Composable
        fun productImageContentDescription() = stringResource(R.string.reviews_product_image_content_description)

        fun getPlaceholderLabel() = Label.fromStringRes(R.string.reviews_placeholder)
    }

    object Painters {
        @Composable
        fun arrowRight() = painterResource(R.drawable.ic_arrow_right)

        fun getBadgeIconRes() = R.drawable.reviews_badge_icon

        fun getPlaceholderIconRes() = R.drawable.reviews_placeholder_icon
    }

    fun getProductTabTitle(): String = context.getString(R.string.reviews_products_tab_title)
    fun getMerchantTabTitle(): String = context.getString(R.string.reviews_merchants_tab_title)
}
