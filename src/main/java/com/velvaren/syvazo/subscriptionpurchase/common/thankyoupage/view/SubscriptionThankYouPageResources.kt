/*
 * Groups the thank-you page's strings, colors and images. Instance members return Labels, or
 * resolve colors through the injected Context, and can be read outside composition. The nested
 * Painters and Texts objects call painterResource and stringResource, so they work only inside a
 * composable.
 */
package com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.view

import android.content.Context
import androidx.annotation.ColorInt
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.subscriptionpurchase.R
import org.koin.core.annotation.Factory

/**
 * Koin's Factory scope gives each injection a new instance, and every getter builds a fresh Label
 * or resolves the color again on each read instead of caching it.
 */
@Factory
internal class SubscriptionThankYouPageResources(private val context: Context) {

    val titleLabel: Label get() = Label.fromResource(R.string.x)

    val subtitleLabel: Label get() = Label.fromResource(R.string.A)

    val poolingLabel: Label get() = Label.fromResource(R.string.v)

    val secondaryTitleLabel: Label get() = Label.fromResource(R.string.w)

    val secondarySubtitleLabel: Label get() = Label.fromResource(R.string.u)

    val premiumLabel: Label get() = Label.fromResource(R.string.z)

    val noteLabel: Label get() = Label.fromResource(R.string.r)

    val footerLabel: Label get() = Label.fromResource(R.string.s)

    /**
     * Returns a resolved color int, not a resource id; the ColorInt annotation on the getter lets
     * lint flag a resource id passed where a color is expected.
     */
    @get:ColorInt
    val secondaryColor: Int
        get() = context.getColor(R.color.b)

    @get:ColorInt
    val accentColor: Int
        get() = context.getColor(R.color.a)

    /**
     * These are objects, so composables can call them without an injected instance or a Context.
     */
    object Painters {
        @Composable
        fun moneyBoxIcon() = painterResource(id = R.drawable.d)

        @Composable
        fun premiumIcon() = painterResource(id = R.drawable.h)

        @Composable
        fun closeIcon() = painterResource(id = R.drawable.g)
    }

    object Texts {
        @Composable
        fun poolingText() = stringResource(R.string.t)

        @Composable
        fun checkBenefitsText() = stringResource(R.string.y)

        @Composable
        fun continuePurchasesText() = stringResource(R.string.q)
    }
}
