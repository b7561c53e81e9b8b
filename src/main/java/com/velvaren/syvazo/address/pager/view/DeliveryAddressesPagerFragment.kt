/*
 * Shows a user's addresses in two tabs and swaps a child list fragment into the page container.
 * The view model is built from the arguments' args and loads a state that holds either delivery or
 * invoice addresses. Tab changes, state emissions and fragment results all end in showPage, which
 * builds a fresh list for the selected position. Tabs must be added before the state is collected,
 * because showPage reads the selected tab's position.
 */
package com.velvaren.syvazo.address.pager.view

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.tabs.TabLayout
import com.velvaren.syvazo.R
import com.velvaren.syvazo.address.common.view.BaseAddressFragment
import com.velvaren.syvazo.address.delivery.list.view.DeliveryDomesticAddressesFragment
import com.velvaren.syvazo.address.invoice.list.view.InvoicesFragment
import com.velvaren.syvazo.address.pager.viewmodel.DeliveryAddressesPagerViewModel
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.view.navigation.panel.view.TwoTabsPanelTabIndex
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The pager with the user's addresses (delivery or invoice, as its [DeliveryAddressPagerArgs]
 * say), which the navigators open with the args in the arguments: a person's addresses on the
 * first tab, a company's on the second, each the list that the view model's state gives it. A
 * saved address's result brings its tab to the front; in the purchase form's pager a new address
 * is handed on to the form, as the chosen one.
 */
class DeliveryAddressesPagerFragment : BaseAddressFragment(R.layout.mea_address_fragment_addresses_pager) {

    /**
     * Read from the arguments bundle on each access; it throws unless the fragment was made
     * through newInstance.
     */
    private val args: DeliveryAddressPagerArgs
        get() = requireNotNull(requireArguments().getParcelable(ARGS_KEY))

    private val viewModel: DeliveryAddressesPagerViewModel by viewModel { parametersOf(args) }

    /**
     * Looked up in the view on each access, so using it before the view exists or after it is
     * destroyed throws.
     */
    private val tabs: TabLayout get() = requireView().requireViewById(R.id.address_pager_tabs)

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        // The order fixes the positions that showPage and selectTab rely on: 0 for the natural
        // person's addresses, 1 for the legal entity's.
        tabs.addTab(tabs.newTab().setText(R.string.address_tab_natural))
        tabs.addTab(tabs.newTab().setText(R.string.address_tab_legal))
        // The first tab added is selected before this listener exists, so that selection fires
        // nothing; the first page comes from the state collector instead.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Each real selection tells the view model which tab opened and swaps in that tab's
            // list; reselecting does nothing.
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.openAddress(tab.position)
                showPage(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // Collects only while the view is at least STARTED and starts again on every restart,
        // showing the page again each time. A null state means nothing is loaded yet, so nothing
        // is shown.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { if (it != null) showPage(tabs.selectedTabPosition) }
            }
        }
        // Started after the collector is set up; the state flow keeps its value, so an emission
        // that comes first is still shown.
        viewModel.loadAddresses()
    }

    override fun onFragmentResult(result: FragmentResult) {
        super.onFragmentResult(result)
        // Account results and edits in the cart bring the saved address's tab to the front. A
        // create in the cart finishes this screen and hands the result on.
        DeliveryAddressesResult(args).handleResult(
            result,
            consumeInAccount = ::selectTab,
            consumeCreateInCart = ::finishWithResult,
            consumeEditInCart = ::selectTab,
        )
    }

    /**
     * If the tab exists and is not selected, select() fires the listener, which logs the tab and
     * shows the page. Otherwise the page is rebuilt directly so the list shows the fresh state.
     * For example, index 1 while tab 1 is already selected shows the legal list again.
     */
    private fun selectTab(index: TwoTabsPanelTabIndex) {
        val tab = tabs.getTabAt(index.index)
        if (tab != null && !tab.isSelected) tab.select() else showPage(index.index)
    }

    /**
     * Position 1 takes the legal addresses and any other position the natural ones; for example,
     * position 0 or an out-of-range value shows the natural list. Each call replaces the page with
     * a new fragment instance.
     */
    private fun showPage(position: Int) {
        val page: Fragment = when (val state = viewModel.state.value) {
            is DeliveryAddressesPagerUiState.DeliveryAddresses -> DeliveryDomesticAddressesFragment.newInstance(
                if (position == 1) state.getLegalAddresses() else state.getNaturalAddresses()
            )
            is DeliveryAddressesPagerUiState.InvoiceAddresses -> InvoicesFragment.newInstance(
                if (position == 1) state.getLegalAddresses() else state.getNaturalAddresses()
            )
            // No state yet, so the current page is left in place.
            null -> return
        }
        // Allowing state loss lets a swap triggered by a result or an emission run after the state
        // was saved. The swap can then be lost on restore.
        childFragmentManager.beginTransaction().replace(R.id.address_pager_page, page).commitAllowingStateLoss()
    }

    companion object {
        private const val ARGS_KEY = "DELIVERY_ADDRESS_PAGER_ARGS"

        fun newInstance(args: DeliveryAddressPagerArgs): DeliveryAddressesPagerFragment =
            DeliveryAddressesPagerFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
