/*
 * Collects the strings and icons the savings section uses, as composable accessors that read
 * Android resources during composition. Texts holds the header title and the accessibility
 * descriptions. Painters loads icons from the shared UI module's drawables.
 */
package com.velvaren.syvazo.feature.account.compose.savings

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.feature.account.R
import com.velvaren.syvazo.ui.compose.R as SyvazoUiR

object SavingsSectionResources {

    object Texts {
        @Composable
        fun headerTitle(): String = stringResource(R.string.account_savings_header_title)

        @Composable
        fun headerInfoContentDescription(): String {
            return stringResource(R.string.account_savings_header_info_content_description)
        }

        @Composable
        fun toggleContentDescription(expand: Boolean): String {
            // true selects the expand description and false the collapse one, so each call
            // resolves exactly one string.
            val resId = if (expand) {
                R.string.account_savings_toggle_expand_content_description
            } else {
                R.string.account_savings_toggle_collapse_content_description
            }
            return stringResource(resId)
        }

        @Composable
        fun itemInfoContentDescription(): String {
            return stringResource(R.string.account_savings_item_info_content_description)
        }
    }

    object Painters {
        /**
         * Icons come from SyvazoUiR, the shared UI module's R imported under an alias so it does
         * not clash with this feature's R.
         */
        @Composable
        fun chevronDown(): Painter = painterResource(SyvazoUiR.drawable.ic_chevron_down)

        @Composable
        fun info(): Painter = painterResource(SyvazoUiR.drawable.ic_info)
    }
}
