/*
 * Base class for the steps shown inside a navigation bottom sheet. A step pushes the next step
 * into the sheet's container with showFragment, writes the header through the activity-scoped
 * NavBottomSheetViewModel, and asks that view model to close, optionally with a result, leaving
 * the handling to whoever collects its events. sharedViewModel gives steps one instance owned by
 * the parent fragment.
 */
package com.velvaren.syvazo.ui.compose.sheet.navigation

import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

open class NavBottomSheetStepFragment : ContentFragment() {

    private val sheetResources by inject<NavBottomSheetResources>()
    /**
     * Scoped to the activity, so the sheet and every step use the same instance.
     */
    private val viewModel by activityViewModel<NavBottomSheetViewModel>()

    protected fun showFragment(fragment: NavBottomSheetStepFragment) {
        // Using the class name as tag means a step whose class is already present is not shown
        // again.
        val tag = fragment::class.java.name
        if (parentFragmentManager.findFragmentByTag(tag) == null) {
            // Adding to the back stack lets back return to the previous step, using the pop
            // animations.
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(
                    sheetResources.enterAnimation,
                    sheetResources.exitAnimation,
                    sheetResources.popEnterAnimation,
                    sheetResources.popExitAnimation
                )
                .replace(sheetResources.containerId, fragment, tag)
                .addToBackStack(null)
                .commit()
        }
    }

    protected fun bindHeader(
        title: String,
        subtitle: String? = null,
        onCloseClick: (() -> Unit)? = null
    ) {
        // Replaces the whole header, so an omitted subtitle or close callback clears the earlier
        // one.
        viewModel.updateHeader(
            title = title,
            subtitle = subtitle,
            onCloseClick = onCloseClick
        )
    }

    protected fun close() {
        viewModel.close()
    }

    protected fun closeWithResult(result: FragmentResult) {
        viewModel.closeWithResult(result)
    }

    // View model scoped to the parent fragment, shared by all steps of the sheet.
    protected inline fun <reified VM : NavBottomSheetSharedViewModel> sharedViewModel(): Lazy<VM> {
        // requireParentFragment throws IllegalStateException if the step has no parent fragment.
        return viewModel(ownerProducer = { requireParentFragment() })
    }
}
