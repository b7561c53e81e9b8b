/*
 * Supplies the remove-account screen's strings, arrow icon and removal label from Android
 * resources; the composable lookups must run inside composition.
 */
package com.velvaren.syvazo.menu.myaccount.remove.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.menu.R

import org.koin.core.annotation.Factory

@Factory
class RemoveAccountResources {

    object Texts {
        @Composable
        fun dataAndServicesHeader(): String = stringResource(R.string.C0)

        @Composable
        fun removeButtonLabel(): String = stringResource(R.string.f0)
    }

    object Painters {
        @Composable
        fun arrowRight(): Painter = painterResource(R.drawable.c)
    }
    /**
     * Builds a new Label on each read and, unlike the nested lookups, is not composable, so it can
     * be read outside composition.
     */
    val removeAccountLabel: Label
        get() = Label.fromResource(R.string.D0)
}
