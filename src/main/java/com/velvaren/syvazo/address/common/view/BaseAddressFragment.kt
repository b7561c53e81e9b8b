package com.velvaren.syvazo.address.common.view

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.extension.setTextOrGone
import com.velvaren.syvazo.address.ModuleNavigator
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.error.AppError
import org.koin.android.ext.android.inject
import com.velvaren.syvazo.common.view.navigation.panel.view.TwoTabsPanelTabIndex
import com.velvaren.syvazo.common.view.navigation.panel.view.TwoTabsToolbarPanelViewEntity

/**
 * The base of the address screens (delivery and invoice addresses and their forms), by which the
 * in-app message blocks tell them apart; each is a content screen, shown with [layoutId].
 */
abstract class BaseAddressFragment(layoutId: Int? = null) : ContentFragment(layoutId) {

    private val navigator: ModuleNavigator by inject()
    private val appNavigator: AppNavigator by inject()

    /** Closes an address form and hands its saved address to the screen that opened it. */
    protected fun finishWithResult(result: FragmentResult) = navigator.setFragmentResult(result)

    protected fun openAppError(error: AppError) = appNavigator.openAppError(error)

    /**
     * Shows an address form's [toolbar] (its title and its two tabs, a person's and a company's, the
     * toolbar's tab chosen) and hands [onTab] the tab chosen now and on each change.
     */
    protected fun showFormToolbar(view: View, toolbar: TwoTabsToolbarPanelViewEntity, onTab: (TwoTabsPanelTabIndex) -> Unit) {
        view.requireViewById<TextView>(R.id.address_form_title).setTextOrGone(toolbar.title)
        val tabs = view.requireViewById<TabLayout>(R.id.address_form_tabs)
        tabs.addTab(tabs.newTab().setText(toolbar.firstTabTitle.resolve(view.context)), toolbar.selectedTab == TwoTabsPanelTabIndex.FIRST)
        tabs.addTab(tabs.newTab().setText(toolbar.secondTabTitle.resolve(view.context)), toolbar.selectedTab == TwoTabsPanelTabIndex.SECOND)
        onTab(toolbar.selectedTab)
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = onTab(TwoTabsPanelTabIndex.fromIndex(tab.position))

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }
}
