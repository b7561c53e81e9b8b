/*
 * Sends purchase-form address, invoice and delivery-point requests to the matching screens through
 * ModuleNavigator. The public methods decide between the new-address form and the saved-address
 * list, open the invoice form for a recipient entity, and choose between a delivery-point map and
 * a list. Opening the new-address form is the only path that also reports an analytics event, with
 * source CART, and that event is sent before navigating.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel

import com.velvaren.syvazo.address.delivery.form.view.SelectDeliveryAddressFormArgs
import com.velvaren.syvazo.address.delivery.list.view.SelectDeliveryAddressesArgs
import com.velvaren.syvazo.domain.address.AddressOpenSource
import com.velvaren.syvazo.domain.address.DeliveryAddressOpenState
import com.velvaren.syvazo.domain.address.DeliveryAddressOption
import com.velvaren.syvazo.platformanalytics.AddressAnalytics
import com.velvaren.syvazo.purchase.ModuleNavigator
import com.velvaren.syvazo.purchase.form.address.ChangeAddressOperation
import com.velvaren.syvazo.purchase.form.delivery.point.DeliveryPointsArgs
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseFormRecipientDetailsViewEntity

class PurchaseFormNavigationStrategy(
    private val moduleNavigator: ModuleNavigator,
    private val addressAnalytics: AddressAnalytics
) {

    private fun openNewAddressForm() {
        addressAnalytics.onAddressOpenSourceSelected(AddressOpenSource.CART)
        moduleNavigator.showDeliveryAddressForm(
            args = SelectDeliveryAddressFormArgs(
                addressOpenState = DeliveryAddressOpenState(
                    source = AddressOpenSource.CART,
                    option = DeliveryAddressOption.NATURAL
                )
            )
        )
    }

    private fun openAddressList(arguments: SelectDeliveryAddressesArgs) {
        moduleNavigator.showDeliveryAddresses(arguments)
    }

    /**
     * When the arguments report isEmpty, the list screen is skipped and the new-address form opens
     * instead.
     */
    fun navigateToAddressSelection(arguments: SelectDeliveryAddressesArgs) =
        when (arguments.isEmpty()) {
            true -> openNewAddressForm()
            false -> openAddressList(arguments)
        }

    /**
     * The requested operation is followed without checking isEmpty, so CHANGE_ADDRESS opens the
     * list even for empty arguments. Because the when is an expression over the enum, adding a
     * constant without handling it stops compilation.
     */
    fun handleAddressOperation(
        operation: ChangeAddressOperation,
        arguments: SelectDeliveryAddressesArgs
    ) = when (operation) {
        ChangeAddressOperation.ADD_NEW_ADDRESS -> openNewAddressForm()
        ChangeAddressOperation.CHANGE_ADDRESS -> openAddressList(arguments)
    }

    fun openRecipientDetails(entity: PurchaseFormRecipientDetailsViewEntity) {
        moduleNavigator.showInvoiceAddressForm(entity)
    }

    /**
     * When the order has no delivery points, the map opens with a point type taken from the
     * delivery method id. Otherwise the list screen receives the original arguments.
     */
    fun openDeliveryPoints(arguments: DeliveryPointsArgs) =
        when {
            arguments.hasNoOrderDeliveryPoints() -> moduleNavigator.showDeliveryPointMap(
                NewDeliveryPointMapArgs(
                    arguments.deliveryMethod.id.mapPointType,
                    arguments.merchantId,
                    arguments.deliveryMethod,
                    arguments.storeDeliveryEncouragement,
                    arguments.recentDeliveryMethodId
                )
            )
            else -> moduleNavigator.showDeliveryPoints(arguments)
        }
}
