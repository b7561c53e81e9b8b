/*
 * Supplies the account feature's labels and images from Android resources. The plain getters and
 * functions read strings through the injected Context on every call and wrap them with toLabel,
 * except greeting and farewell, which return raw strings. The nested Texts and Painters objects
 * instead resolve resources inside composition, so they need no Context but can only run from
 * composable code. Koin's @Factory creates a new instance for each injection.
 */
package com.velvaren.syvazo.feature.account.view

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.account.orders.OrderDetailsPreview
import com.velvaren.syvazo.feature.account.R
import org.koin.core.annotation.Factory

@Factory
class AccountResources(
    private val context: Context,
) {
    /**
     * Passes count as the one format argument to the string resource, so a count of 3 is
     * substituted into the resource's placeholder.
     */
    fun getCountLabel(count: Int): Label =
        context.getString(R.string.q, count).toLabel()

    /**
     * A getter rather than a stored value, so each read looks the string up again through the
     * Context.
     */
    val emptyLabel: Label
        get() = context.getString(R.string.s).toLabel()

    val infoLabel: Label
        get() = context.getString(R.string.t).toLabel()

    /**
     * If extendPickupDateAction or its value is null, orEmpty replaces the null with an empty
     * string, so the label is never null.
     */
    fun getPickupDateLabel(preview: OrderDetailsPreview): Label =
        preview.actionsData
            .extendPickupDateAction
            ?.value
            .orEmpty()
            .toLabel()

    val greeting: String
        get() = context.getString(R.string.I)

    val farewell: String
        get() = context.getString(R.string.J)

    /**
     * These read resources through stringResource from the current composition, not through the
     * injected Context.
     */
    object Texts {
        @Composable
        fun favouritesHeader(): String = stringResource(R.string.a)

        @Composable
        fun headerMore(): String = stringResource(R.string.c)

        @Composable
        fun messages(): String = stringResource(R.string.B)

        @Composable
        fun premium(): String = stringResource(R.string.D)

        @Composable
        fun settings(): String = stringResource(R.string.A)

        @Composable
        fun signedOutTitle(): String = stringResource(R.string.H)

        @Composable
        fun signedOutSubtitle(): String = stringResource(R.string.F)

        @Composable
        fun signedOutIconContentDescription(): String = stringResource(R.string.E)

        @Composable
        fun signedOutLoginButton(): String = stringResource(R.string.G)
    }

    /**
     * Image resources are also resolved during composition, here with painterResource.
     */
    object Painters {
        @Composable
        fun signedOutUser(): Painter = painterResource(R.drawable.d)

        @Composable
        fun arrowRight(): Painter = painterResource(R.drawable.g)
    }
}
