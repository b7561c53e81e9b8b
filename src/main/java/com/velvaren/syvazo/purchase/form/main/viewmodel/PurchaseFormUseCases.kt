/*
 * Bundles the use cases the purchase form view model needs, exposing most of them as public
 * properties so callers invoke them directly. Two collaborators stay private and are reached only
 * through the composite methods. Those methods chain custom-item lookup, resource registration and
 * subscription-aware settings loading in that order.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel

import com.velvaren.syvazo.cartstate.usecase.main.AddCartResources
import com.velvaren.syvazo.infobanner.model.LoadInfoBanner
import com.velvaren.syvazo.purchase.form.main.model.predicate.DeliveryForeignPredicate
import com.velvaren.syvazo.purchase.form.main.model.usecase.GetCart
import com.velvaren.syvazo.purchase.form.main.model.usecase.GetChangeAddressMode
import com.velvaren.syvazo.purchase.form.main.model.usecase.GetPremiumCartCustomItems
import com.velvaren.syvazo.purchase.form.main.model.usecase.GetPurchaseFormState
import com.velvaren.syvazo.purchase.form.main.model.usecase.GetPurchaseFormStateWithCart
import com.velvaren.syvazo.purchase.form.main.model.usecase.LoadInitialSettings
import com.velvaren.syvazo.purchase.form.main.model.usecase.LoadSettingsWithSubscription
import com.velvaren.syvazo.purchase.form.main.model.usecase.RemoveGiftCard
import com.velvaren.syvazo.purchase.form.main.model.usecase.ResetInvoice
import com.velvaren.syvazo.purchase.form.main.model.usecase.ResetRecipient
import com.velvaren.syvazo.purchase.form.main.model.usecase.UpdateDelivery
import com.velvaren.syvazo.purchase.form.main.model.usecase.UpdateInvoiceCheckbox
import com.velvaren.syvazo.purchase.form.main.model.usecase.UpdateOrderConsents
import com.velvaren.syvazo.purchase.form.main.model.usecase.UpdatePaymentMethod
import com.velvaren.syvazo.purchase.form.main.model.usecase.UpdateRecipient
import com.velvaren.syvazo.purchase.form.main.model.usecase.UpdateRecurringPaymentConsent
import com.velvaren.syvazo.purchase.form.main.model.usecase.UpdateSubscriptionConsent
import com.velvaren.syvazo.purchase.form.main.model.usecase.UpdateSupplementPaymentMethod

import io.reactivex.Completable

/**
 * The custom-items source and the resource adder are private, so code outside this class can
 * register cart resources only by going through the two methods below.
 */
class PurchaseFormUseCases(
    private val getUpdatedCustomItems: GetPremiumCartCustomItems,
    private val addResources: AddCartResources,
    val cartProvider: GetCart,
    val changeAddressMode: GetChangeAddressMode,
    val purchaseFormState: GetPurchaseFormState,
    val purchaseFormStateWithCart: GetPurchaseFormStateWithCart,
    val deliveryForeignPredicate: DeliveryForeignPredicate,
    val infoBanner: LoadInfoBanner,
    val initialSettings: LoadInitialSettings,
    val settingsWithSubscription: LoadSettingsWithSubscription,
    val removeGiftCard: RemoveGiftCard,
    val resetInvoice: ResetInvoice,
    val resetRecipient: ResetRecipient,
    val updateDelivery: UpdateDelivery,
    val updateInvoiceCheckbox: UpdateInvoiceCheckbox,
    val updateOrderConsents: UpdateOrderConsents,
    val updatePaymentMethod: UpdatePaymentMethod,
    val updateRecipient: UpdateRecipient,
    val updateRecurringPaymentConsent: UpdateRecurringPaymentConsent,
    val updateSubscriptionConsent: UpdateSubscriptionConsent,
    val updateSupplementPaymentMethod: UpdateSupplementPaymentMethod,
) {

    /**
     * The custom items are fetched eagerly, when this method is called. Only the resulting add
     * operation is deferred until subscription.
     */
    fun addCartResourcesFromCustomItems(): Completable =
        addResources.add(getUpdatedCustomItems.getCustomItems())

    /**
     * The settings source is built immediately, but andThen subscribes to it only after resource
     * registration completes. If registration errors, the settings are never loaded and that error
     * propagates instead.
     */
    fun addCartResourcesThenLoadSettings() =
        addCartResourcesFromCustomItems().andThen(settingsWithSubscription.loadSettingsWithSubscription())
}
