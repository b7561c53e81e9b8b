/*
 * Adds the premium cart's custom items to the cart, then loads the delivery settings, chaining
 * both as a Completable.
 */
package com.velvaren.syvazo.purchase.form.delivery.viewmodel

import com.velvaren.syvazo.cartstate.usecase.main.AddCartResources
import com.velvaren.syvazo.purchase.form.main.model.usecase.GetPremiumCartCustomItems
import com.velvaren.syvazo.purchase.form.main.model.usecase.LoadDeliverySettings
import io.reactivex.Completable

class DeliveryMethodsUseCases(
    private val addResources: AddCartResources,
    private val getUpdatedCustomItems: GetPremiumCartCustomItems,
    private val loadDeliverySettings: LoadDeliverySettings,
) {

    fun addUpdatedCustomItemsToCart(): Completable {
        return getUpdatedCustomItems.getCustomItems().let { customItems ->
            addResources.add(customItems)
        }
    }

    /**
     * andThen subscribes to the settings load only after the add completes, so an error in the add
     * means the settings are never loaded.
     */
    fun addCustomItemsThenLoadSettings() =
        addUpdatedCustomItemsToCart().andThen(loadDeliverySettings.loadDeliverySettings())
}
