/*
 * Shows the Compose `ReviewsScreen` under the standard toolbar. The screen receives three objects:
 * this fragment's view model, built from the args; the activity-scoped toolbar view model; and the
 * injected navigator. The view model follows the fragment's lifecycle through an observer
 * registered in `onCreate`.
 */
package com.velvaren.syvazo.reviews.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.panel.view.StandardToolbarPanelController
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.reviews.ModuleNavigator
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The user's pending reviews under the standard toolbar: [ReviewsScreen] on [ReviewsViewModel],
 * which loads them each time the screen starts; a tapped review opens its details.
 */
class ReviewsFragment : ContentFragment() {

    private var args: ReviewsArgs by FragmentArgumentDelegate()

    /**
     * The args are passed to Koin as the view model's parameter.
     */
    private val viewModel: ReviewsViewModel by viewModel { parametersOf(args) }

    /**
     * Activity-scoped, so the screen and the toolbar panel share the toolbar state.
     */
    private val toolbarViewModel: StandardToolbarViewModel by activityViewModel()

    /**
     * Injected lazily, on first use.
     */
    private val navigator: ModuleNavigator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPanelController { StandardToolbarPanelController() }
        // Registered in `onCreate`, so the view model receives each later lifecycle event of this
        // fragment, every start included.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().lifecycleComposeThemedView {
            ReviewsScreen(viewModel = viewModel, panelViewModel = toolbarViewModel, navigator = navigator)
        }

    companion object {
        fun newInstance(args: ReviewsArgs) = ReviewsFragment().apply { this.args = args }
    }
}
