/*
 * Resolves the section's fixed texts from string resources so that they follow the app's current
 * resource configuration.
 */
package com.velvaren.syvazo.order.compose.ordermanagement

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.order.R

/**
 * Texts is reached as OrderManagementResources.Texts. Each function is composable because
 * stringResource reads the resources during composition.
 */
internal class OrderManagementResources {
    internal object Texts {
        @Composable
        fun sectionTitle():String = stringResource(id = R.string.order_management_section_title)

        @Composable
        fun reorderButton():String = stringResource(id = R.string.order_management_reorder_button)

        @Composable
        fun cancelButton():String = stringResource(id = R.string.order_management_cancel_button)
    }
}
