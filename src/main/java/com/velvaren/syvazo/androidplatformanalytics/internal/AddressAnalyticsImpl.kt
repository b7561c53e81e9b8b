/*
 * Turns domain address events into analytics events. Each override converts its domain arguments
 * through private mapping extensions and passes the finished event to the injected EventLogger
 * inside a log lambda. The three extensions are exhaustive when expressions, so every
 * DeliveryAddressOption, AddressOpenSource and AddressType constant maps to exactly one analytics
 * enum constant. The class holds no state beyond the logger, so the callbacks can arrive in any
 * order.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.address.AddressOpenSource
import com.velvaren.syvazo.domain.address.AddressType
import com.velvaren.syvazo.domain.address.DeliveryAddressOpenState
import com.velvaren.syvazo.domain.address.DeliveryAddressOption
import com.velvaren.syvazo.event.AEAddAddress
import com.velvaren.syvazo.event.AEAddInvoice
import com.velvaren.syvazo.event.AEAddressSourceType
import com.velvaren.syvazo.event.AEAddressType
import com.velvaren.syvazo.event.AECancelDeleteUserData
import com.velvaren.syvazo.event.AECustomerType
import com.velvaren.syvazo.event.AEDeleteUserData
import com.velvaren.syvazo.event.AEEditUserData
import com.velvaren.syvazo.event.AEMyInvoices
import com.velvaren.syvazo.event.AEMyShippingAddresses
import com.velvaren.syvazo.event.AESaveUserData
import com.velvaren.syvazo.platformanalytics.AddressAnalytics

internal class AddressAnalyticsImpl(
    private val eventLogger: EventLogger
) : AddressAnalytics {

    override fun onAddressOpenSourceSelected(source: AddressOpenSource) {
        // Logs AEAddInvoice, which carries only the mapped source; for example, ACCOUNT becomes
        // AEAddressSourceType.ACCOUNT.
        eventLogger.log { AEAddInvoice(source.toAddressSourceType()) }
    }

    override fun onAddressListOpened(source: AddressOpenSource) {
        eventLogger.log { AEAddAddress(source.toAddressSourceType()) }
    }

    override fun onAddressTypeOpened(addressType: AddressType, source: AddressOpenSource) {
        // Logs AEDeleteUserData with the mapped address type first and the mapped source second.
        eventLogger.log { AEDeleteUserData(addressType.toAddressType(), source.toAddressSourceType()) }
    }

    override fun onDeliveryAddressViewed(state: DeliveryAddressOpenState) {
        // Reads both the option and the source from the state, so NATURAL opened from CART is
        // logged as PRIVATE with CART.
        eventLogger.log { AEMyShippingAddresses(state.option.toCustomerType(), state.source.toAddressSourceType()) }
    }

    override fun onDeliveryAddressClosed(state: DeliveryAddressOpenState) {
        // Logs AECancelDeleteUserData with the same customer type and source pair as the viewed
        // callback.
        eventLogger.log { AECancelDeleteUserData(state.option.toCustomerType(), state.source.toAddressSourceType()) }
    }

    override fun onAddressSaved(addressType: AddressType, source: AddressOpenSource) {
        // Logs AESaveUserData with the mapped address type followed by the mapped source.
        eventLogger.log { AESaveUserData(addressType.toAddressType(), source.toAddressSourceType()) }
    }

    override fun onAddressDeleted(addressType: AddressType, source: AddressOpenSource) {
        // Logs AEEditUserData with the same argument shape as the save callback.
        eventLogger.log { AEEditUserData(addressType.toAddressType(), source.toAddressSourceType()) }
    }

    override fun onDeliveryAddressStateChanged(state: DeliveryAddressOpenState) {
        // Logs AEMyInvoices from the state's option and source, using the same layout as the other
        // state-based callbacks.
        eventLogger.log { AEMyInvoices(state.option.toCustomerType(), state.source.toAddressSourceType()) }
    }

    /**
     * This is a when expression with no else branch, so a new DeliveryAddressOption constant stops
     * compilation until a branch is added here.
     */
    private fun DeliveryAddressOption.toCustomerType(): AECustomerType =
        when (this) {
            DeliveryAddressOption.NATURAL -> AECustomerType.PRIVATE
            DeliveryAddressOption.LEGAL -> AECustomerType.COMPANY
        }

    private fun AddressOpenSource.toAddressSourceType(): AEAddressSourceType =
        when (this) {
            AddressOpenSource.CART -> AEAddressSourceType.CART
            AddressOpenSource.ACCOUNT -> AEAddressSourceType.ACCOUNT
        }

    /**
     * Maps each of the four domain types by both customer kind and purpose, so LEGAL_DELIVERY
     * becomes COMPANY_DELIVERY. NATURAL maps to PERSONAL here, while toCustomerType maps it to
     * PRIVATE.
     */
    private fun AddressType.toAddressType(): AEAddressType =
        when (this) {
            AddressType.NATURAL_INVOICE -> AEAddressType.PERSONAL_INVOICE
            AddressType.LEGAL_INVOICE -> AEAddressType.COMPANY_INVOICE
            AddressType.NATURAL_DELIVERY -> AEAddressType.PERSONAL_DELIVERY
            AddressType.LEGAL_DELIVERY -> AEAddressType.COMPANY_DELIVERY
        }
}
