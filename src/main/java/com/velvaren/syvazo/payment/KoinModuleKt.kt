package com.velvaren.syvazo.payment

import com.velvaren.syvazo.payment.bank.BankChannelsResources
import com.velvaren.syvazo.payment.bank.model.BankChannelsFooterPredicate
import com.velvaren.syvazo.payment.bank.view.BankChannelsArgs
import com.velvaren.syvazo.payment.bank.view.BankChannelsResult
import com.velvaren.syvazo.payment.bank.view.entity.BankChannelsFactory
import com.velvaren.syvazo.payment.bank.view.entity.BankChannelsFooterFactory
import com.velvaren.syvazo.payment.bank.viewmodel.BankChannelsFactories
import com.velvaren.syvazo.payment.bank.viewmodel.BankChannelsViewModel
import com.velvaren.syvazo.payment.giftcard.model.PaymentGiftCardRepository
import com.velvaren.syvazo.payment.giftcard.view.PaymentDetailsGiftCardArgs
import com.velvaren.syvazo.payment.giftcard.view.error.GiftCardProductsConflictErrorArgs
import com.velvaren.syvazo.payment.giftcard.view.error.sheet.GiftCardCategoriesInfoArgs
import com.velvaren.syvazo.payment.giftcard.viewmodel.PaymentDetailsGiftCardViewModel
import com.velvaren.syvazo.payment.giftcard.viewmodel.error.GiftCardCategoriesInfoViewModel
import com.velvaren.syvazo.payment.giftcard.viewmodel.error.GiftCardProductsConflictErrorViewModel
import com.velvaren.syvazo.payment.method.model.CardListNavigationPredicate
import com.velvaren.syvazo.payment.method.model.GetExcludedPaymentMethods
import com.velvaren.syvazo.payment.method.model.PaymentMethodPredicate
import com.velvaren.syvazo.payment.method.model.TraditionalBankTransferHolder
import com.velvaren.syvazo.payment.method.view.PaymentMethodsArgs
import com.velvaren.syvazo.payment.method.view.PaymentMethodsResources
import com.velvaren.syvazo.payment.method.view.entity.PaymentMethodFactory
import com.velvaren.syvazo.payment.method.view.entity.UnavailableMethodsFactory
import com.velvaren.syvazo.payment.method.viewmodel.PaymentMethodsAnalytics
import com.velvaren.syvazo.payment.method.viewmodel.PaymentMethodsFactories
import com.velvaren.syvazo.payment.method.viewmodel.PaymentMethodsViewModel
import com.velvaren.syvazo.payment.paycard.list.PaymentCardsListResources
import com.velvaren.syvazo.payment.paycard.list.domain.CheckPaymentCardAdditionStatus
import com.velvaren.syvazo.payment.paycard.list.domain.GetPaymentCards
import com.velvaren.syvazo.payment.paycard.list.domain.GetPaymentCardsAdditionUrl
import com.velvaren.syvazo.payment.paycard.list.domain.PaymentCardsListUseCases
import com.velvaren.syvazo.payment.paycard.list.domain.PaymentCardsRepository
import com.velvaren.syvazo.payment.paycard.list.view.PaymentCardsListArgs
import com.velvaren.syvazo.payment.paycard.list.view.entity.PaymentCardsListFactory
import com.velvaren.syvazo.payment.paycard.list.viewmodel.PaymentCardsListViewModel
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel

/**
 * Every definition is lazy: its lambda runs only when something resolves that type, so the order
 * below carries no meaning. Each get() resolves by type and must find a definition when it runs,
 * or resolution throws at that moment, not at startup.
 */
val paymentModule: Module = module { defineModule(this) }

/**
 * The definitions are attached to the given module, so paymentModule holds exactly what is
 * declared here.
 */
