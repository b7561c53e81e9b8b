package com.velvaren.syvazo.common.navigation

import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvaren.syvazo.common.navigation.activity.MainActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.params.NavigationParams
import com.velvaren.syvazo.common.view.navigation.FragmentResult

/**
 * Base of the modules' navigators: opens screens through the panel activity navigator with its
 * navigation params, which [customize] changes for one navigation.
 */
open class CustomizableNavigator(
    protected val navigator: PanelActivityNavigator,
    private val params: NavigationParams = NavigationParams(),
) {
    /** A navigator for one navigation, with params that [change] makes from this one's. */
    fun customize(change: (NavigationParams) -> NavigationParams): CustomizableNavigator =
        CustomizableNavigator(navigator, change(params))

    fun withParams(change: (NavigationParams) -> NavigationParams): CustomizableNavigator = customize(change)

    fun withParams(params: NavigationParams): CustomizableNavigator = CustomizableNavigator(navigator, params)

    fun openFragment(fragment: Fragment) = navigator.openFragment(fragment, params)

    fun navigateTo(fragment: Fragment) = openFragment(fragment)

    fun openActivityFragment(intent: MainActivityFragmentIntent) = navigator.openActivityFragment(intent, params)

    open fun showBottomSheet(sheet: BottomSheetDialogFragment) = navigator.showBottomSheet(sheet)

    open fun navigateBack() = navigator.navigateBack()

    fun popBackStackTo(name: String) = navigator.popBackStackTo(name)

    open fun finishActivity(result: FragmentResult?) = navigator.finishActivity(result)

    fun setFragmentResult(result: FragmentResult) = navigator.setFragmentResult(result)
}
