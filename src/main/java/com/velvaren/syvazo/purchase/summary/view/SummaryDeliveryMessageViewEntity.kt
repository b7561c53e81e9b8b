/*
 * Describes how a delivery message is shown on the purchase summary: a message label plus colors
 * for its icon and its text, built through two factory functions.
 */
package com.velvaren.syvazo.purchase.summary.view

import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.purchase.R

data class SummaryDeliveryMessageViewEntity(
        val iconColor: Color,
        val textColor: Color,
        val text: Label
) {

    companion object {

        // ====================================================================
        // region Public api
        // ====================================================================

        fun neutral(message: Label) = SummaryDeliveryMessageViewEntity(
                iconColor = Color(R.color.h),
                textColor = Color(R.color.h),
                text = message
        )

        /**
         * Unlike neutral, which uses one color for both icon and text, this gives the icon and the
         * text different colors.
         */
        fun highlighted(message: Label) = SummaryDeliveryMessageViewEntity(
                iconColor = Color(R.color.g),
                textColor = Color(R.color.k),
                text = message
        )

        // endregion
    }
}