private fun defineModule(module: Module): Unit = with(module) {
    factory { createModuleNavigator() }
    factory { createPaymentNavigator() }
    factory { createCardListNavigationPredicate() }
    factory { createPaymentMethodPredicate() }
    factory { createBankChannelsFactory() }
    factory { createBankChannelsFooterFactory() }
    factory { createBankChannelsFactories() }
    factory { createBankChannelsFooterPredicate() }
    factory { createBankChannelsResources() }
    factory { createGetExcludedPaymentMethods() }
    factory { createPaymentMethodsAnalytics() }
    // As a factory, every consumer gets its own holder. Whatever it stores is not shared between
    // two PaymentMethodsViewModel instances.
    factory { createTraditionalBankTransferHolder() }
    factory { createPaymentMethodsFactories() }
    factory { createPaymentMethodsResources() }
    factory { createPaymentMethodFactory() }
    factory { createUnavailableMethodsFactory() }
    // From here to GetPaymentCardsAdditionUrl the types are singles: one instance per Koin
    // container, kept for its whole life. Because they are singles, the use cases all wrap the
    // same PaymentCardsRepository instance.
    single { createPaymentCardsRepository() }
    // A single that takes a dependency keeps that one instance for its whole life, even if the
    // dependency were a factory.
    single { createGetPaymentCards() }
    single { createPaymentGiftCardRepository() }
    single { createCheckPaymentCardAdditionStatus() }
    single { createGetPaymentCardsAdditionUrl() }
    factory { createPaymentCardsListFactory() }
    factory { createPaymentCardsListResources() }
    factory { createPaymentCardsListUseCases() }
    // Each viewModel definition takes its args only as an injection parameter. The caller must
    // pass exactly one value of the named type through parametersOf, or destructuring the
    // parameters fails.
    viewModel { (args: PaymentCardsListArgs) -> createPaymentCardsListViewModel(args) }
    viewModel { (args: PaymentMethodsArgs) -> createPaymentMethodsViewModel(args) }
    viewModel { (args: BankChannelsArgs) -> createBankChannelsViewModel(args) }
    viewModel { (args: PaymentDetailsGiftCardArgs) -> createPaymentDetailsGiftCardViewModel(args) }
    viewModel { (args: GiftCardProductsConflictErrorArgs) -> createGiftCardProductsConflictErrorViewModel(args) }
    viewModel { (args: GiftCardCategoriesInfoArgs) -> createGiftCardCategoriesInfoViewModel(args) }
}

private fun Scope.createModuleNavigator(): ModuleNavigator {
    return ModuleNavigator(get())
}

private fun Scope.createPaymentNavigator(): PaymentNavigator {
    return PaymentNavigator(get(), get())
}

/**
 * The analytics and p24TokenizeCardRequest dependencies come from definitions outside this module.
 * They must be in the same Koin application before this ViewModel is requested.
 */
private fun Scope.createPaymentCardsListViewModel(args: PaymentCardsListArgs): PaymentCardsListViewModel {
    return PaymentCardsListViewModel(
        args = args,
        analytics = get(),
        paymentCardsListFactory = get(),
        repository = get(),
        useCases = get(),
        p24TokenizeCardRequest = get()
    )
}

private fun Scope.createPaymentMethodsViewModel(args: PaymentMethodsArgs): PaymentMethodsViewModel {
    return PaymentMethodsViewModel(
        paymentMethodsAnalytics = get(),
        paymentMethodsArgs = args,
        paymentMethodsFactories = get(),
        paymentNavigator = get(),
        cardListNavigationPredicate = get(),
        traditionalBankTransferHolder = get()
    )
}

/**
 * The result is built from the same args instead of being resolved, so each ViewModel gets a fresh
 * result tied to its own arguments.
 */
private fun Scope.createBankChannelsViewModel(args: BankChannelsArgs): BankChannelsViewModel {
    return BankChannelsViewModel(
        args = args,
        factories = get(),
        result = BankChannelsResult(args)
    )
}

/**
 * Resolving cartStateProxy, navigator, formAnalytics and paymentAnalytics depends on definitions
 * outside this module. Resolving navigator gets ModuleNavigator or PaymentNavigator only if one of
 * them is the parameter's declared type.
 */
private fun Scope.createPaymentDetailsGiftCardViewModel(args: PaymentDetailsGiftCardArgs): PaymentDetailsGiftCardViewModel {
    return PaymentDetailsGiftCardViewModel(
        args = args,
        paymentGiftCardRepository = get(),
        cartStateProxy = get(),
        navigator = get(),
        formAnalytics = get(),
        paymentAnalytics = get()
    )
}

private fun Scope.createGiftCardProductsConflictErrorViewModel(args: GiftCardProductsConflictErrorArgs): GiftCardProductsConflictErrorViewModel {
    return GiftCardProductsConflictErrorViewModel(
        args = args,
        paymentAnalytics = get()
    )
}

