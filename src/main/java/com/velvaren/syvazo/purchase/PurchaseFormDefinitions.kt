/*
 * Registers the purchase form's definitions into the module it is called on, from a settings cache
 * over DataStore through idempotency and list helpers to the form's view model. The cache and the
 * stateful repository are singles; everything else is made anew per get(). The view model gets its
 * use cases built inline: those that change the form share one PurchaseFormReload, those that read
 * or keep state share the one stateful repository, and the args supply the cart, settings, entry
 * point and purchase mode.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.address.invoice.AddressViewFactory
import com.velvaren.syvazo.address.invoice.InvoiceViewFactory
import com.velvaren.syvazo.purchase.common.PurchaseResources
import com.velvaren.syvazo.purchase.common.cart.changed.CartValueChangedNavigator
import com.velvaren.syvazo.purchase.common.PurchaseRibbonProvider
import com.velvaren.syvazo.purchase.common.idempotency.CalculatePurchaseFormChecksum
import com.velvaren.syvazo.purchase.common.idempotency.DefaultPurchaseIdempotencySupplier
import com.velvaren.syvazo.purchase.common.idempotency.PurchaseIdempotencySupplier
import com.velvaren.syvazo.purchase.common.idempotency.RetrievePurchaseIdempotencyChecksum
import com.velvaren.syvazo.purchase.common.idempotency.RetrievePurchaseIdempotencyKey
import com.velvaren.syvazo.purchase.common.idempotency.SavePurchaseIdempotencyChecksum
import com.velvaren.syvazo.purchase.common.idempotency.SavePurchaseIdempotencyKey
import com.velvaren.syvazo.purchase.form.main.model.PurchaseFormStatefulRepository
import com.velvaren.syvazo.purchase.form.main.model.StoreDeliveryReminder
import com.velvaren.syvazo.purchase.form.main.model.datastore.proto.PurchaseFormSettingsCache
import com.velvaren.syvazo.purchase.form.main.model.datastore.proto.PurchaseFormSettingsPrefs
import com.velvaren.syvazo.purchase.form.main.model.predicate.DeliveryForeignPredicate
import com.velvaren.syvazo.purchase.form.main.model.predicate.DeliveryMethodsPredicate
import com.velvaren.syvazo.purchase.form.main.model.predicate.PaymentMethodsPredicate
import com.velvaren.syvazo.purchase.form.main.model.predicate.SubscriptionOfferPredicate
import com.velvaren.syvazo.purchase.form.main.model.usecase.GetCart
import com.velvaren.syvazo.purchase.form.main.model.usecase.GetChangeAddressMode
import com.velvaren.syvazo.purchase.form.main.model.usecase.GetPurchaseFormState
import com.velvaren.syvazo.purchase.form.main.model.usecase.GetPurchaseFormStateWithCart
import com.velvaren.syvazo.purchase.form.main.model.usecase.LoadInitialSettings
import com.velvaren.syvazo.purchase.form.main.model.usecase.LoadSettingsWithSubscription
import com.velvaren.syvazo.purchase.form.main.model.usecase.PurchaseFormReload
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
import com.velvaren.syvazo.purchase.form.main.model.usecase.ValidateCartSettings
import com.velvaren.syvazo.purchase.form.main.viewmodel.PurchaseFormArgs
import com.velvaren.syvazo.purchase.form.main.viewmodel.PurchaseFormNavigator
import com.velvaren.syvazo.purchase.form.main.viewmodel.PurchaseFormUseCases
import com.velvaren.syvazo.purchase.form.main.viewmodel.PurchaseFormViewModel
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseOrderFactory
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * The purchase form's definitions: its view model (from the screen's args), the use cases over the
 * form's settings, which one repository keeps for the form and the summary, the list builder, and
 * the factory and navigator of the sheet that tells the cart's value changed.
 */
