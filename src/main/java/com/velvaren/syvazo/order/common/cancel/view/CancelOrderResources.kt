/*
 * Exposes the cancel-order texts as composable getters that read string resources through
 * stringResource, so they can only be called during composition.
 */
package com.velvaren.syvazo.order.common.cancel.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.order.common.R

class CancelOrderResources {

    /**
     * The outer class holds no state. Callers reach the texts as
     * CancelOrderResources.Texts.title() and so on.
     */
    object Texts {
        @Composable
        fun title(): String {
            return stringResource(R.string.cancel_order_title)
        }

        @Composable
        fun subtitle(): String {
            return stringResource(R.string.cancel_order_subtitle)
        }

        @Composable
        fun actionConfirm(): String {
            return stringResource(R.string.cancel_order_action_confirm)
        }

        @Composable
        fun actionClose(): String {
            return stringResource(R.string.cancel_order_action_close)
        }
    }
}
