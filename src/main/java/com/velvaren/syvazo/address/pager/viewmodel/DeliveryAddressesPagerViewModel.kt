/*
 * Holds the address pager's UI state and reports tab openings to analytics. loadAddresses must run
 * first: it chooses the state type from the args subtype and builds the natural and legal tab args
 * through AddressesArgsFactory. That factory casts to the same subtype matched here. openAddress
 * only reads that state, so calls made before loading are ignored.
 */
package com.velvaren.syvazo.address.pager.viewmodel

import com.velvaren.syvazo.address.pager.view.DeliveryAddressPagerArgs
import com.velvaren.syvazo.address.pager.view.DeliveryAddressesPagerUiState
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.address.DeliveryAddressOpenState
import com.velvaren.syvazo.domain.address.DeliveryAddressOption
import com.velvaren.syvazo.platformanalytics.AddressAnalytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DeliveryAddressesPagerViewModel(
    private val analytics: AddressAnalytics,
    private val args: DeliveryAddressPagerArgs,
    private val addressesArgsFactory: AddressesArgsFactory
) : BaseViewModel() {

    /**
     * Null until loadAddresses runs; openAddress treats null as not loaded yet.
     */
    private val mutableState = MutableStateFlow<DeliveryAddressesPagerUiState?>(null)

    val state: StateFlow<DeliveryAddressesPagerUiState?> = mutableState.asStateFlow()

    /**
     * Each call rebuilds both tabs, NATURAL and LEGAL, and replaces any previous state; the branch
     * taken guarantees that the factory method called matches the cast it performs on args.
     */
    fun loadAddresses() {
        when (args) {
            is DeliveryAddressPagerArgs.DomesticUserAddressesArgs -> {
                mutableState.value = DeliveryAddressesPagerUiState.DeliveryAddresses(
                    naturalAddresses = addressesArgsFactory.createUserDeliveryAddressesArgs(
                        DeliveryAddressOption.NATURAL
                    ),
                    legalAddresses = addressesArgsFactory.createUserDeliveryAddressesArgs(
                        DeliveryAddressOption.LEGAL
                    )
                )
            }
            is DeliveryAddressPagerArgs.InvoiceUserAddressesArgs -> {
                mutableState.value = DeliveryAddressesPagerUiState.InvoiceAddresses(
                    naturalAddresses = addressesArgsFactory.createUserInvoicesArgs(
                        DeliveryAddressOption.NATURAL
                    ),
                    legalAddresses = addressesArgsFactory.createUserInvoicesArgs(
                        DeliveryAddressOption.LEGAL
                    )
                )
            }
        }
    }

    /**
     * index is converted with DeliveryAddressOption.fromIndex; once a state is loaded, the
     * delivery pager reports its addresses viewed and the invoice pager its state changed.
     */
    fun openAddress(index: Int) {
        // Returning early means an openAddress that arrives before loadAddresses sends no
        // analytics event at all.
        val state = mutableState.value ?: return
        // source comes from the base args type, so it is available for both pager variants without
        // a cast.
        val deliveryState = DeliveryAddressOpenState(
            source = args.source,
            option = DeliveryAddressOption.fromIndex(index)
        )
        // The branch follows the loaded state type, which loadAddresses derived from args, so the
        // event choice always agrees with the pager variant.
        when (state) {
            is DeliveryAddressesPagerUiState.DeliveryAddresses -> analytics.onDeliveryAddressViewed(
                deliveryState
            )
            is DeliveryAddressesPagerUiState.InvoiceAddresses -> analytics.onDeliveryAddressStateChanged(
                deliveryState
            )
        }
    }
}
