/*
 * Exposes the settings screen's drawables and strings. Icons and Texts use composable lookups that
 * need an active composition, while getTitle is not composable and returns a Label built from a
 * resource id.
 */
package com.velvaren.syvazo.feature.gdpr.settings.values

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.feature.gdpr.R

import org.koin.core.annotation.Factory

@Factory
internal class GdprPrivacySettingsResources {

    object Icons {

        @Composable
        fun partnersChevron(expanded: Boolean): ImageVector =
            ImageVector.vectorResource(
                if (expanded) {
                    R.drawable.b
                } else {
                    R.drawable.a
                }
            )
    }

    object Texts {

        @Composable
        fun partners(): String =
            stringResource(R.string.d)

        /**
         * Kotlin's uppercase() is locale-invariant, so button labels are upper-cased the same way
         * in every locale.
         */
        @Composable
        fun acceptAllConsents(): String =
            stringResource(R.string.c).uppercase()

        @Composable
        fun saveSettings(): String =
            stringResource(R.string.e).uppercase()

        @Composable
        fun expandPartners(): String =
            stringResource(R.string.g)
    }

    fun getTitle(): Label =
        Label.fromResource(R.string.f)
}
