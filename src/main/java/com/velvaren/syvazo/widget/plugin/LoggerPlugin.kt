/*
 * Writes one debug line under a fixed Timber tag for each recognised widget action and ignores any
 * other string.
 */
package com.velvaren.syvazo.widget.plugin

import android.content.Context
import com.velvaren.syvazo.widget.content.VelvarenWidgetIntent
import com.velvaren.syvazo.widget.lifecycle.VelvarenWidgetAdapter
import timber.log.Timber

class LoggerPlugin : VelvarenWidgetAdapter() {

    /**
     * A Timber tagged logger, whose output appears only if a Tree has been planted.
     */
    private val logger = Timber.tag("Velvaren Premium Widget")

    private fun logRefreshRequest() {
        logger.d("Requested to update the Widget Premium state.")
    }

    private fun logSignInClick() {
        logger.d("User clicked the sign in button.")
    }

    private fun logSignUpClick() {
        logger.d("User clicked the sign up button.")
    }

    private fun logSeeBenefitsClick() {
        logger.d("User clicked the see benefits button.")
    }

    private fun logBarcodeClick() {
        logger.d("User clicked the EAN 13 barcode.")
    }

    override fun onAction(context: Context, action: String) {
        super.onAction(context, action)
        VelvarenWidgetIntent.run {
            // Each matcher is tried in turn on the same string, and because the five constants
            // differ, at most one message is logged per action.
            action.run {
                onRefreshAction(::logRefreshRequest)
                onSignInAction(::logSignInClick)
                onSignUpAction(::logSignUpClick)
                onSeeBenefitsAction(::logSeeBenefitsClick)
                onSubscriptionAction(::logBarcodeClick)
            }
        }
    }
}
