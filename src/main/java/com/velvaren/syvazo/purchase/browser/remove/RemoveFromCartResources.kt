package com.velvaren.syvazo.purchase.browser.remove

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.purchase.R
import java.util.Locale

internal class RemoveFromCartResources(private val context: Context) {
    fun getRemoveSelectedLabel() =
        context.getString(R.string.Z0)

    fun getRemoveNotSelectedLabel() =
        context.getString(R.string.Y0)

    fun getRemoveNotAvailableLabel() =
        context.getString(R.string.X0)

    fun getRemoveAllLabel() =
        context.getString(R.string.U0)

    /**
     * These need a composition to run, unlike the Context getters above, which work outside
     * Compose.
     */
    object Texts {
        @Composable
        fun removeFromCart() =
            stringResource(R.string.W0)

        // Locale.ROOT keeps the uppercasing the same whatever the device locale is.
        @Composable
        fun confirmSelection() =
            stringResource(R.string.V0).uppercase(Locale.ROOT)
    }
}
