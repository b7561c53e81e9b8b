/*
 * Groups the review sheet's resource lookups. Email parameters and drawable IDs can be read
 * outside Compose. The Texts members use stringResource and can only be called from composable
 * code.
 */
package com.velvaren.syvazo.purchasereview.view

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.velvaren.syvazo.common.navigation.params.EmailParams
import com.velvaren.syvazo.purchasereview.R

class AppReviewSheetResources(private val context: Context) {
    /**
     * Builds a new EmailParams on each call, reading both strings from the context at the time of
     * the call.
     */
    fun getEmailParams() = EmailParams(
        recipientEmail = context.getString(R.string.app_review_email_to),
        subject = context.getString(R.string.app_review_email_subject),
    )

    fun getLikeIconRes() = R.drawable.app_review_like_icon

    fun getDislikeIconRes() = R.drawable.app_review_dislike_icon

    fun getHeaderIconRes() = R.drawable.app_review_header_icon

    object Texts {
        @Composable
        fun write() = stringResource(R.string.app_review_write)

        @Composable
        fun title() = stringResource(R.string.app_review_title)

        @Composable
        fun subtitle() = stringResource(R.string.app_review_subtitle)
    }
}
