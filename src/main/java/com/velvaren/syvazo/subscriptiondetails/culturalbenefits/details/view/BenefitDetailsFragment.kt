/*
 * Hosts the benefit details composable and gives it the navigator, the screen's view model, the
 * activity-scoped toolbar view model and a clipboard callback. The view model is built from args
 * and added as a lifecycle observer in onCreate, so it receives this fragment's lifecycle events.
 * The toolbar view model belongs to the activity, so the screen works with an instance that
 * outlives this fragment.
 */
package com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.view

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.panel.view.StandardToolbarPanelController
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.BenefitDetailsArgs
import com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.BenefitDetailsViewModel
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeView
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A partner benefit's details under the standard toolbar, which shows the benefit's title: its
 * code (a barcode or a text, copied to the clipboard on request), validity and instructions.
 */
class BenefitDetailsFragment : ContentFragment() {

    private var args: BenefitDetailsArgs by FragmentArgumentDelegate()

    /**
     * Koin builds it from args on first access. Adding it as an observer in onCreate triggers that
     * access, so args must be set by then.
     */
    private val viewModel: BenefitDetailsViewModel by viewModel { parametersOf(args) }

    /**
     * Scoped to the activity, so it is shared with anything else in the activity that requests the
     * same view model.
     */
    private val toolbarViewModel by activityViewModel<StandardToolbarViewModel>()

    private val appNavigator: AppNavigator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Installed in onCreate, before the view is created.
        setPanelController { StandardToolbarPanelController() }
        // From here on the view model receives this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().lifecycleComposeView {
            // ::copyCode is passed as the copy callback: the screen decides when to copy, and the
            // fragment does the clipboard access.
            VelvarenTheme { BenefitDetailsScreen(appNavigator, viewModel, toolbarViewModel, ::copyCode) }
        }

    /**
     * Puts the code on the clipboard as plain text, using the code as the clip's label too. If the
     * clipboard service is null, nothing is copied.
     */
    private fun copyCode(code: String) {
        requireContext().getSystemService(ClipboardManager::class.java)
            ?.setPrimaryClip(ClipData.newPlainText(code, code))
    }

    companion object {
        fun newInstance(args: BenefitDetailsArgs): BenefitDetailsFragment =
            BenefitDetailsFragment().apply { this.args = args }
    }
}
