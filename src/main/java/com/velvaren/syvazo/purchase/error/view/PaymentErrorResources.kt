/*
 * Supplies the payment error screen's strings, painters and color. Texts and Painters have
 * composable getters that look up resources from the current composition, so they can only be read
 * inside composable code. The color instead goes through the injected Context and works outside
 * composition.
 */
package com.velvaren.syvazo.purchase.error.view

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.ui.R
import org.koin.core.annotation.Factory

/**
 * Koin builds a new instance for every injection request instead of sharing one.
 */
@Factory
class PaymentErrorResources(
    private val context: Context
) {

    object Texts {

        val contentTitle: String
            @Composable
            get() = stringResource(R.string.payment_error_content_title)

        val proceed: String
            @Composable
            get() = stringResource(R.string.payment_error_proceed)

        val errorIconContentDescription: String
            @Composable
            get() = stringResource(R.string.payment_error_icon_content_description)
    }

    object Painters {

        val errorImage
            @Composable get() = painterResource(R.drawable.payment_error_image)

        val warningIcon
            @Composable get() = painterResource(id = R.drawable.ic_payment_error_warning)
    }

    /**
     * A getter, so the color is read from the context again on every access.
     */
    val color get() = context.getColor(R.color.payment_error_color)
}
