package com.velvaren.syvazo.ui.compose.sheet.navigation

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.ui.compose.header.navigation.HeaderNavigation
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * A bottom sheet of steps ([NavBottomSheetStepFragment]s): the header that the current step binds
 * through [NavBottomSheetViewModel], under it the container (named by [NavBottomSheetResources]) that
 * each step shown replaces; a step's close closes the sheet, handing its result to the screen below.
 * With morphing the sheet's height follows the step shown.
 */
open class NavBottomSheetDialogFragment(
    initialState: Int = BottomSheetBehavior.STATE_EXPANDED,
    private var morphingEnabled: Boolean = false,
) : VelvarenBottomSheetDialogFragment(initialState = initialState) {

    private val sheetResources by inject<NavBottomSheetResources>()

    private val navViewModel by activityViewModel<NavBottomSheetViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(ComposeView(context).apply {
                setContent {
                    VelvarenTheme {
                        val header by navViewModel.uiStateFlow.collectAsState()
                        HeaderNavigation(title = header.title, subtitle = header.subtitle, onCloseClick = header.onCloseClick)
                    }
                }
            })
            addView(FragmentContainerView(context).apply { id = sheetResources.containerId })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (morphingEnabled) enableMorphing()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navViewModel.eventFlow.collect(::onNavEvent)
            }
        }
    }

    /** Lets the sheet's height animate to the step shown. */
    protected fun enableMorphing() {
        morphingEnabled = true
        (view as? ViewGroup)?.layoutTransition = LayoutTransition().apply { enableTransitionType(LayoutTransition.CHANGING) }
    }

    /** Gives the sheet its tallest height, so that steps may place content at its bottom. */
    protected fun updateSheetHeight() {
        view?.layoutParams?.height = maxSheetHeight()
    }

    /** Shows [fragment] as the sheet's first step, in place of any step shown. */
    protected fun showFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(sheetResources.containerId, fragment, fragment::class.java.name)
            .commit()
    }

    /** Hands [result] to the screen that showed the sheet. */
    protected fun dispatchResult(result: FragmentResult) {
        parentFragmentManager.setFragmentResult(result.requestCode, result.data)
    }

    private fun onNavEvent(event: NavBottomSheetEvent) {
        when (event) {
            NavBottomSheetEvent.Close -> Unit
            is NavBottomSheetEvent.CloseWithResult -> dispatchResult(event.result)
            is NavBottomSheetEvent.HideWithResult -> dispatchResult(event.result)
        }
        dismiss()
    }
}
