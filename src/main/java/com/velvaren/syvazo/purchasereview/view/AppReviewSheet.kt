package com.velvaren.syvazo.purchasereview.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.configuration.BuildConfiguration
import com.velvaren.syvazo.domain.purchase.apprating.PurchaseAppRatingData
import com.velvaren.syvazo.domain.purchase.apprating.PurchaseAppRatingSelection
import com.velvaren.syvazo.purchasereview.model.PurchaseAppRatingManager
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import org.koin.android.ext.android.inject

/**
 * The after-purchase app rating sheet: holds the user's thumb choice, which the rating manager
 * keeps with the app's version; a dislike opens the message part, whose button writes to the shop.
 */
class AppReviewSheet : VelvarenBottomSheetDialogFragment() {

    companion object {
        fun newInstance() = AppReviewSheet()
    }

    private val ratingManager by inject<PurchaseAppRatingManager>()
    private val systemNavigator by inject<SystemNavigator>()
    private val resources by lazy { AppReviewSheetResources(requireContext()) }
    private val buildConfiguration = BuildConfiguration()

    private val state by lazy {
        mutableStateOf(AppReviewSheetUiState(null, resources.getLikeIconRes(), resources.getDislikeIconRes(), false))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().lifecycleComposeThemedView {
            AppReviewScreen(state = state.value, onUserSelection = ::onUserSelection, onSendMessage = ::onSendMessage)
        }

    /** The version number is major, minor and patch in thousands (3.89.25 is 3089025), the form of the manager's threshold. */
    private fun onUserSelection(selection: PurchaseAppRatingSelection) {
        val version = buildConfiguration.versionName.split('.').fold(0) { number, part -> number * 1000 + part.toInt() }
        ratingManager.saveAppRating(PurchaseAppRatingData(selection, 0, version))
        state.value = state.value.copy(userSelection = selection, isDislikeContentVisible = selection == PurchaseAppRatingSelection.DISLIKE)
        if (selection == PurchaseAppRatingSelection.LIKE) dismiss()
    }

    private fun onSendMessage() {
        systemNavigator.sendEmail(resources.getEmailParams())
        dismiss()
    }
}