internal fun Module.purchaseFormDefinitions() {
    // androidContext() needs Koin started with an Android context; as a single, the DataStore is
    // created once per Koin container and the cache over it is shared.
    single { PurchaseFormSettingsCache(PurchaseFormSettingsPrefs().createDataStore(androidContext())) }
    factory { CalculatePurchaseFormChecksum() }
    // The four idempotency use cases each take one resolved dependency and are fetched by the
    // supplier below.
    factory { RetrievePurchaseIdempotencyKey(get()) }
    factory { RetrievePurchaseIdempotencyChecksum(get()) }
    factory { SavePurchaseIdempotencyKey(get()) }
    factory { SavePurchaseIdempotencyChecksum(get()) }
    // Named arguments tie each get() to its parameter, so each resolves to the matching use case
    // registered just above.
    factory<PurchaseIdempotencySupplier> { DefaultPurchaseIdempotencySupplier(retrieveIdempotencyKey = get(), retrieveChecksum = get(), saveChecksum = get(), saveIdempotencyKey = get()) }
    // Because this is a single, the repository fetched inside the view model definition is the
    // same object that any other definition resolving it gets.
    single { PurchaseFormStatefulRepository(get(), get(), get()) }
    factory { PurchaseFormNavigator(get(), get(), get()) }
    // The definition class receives the scope and injection parameters and resolves its own
    // dependencies.
    factory { PurchaseFormAnalyticsDefinition().invoke(this, it) }
    factory { PurchaseRibbonProvider(get()) }
    factory { StoreDeliveryReminder() }
    factory { PurchaseResources(get()) }
    factory { AddressViewFactory() }
    factory { InvoiceViewFactory() }
    factory { DeliveryMethodsPredicate() }
    factory { PaymentMethodsPredicate() }
    factory { SubscriptionOfferPredicate() }
    factory { PurchaseOrderFactory(get(), get()) }
    factory { PurchaseSubscriptionOfferFactoryDefinition().invoke(this, it) }
    factory { PurchaseFormListBuilderDefinition().invoke(this, it) }
    // A factory, so every get() makes a new reload; the view model definition fetches it once so
    // that its use cases share it.
    factory { PurchaseFormReload(get(), get(), get(), get()) }
    factory { CartValueChangedResourcesDefinition().invoke(this, it) }
    factory { CartValueChangeFactoryDefinition().invoke(this, it) }
    factory { CartValueChangedNavigator(get()) }
    // The args come from the injection parameters; injecting without PurchaseFormArgs fails at
    // creation.
    viewModel { (args: PurchaseFormArgs) ->
        val reload = get<PurchaseFormReload>()
        // Held in a local only to pass the same object to the view model and its use cases; as a
        // single it is that one instance in any case.
        val stateful = get<PurchaseFormStatefulRepository>()
        // Positional arguments follow the constructor's order. The use cases are built inline, not
        // registered, so they live only inside this view model: GetCart and
        // GetPurchaseFormStateWithCart bind to args.cart, LoadInitialSettings to args.settings,
        // and every Update and Reset use case, as well as RemoveGiftCard's ValidateCartSettings,
        // wraps the one reload fetched above.
        PurchaseFormViewModel(
            args.displayCartItemsInformation, get(), get(), get(), get(), args.fragmentEntryPoint, get(), get(),
            args.purchaseMode, get(), get(), stateful,
            PurchaseFormUseCases(
                get(), get(), GetCart(args.cart), GetChangeAddressMode(), GetPurchaseFormState(stateful),
                GetPurchaseFormStateWithCart(args.cart, stateful), DeliveryForeignPredicate(), get(),
                LoadInitialSettings(get(), get(), get(), args.settings, stateful), LoadSettingsWithSubscription(get(), get(), get(), stateful),
                RemoveGiftCard(stateful, ValidateCartSettings(reload)), ResetInvoice(reload), ResetRecipient(reload),
                UpdateDelivery(reload), UpdateInvoiceCheckbox(reload), UpdateOrderConsents(reload), UpdatePaymentMethod(reload),
                UpdateRecipient(reload), UpdateRecurringPaymentConsent(reload), UpdateSubscriptionConsent(reload),
                UpdateSupplementPaymentMethod(reload),
            ),
            get(),
        )
    }
}
