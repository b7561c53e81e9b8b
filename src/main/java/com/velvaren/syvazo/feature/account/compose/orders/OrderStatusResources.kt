/*
 * Holds the trailing vector icon for order rows. Because the trailingIcon getter is @Composable,
 * it can only be read during composition. Koin creates a new instance of this class for each
 * injection, but the icon lives on the nested object.
 */
package com.velvaren.syvazo.feature.account.compose.orders

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.velvaren.syvazo.common.R
import org.koin.core.annotation.Factory

@Factory
class OrderStatusResources {

    object Painters {
        val trailingIcon @Composable get() = ImageVector.vectorResource(R.drawable.ic_trailing)
    }
}