/**
 * This is not a Scope extension because it needs nothing from the container. The ViewModel depends
 * only on its args.
 */
private fun createGiftCardCategoriesInfoViewModel(args: GiftCardCategoriesInfoArgs): GiftCardCategoriesInfoViewModel {
    return GiftCardCategoriesInfoViewModel(
        args = args
    )
}

/**
 * All three card use cases resolve the single PaymentCardsRepository, so they share one
 * network-backed instance.
 */
private fun Scope.createGetPaymentCards(): GetPaymentCards {
    return GetPaymentCards(repository = get())
}

private fun Scope.createPaymentGiftCardRepository(): PaymentGiftCardRepository {
    return PaymentGiftCardRepository(network = get())
}

private fun Scope.createCheckPaymentCardAdditionStatus(): CheckPaymentCardAdditionStatus {
    return CheckPaymentCardAdditionStatus(repository = get())
}

private fun Scope.createCardListNavigationPredicate(): CardListNavigationPredicate {
    return CardListNavigationPredicate()
}

private fun Scope.createGetPaymentCardsAdditionUrl(): GetPaymentCardsAdditionUrl {
    return GetPaymentCardsAdditionUrl(paymentCardsRepository = get())
}

private fun Scope.createPaymentCardsListFactory(): PaymentCardsListFactory {
    return PaymentCardsListFactory(paymentCardsListResources = get())
}

private fun Scope.createPaymentCardsListResources(): PaymentCardsListResources {
    return PaymentCardsListResources()
}

private fun Scope.createPaymentCardsListUseCases(): PaymentCardsListUseCases {
    // The authorization-details and P24 config dependencies must come from elsewhere in the Koin
    // graph.
    return PaymentCardsListUseCases(
        checkPaymentCardAdditionStatus = get(),
        getAuthorizationDetails = get(),
        getPaymentCards = get(),
        getPaymentCardsAdditionUrl = get(),
        getP24Config = get()
    )
}

private fun Scope.createPaymentCardsRepository(): PaymentCardsRepository {
    return PaymentCardsRepository(network = get())
}

private fun Scope.createPaymentMethodsAnalytics(): PaymentMethodsAnalytics {
    return PaymentMethodsAnalytics(paymentAnalytics = get())
}

private fun Scope.createTraditionalBankTransferHolder(): TraditionalBankTransferHolder {
    return TraditionalBankTransferHolder()
}

private fun Scope.createPaymentMethodsFactories(): PaymentMethodsFactories {
    return PaymentMethodsFactories(
        paymentMethodFactory = get(),
        unavailableMethodsFactory = get()
    )
}

private fun Scope.createPaymentMethodFactory(): PaymentMethodFactory {
    return PaymentMethodFactory(
        paymentMethodPredicate = get(),
        paymentMethodsResources = get()
    )
}

private fun Scope.createUnavailableMethodsFactory(): UnavailableMethodsFactory {
    return UnavailableMethodsFactory(paymentMethodsResources = get())
}

private fun Scope.createPaymentMethodsResources(): PaymentMethodsResources {
    return PaymentMethodsResources()
}

private fun Scope.createPaymentMethodPredicate(): PaymentMethodPredicate {
    return PaymentMethodPredicate()
}

private fun Scope.createBankChannelsFactory(): BankChannelsFactory {
    return BankChannelsFactory(bankChannelsResources = get())
}

private fun Scope.createBankChannelsFooterFactory(): BankChannelsFooterFactory {
    return BankChannelsFooterFactory(
        bankChannelsFooterPredicate = get(),
        bankChannelsResources = get()
    )
}

private fun Scope.createBankChannelsFactories(): BankChannelsFactories {
    return BankChannelsFactories(
        bankChannelsFactory = get(),
        bankChannelsFooterFactory = get()
    )
}

private fun Scope.createBankChannelsFooterPredicate(): BankChannelsFooterPredicate {
    return BankChannelsFooterPredicate()
}

private fun Scope.createBankChannelsResources(): BankChannelsResources {
    return BankChannelsResources()
}

/**
 * checkGPayIsReadyToPay is resolved from the container. This definition fails at resolution if
 * nothing provides it.
 */
private fun Scope.createGetExcludedPaymentMethods(): GetExcludedPaymentMethods {
    return GetExcludedPaymentMethods(checkGPayIsReadyToPay = get())
}
