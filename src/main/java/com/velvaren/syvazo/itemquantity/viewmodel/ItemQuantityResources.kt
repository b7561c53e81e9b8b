/*
 * Strings and the error image of the quantity sheet, read through composable getters. Each read
 * calls stringResource or painterResource, so it only works inside a composition and follows the
 * current configuration.
 */
package com.velvaren.syvazo.itemquantity.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.itemquantity.R

/** The texts and images of the quantity sheet, read while it is drawn. */
class ItemQuantityResources {

    /**
     * The confirm text sits under tertiaryButtonText and the retry text under primaryButtonText.
     */
    object Texts {
        val title: String @Composable get() = stringResource(R.string.item_quantity_title)
        val tertiaryButtonText: String @Composable get() = stringResource(R.string.item_quantity_confirm)
        val primaryButtonText: String @Composable get() = stringResource(R.string.item_quantity_try_again)
        val imageDescription: String @Composable get() = stringResource(R.string.item_quantity_error_image)
        val infoText: String @Composable get() = stringResource(R.string.item_quantity_error)
    }

    /**
     * Loaded on each read during composition.
     */
    object Painters {
        val errorImage: Painter @Composable get() = painterResource(R.drawable.ic_generic_error)
    }
}
