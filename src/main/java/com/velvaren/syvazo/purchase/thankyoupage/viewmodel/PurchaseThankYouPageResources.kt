/*
 * Provides the thank-you page's colors, labels, composable strings and painter from Android
 * resources. The color and label properties have no backing field, so each read calls
 * `context.getColor` or `Label.fromResource` again. `Texts` and `Painters` hold `@Composable`
 * functions, so they can only be called during composition and read resources from the
 * composition's context rather than the injected `Context`.
 */
package com.velvaren.syvazo.purchase.thankyoupage.viewmodel

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.purchase.R

import org.koin.core.annotation.Factory

@Factory
internal class PurchaseThankYouPageResources(
    private val context: Context,
) {

    /**
     * Supplies the color used for PROCESSING and for push-eligible methods.
     */
    val primaryColor: Int
        get() = context.getColor(R.color.c)

    /**
     * Supplies the color used for bank transfers and for methods that are not push eligible.
     */
    val secondaryColor: Int
        get() = context.getColor(R.color.d)

    val defaultFailureLabel: Label
        get() = Label.fromResource(R.string.h1)

    val failureTitle: Label
        get() = Label.fromResource(R.string.j1)

    val processingTitle: Label
        get() = Label.fromResource(R.string.k1)

    val activeSubscriptionLabel: Label
        get() = Label.fromResource(R.string.f1)

    val processingSubscriptionLabel: Label
        get() = Label.fromResource(R.string.g1)

    val defaultSuccessLabel: Label
        get() = Label.fromResource(R.string.i1)

    val successTitle: Label
        get() = Label.fromResource(R.string.l1)

    object Texts {

        @Composable
        fun bankTransferFooter(): String =
            stringResource(R.string.B1)

        @Composable
        fun transferTitle(): String =
            stringResource(R.string.A1).uppercase()

        @Composable
        fun amount(): String =
            stringResource(R.string.v1).uppercase()

        @Composable
        fun recipientInfo(): String =
            stringResource(R.string.y1).uppercase()

        @Composable
        fun recipientAccountNumber(): String =
            stringResource(R.string.z1).uppercase()

        @Composable
        fun copy(): String =
            stringResource(R.string.w1)
    }

    object Painters {

        @Composable
        fun copy(): Painter =
            painterResource(R.drawable.E)
    }
}
