/*
 * Centralizes the drawable and string resources of the client code screen. The getter functions
 * wrap resource IDs in Image and Label values that can be resolved later. The nested Texts and
 * Painters objects resolve resources directly during composition.
 */
package com.velvaren.syvazo.browser.viewmodel.code

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.browser.R
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import org.koin.core.annotation.Factory

@Factory
class ClientCodeResources {

    /**
     * These calls only wrap a resource ID and need no Composable context, so the factory can call
     * them outside composition.
     */
    internal fun getPremiumImage() = Image.fromResource(R.drawable.a)
    internal fun getPremiumLabel() = Label.fromResource(R.string.h)
    internal fun getFundsImage() = Image.fromResource(R.drawable.c)
    internal fun getFundsLabel() = Label.fromResource(R.string.k)
    internal fun getPayAndGoLabel() = Label.fromResource(R.string.l)

    object Texts {
        val title
            @Composable get() = stringResource(
                R.string.j,
            )

        val loadError
            @Composable get() = stringResource(
                R.string.g,
            )

        val retry
            @Composable get() = stringResource(
                R.string.i,
            )

        val googleWalletContentDescription
            @Composable get() = stringResource(
                R.string.f,
            )
    }

    /**
     * painterResource loads the drawable as a Painter during composition.
     */
    object Painters {
        val googleWallet
            @Composable get() = painterResource(
                R.drawable.d,
            )
    }
}
