/*
 * Declares the Koin dependency graph for the payment feature: gift cards, bank channels,
 * installments, payment methods and saved payment cards. Most types are registered as factories,
 * so each lookup builds a new object. A few shared objects are singles: the dispatcher and scope,
 * the gift card secrets holder, the P24 tokenization coordinator and the card repository. Every
 * object that needs one of these receives the same instance. Dependencies are resolved only when a
 * definition is first requested, so the order of declarations does not matter. Screen arguments,
 * Context and SavedStateHandle have no definition here and must be resolvable when a view model is
 * requested.
 */
package org.koin.ksp.generated

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.gpay.CheckGPayIsReadyToPayUseCase
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.p24.card.GetP24Config
import com.velvaren.syvazo.p24.card.P24TokenizeCardRequest
import com.velvaren.syvazo.payment.ModuleNavigator
import com.velvaren.syvazo.payment.PaymentModule
import com.velvaren.syvazo.payment.PaymentNavigator
import com.velvaren.syvazo.payment.bank.BankChannelsResources
import com.velvaren.syvazo.payment.bank.model.BankChannelsFooterPredicate
import com.velvaren.syvazo.payment.bank.view.BankChannelsArgs
import com.velvaren.syvazo.payment.bank.view.BankChannelsResult
import com.velvaren.syvazo.payment.bank.view.entity.BankChannelsFactory
import com.velvaren.syvazo.payment.bank.view.entity.BankChannelsFooterFactory
import com.velvaren.syvazo.payment.bank.viewmodel.BankChannelsFactories
import com.velvaren.syvazo.payment.bank.viewmodel.BankChannelsViewModel
import com.velvaren.syvazo.payment.calculator.model.InstallmentSubtitleBuilder
import com.velvaren.syvazo.payment.calculator.view.InstallmentCalculatorArgs
import com.velvaren.syvazo.payment.calculator.view.InstallmentCalculatorFactory
import com.velvaren.syvazo.payment.calculator.view.InstallmentCalculatorResources
import com.velvaren.syvazo.payment.calculator.view.InstallmentCalculatorResult
import com.velvaren.syvazo.payment.calculator.viewmodel.InstallmentCalculatorUseCases
import com.velvaren.syvazo.payment.calculator.viewmodel.InstallmentCalculatorViewModel
import com.velvaren.syvazo.payment.giftcard.model.AddedGiftCardSecretsHolder
import com.velvaren.syvazo.payment.giftcard.model.PaymentGiftCardRepository
import com.velvaren.syvazo.payment.giftcard.model.ProvideGiftCardSecretsPredicate
import com.velvaren.syvazo.payment.giftcard.usecase.RetrieveSupportedCategories
import com.velvaren.syvazo.payment.giftcard.usecase.TransformAddedGiftCards
import com.velvaren.syvazo.payment.giftcard.usecase.ValidateGiftCard
import com.velvaren.syvazo.payment.giftcard.view.PaymentDetailsGiftCardArgs
import com.velvaren.syvazo.payment.giftcard.view.error.sheet.GiftCardCategoriesArgs
import com.velvaren.syvazo.payment.giftcard.view.error.sheet.GiftCardCategoriesResources
import com.velvaren.syvazo.payment.giftcard.viewmodel.GiftCardResources
import com.velvaren.syvazo.payment.giftcard.viewmodel.GiftCardValidator
import com.velvaren.syvazo.payment.giftcard.viewmodel.PaymentDetailsGiftCardAnalytics
import com.velvaren.syvazo.payment.giftcard.viewmodel.PaymentDetailsGiftCardFactory
import com.velvaren.syvazo.payment.giftcard.viewmodel.PaymentDetailsGiftCardSharedViewModel
import com.velvaren.syvazo.payment.giftcard.viewmodel.PaymentDetailsGiftCardViewModel
import com.velvaren.syvazo.payment.giftcard.viewmodel.error.GiftCardCategoriesFactory
import com.velvaren.syvazo.payment.giftcard.viewmodel.error.GiftCardCategoriesInfoViewModel
import com.velvaren.syvazo.payment.installment.state.factory.InstallmentDetailsFactory
import com.velvaren.syvazo.payment.installment.state.factory.InstallmentErrorFactory
import com.velvaren.syvazo.payment.installment.state.factory.InstallmentHowToFactory
import com.velvaren.syvazo.payment.installment.state.factory.InstallmentInfoFactory
import com.velvaren.syvazo.payment.installment.state.factory.InstallmentLoanTermFactory
import com.velvaren.syvazo.payment.installment.usecases.CalculateCheckoutInstallment
import com.velvaren.syvazo.payment.installment.view.InstallmentMethodFactory
import com.velvaren.syvazo.payment.installment.view.InstallmentMethodsArgs
import com.velvaren.syvazo.payment.installment.view.InstallmentMethodsResources
import com.velvaren.syvazo.payment.installment.viewmodel.InstallmentMethodsViewModel
import com.velvaren.syvazo.payment.method.model.ChosenPaymentMethodFactory
import com.velvaren.syvazo.payment.method.model.GetExcludedPaymentMethods
import com.velvaren.syvazo.payment.method.model.GetInstallmentPaymentMethods
import com.velvaren.syvazo.payment.method.model.InstallmentPlaceholderPredicate
import com.velvaren.syvazo.payment.method.model.PaymentMethodPredicate
import com.velvaren.syvazo.payment.method.model.TraditionalBankTransferHolder
import com.velvaren.syvazo.payment.method.view.PaymentMethodsArgs
import com.velvaren.syvazo.payment.method.view.PaymentMethodsResources
import com.velvaren.syvazo.payment.method.view.entity.InstallmentPlaceholderFactory
import com.velvaren.syvazo.payment.method.view.entity.PaymentBannerFactory
import com.velvaren.syvazo.payment.method.view.entity.PaymentMethodFactory
import com.velvaren.syvazo.payment.method.view.entity.UnavailableMethodsFactory
import com.velvaren.syvazo.payment.method.viewmodel.PaymentMethodsAnalytics
import com.velvaren.syvazo.payment.method.viewmodel.PaymentMethodsFactories
import com.velvaren.syvazo.payment.method.viewmodel.PaymentMethodsViewModel
import com.velvaren.syvazo.payment.paycard.list.PaymentCardsListResources
import com.velvaren.syvazo.payment.paycard.list.domain.CheckPaymentCardAdditionStatus
import com.velvaren.syvazo.payment.paycard.list.domain.PaymentCardsListUseCases
import com.velvaren.syvazo.payment.paycard.list.domain.PaymentCardsRepository
import com.velvaren.syvazo.payment.paycard.list.view.PaymentCardsListArgs
import com.velvaren.syvazo.payment.paycard.list.view.entity.PaymentCardsListFactory
import com.velvaren.syvazo.payment.paycard.list.viewmodel.P24TokenizationCoordinator
import com.velvaren.syvazo.payment.paycard.list.viewmodel.PaymentCardsListSavedStateHandle
import com.velvaren.syvazo.payment.paycard.list.viewmodel.PaymentCardsListViewModel
import com.velvaren.syvazo.payu.GetAuthorizationDetails
import com.velvaren.syvazo.platformanalytics.FormAnalytics
import com.velvaren.syvazo.platformanalytics.GiftCardAnalytics
import com.velvaren.syvazo.platformanalytics.PaymentAnalytics
import com.velvaren.syvazo.validation.ValidationResources
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The getter runs the module builder on every read, so each access returns a new Module with a new
 * PaymentModule instance and new definitions. With createdAtStart = false, the singles below are
 * built on first resolution, not when the module loads.
 */
public val com_velvaren_syvazo_payment_PaymentModule: Module
  get() = module(createdAtStart = false) {
// A single PaymentModule instance serves only the provider methods of this module build; its
// dispatcher and scope are created lazily inside the single lambdas.
val m_p_PaymentModule: PaymentModule = PaymentModule()
// The string qualifier separates this dispatcher from any other CoroutineDispatcher in the graph.
// The bind also makes the instance resolvable as CoroutineDispatcher, so a qualified lookup of
// that type finds it.
single(qualifier = StringQualifier("com.velvaren.syvazo.payment.DefaultDispatcher")) { m_p_PaymentModule.provideDefaultDispatcher() } bind CoroutineDispatcher::class
// The scope is built from the qualified dispatcher above, so work launched in it runs on that
// dispatcher. As a single, the same scope lives as long as the Koin container.
single(qualifier = StringQualifier("com.velvaren.syvazo.payment.DefaultDispatcherScope")) { m_p_PaymentModule.provideCoroutineScope(get<CoroutineDispatcher>(StringQualifier("com.velvaren.syvazo.payment.DefaultDispatcher"))) } bind CoroutineScope::class
// The only shared state between the gift card types. TransformAddedGiftCards, ValidateGiftCard and
// both gift card view models each receive this one instance, so secrets added in one screen are
// visible to the others.
single { AddedGiftCardSecretsHolder() }
// The coordinator is a single and runs on the long-lived qualified scope, not a view model scope.
// Every PaymentCardsListViewModel instance therefore shares it. P24TokenizeCardRequest is resolved
// from outside this module.
single { P24TokenizationCoordinator(get<P24TokenizeCardRequest>(), get<CoroutineScope>(StringQualifier("com.velvaren.syvazo.payment.DefaultDispatcherScope"))) }
// Both this use case and PaymentCardsListViewModel receive the single repository below, so the two
// work against one repository instance.
single { CheckPaymentCardAdditionStatus(get<PaymentCardsRepository>()) }
single { PaymentCardsRepository(get<Network>()) }
// Being a factory, each consumer (PaymentNavigator, InstallmentMethodsViewModel,
// PaymentMethodsViewModel) gets its own ModuleNavigator wrapping the shared
// PanelActivityNavigator.
factory { ModuleNavigator(get<PanelActivityNavigator>()) } bind CustomizableNavigator::class
// PaymentNavigator receives a fresh ModuleNavigator from the factory above, not one shared with
// the view models.
factory { PaymentNavigator(get<PanelActivityNavigator>(), get<ModuleNavigator>()) } bind CustomizableNavigator::class
factory { BankChannelsResources() }
// Binding to Function1 lets consumers resolve the predicate as a plain one-argument function type
// as well as by its class. BankChannelsFooterFactory resolves it by its class.
factory { BankChannelsFooterPredicate() } bind Function1::class
// BankChannelsArgs has no definition in this module. If no definition or supplied value is
// available when the result or view model is built, Koin fails resolution with an exception.
factory { BankChannelsResult(get<BankChannelsArgs>()) }
factory { BankChannelsFactory(get<BankChannelsResources>()) }
factory { BankChannelsFooterFactory(get<BankChannelsFooterPredicate>(), get<BankChannelsResources>()) }
factory { BankChannelsFactories(get<BankChannelsFactory>(), get<BankChannelsFooterFactory>()) }
factory { InstallmentSubtitleBuilder(get<InstallmentCalculatorResources>()) }
// Aggregates the five installment state factories and the resources. Those factories are not
// defined here and must come from another loaded module.
factory { InstallmentCalculatorFactory(get<InstallmentDetailsFactory>(), get<InstallmentErrorFactory>(), get<InstallmentHowToFactory>(), get<InstallmentInfoFactory>(), get<InstallmentLoanTermFactory>(), get<InstallmentCalculatorResources>()) }
// Requires a Context in the graph, normally registered at Koin start-up. Without one, resolving
// this definition fails.
factory { InstallmentCalculatorResources(get<Context>()) }
factory { InstallmentCalculatorResult(get<InstallmentSubtitleBuilder>(), get<ChosenPaymentMethodFactory>()) }
factory { InstallmentCalculatorUseCases(get<CalculateCheckoutInstallment>()) }
factory { PaymentGiftCardRepository(get<Network>()) }
// Exposed also as Function2, the two-argument function type, for consumers that ask for a function
// instead of the predicate class.
factory { ProvideGiftCardSecretsPredicate() } bind Function2::class
factory { RetrieveSupportedCategories(get<PaymentGiftCardRepository>()) }
factory { TransformAddedGiftCards(get<AddedGiftCardSecretsHolder>()) }
// Combines the shared cart state, the single secrets holder and a fresh gift card repository, so
// validation sees every card already added through the holder.
factory { ValidateGiftCard(get<CartStateProxy>(), get<AddedGiftCardSecretsHolder>(), get<PaymentGiftCardRepository>()) }
factory { GiftCardCategoriesResources(get<Context>()) }
factory { GiftCardResources(get<Context>()) }
// ValidationResources is resolved from outside this module.
factory { GiftCardValidator(get<ValidationResources>()) }
factory { PaymentDetailsGiftCardAnalytics(get<GiftCardAnalytics>(), get<FormAnalytics>()) }
factory { PaymentDetailsGiftCardFactory(get<GiftCardResources>(), get<GiftCardValidator>()) }
factory { GiftCardCategoriesFactory(get<GiftCardCategoriesResources>()) }
factory { InstallmentMethodFactory() }
factory { InstallmentMethodsResources() }
factory { ChosenPaymentMethodFactory() }
// Depends on the Google Pay readiness use case, resolved from outside this module.
factory { GetExcludedPaymentMethods(get<CheckGPayIsReadyToPayUseCase>()) }
factory { GetInstallmentPaymentMethods() }
factory { InstallmentPlaceholderPredicate() }
factory { PaymentMethodPredicate() }
factory { TraditionalBankTransferHolder() }
factory { PaymentMethodsResources() }
factory { InstallmentPlaceholderFactory(get<InstallmentPlaceholderPredicate>(), get<PaymentMethodPredicate>()) }
factory { PaymentBannerFactory() }
factory { PaymentMethodFactory(get<PaymentMethodsResources>(), get<InstallmentPlaceholderFactory>(), get<PaymentMethodPredicate>()) }
factory { UnavailableMethodsFactory(get<PaymentMethodsResources>()) }
factory { PaymentMethodsAnalytics(get<PaymentAnalytics>()) }
// PaymentMethodsFactories gets its own ChosenPaymentMethodFactory, separate from the one
// InstallmentCalculatorResult receives, because both are factories.
factory { PaymentMethodsFactories(get<PaymentMethodFactory>(), get<PaymentBannerFactory>(), get<UnavailableMethodsFactory>(), get<ChosenPaymentMethodFactory>()) }
factory { PaymentCardsListResources() }
// Mixes the single-backed addition-status check with PayU and P24 helpers, both resolved from
// outside this module.
factory { PaymentCardsListUseCases(get<CheckPaymentCardAdditionStatus>(), get<GetAuthorizationDetails>(), get<GetP24Config>()) }
factory { PaymentCardsListFactory(get<PaymentCardsListResources>()) }
// SavedStateHandle is not defined here. It must be supplied when the card list view model is
// resolved, or resolution fails.
factory { PaymentCardsListSavedStateHandle(get<SavedStateHandle>()) }
// View models are registered as plain factory definitions
factory { BankChannelsViewModel(get<BankChannelsArgs>(), get<BankChannelsFactories>(), get<BankChannelsResult>()) }
// The third dependency is the InstallmentCalculatorResources type from the viewmodel package. It
// is a different type from the calculator view resources registered above and has no definition in
// this module.
factory { InstallmentCalculatorViewModel(get<InstallmentCalculatorArgs>(), get<InstallmentCalculatorFactory>(), get<com.velvaren.syvazo.payment.installment.viewmodel.InstallmentCalculatorResources>(), get<InstallmentCalculatorResult>(), get<InstallmentCalculatorUseCases>()) }
// Shares the single secrets holder with PaymentDetailsGiftCardViewModel, which is how the shared
// view model observes cards added on the details screen.
factory { PaymentDetailsGiftCardSharedViewModel(get<AddedGiftCardSecretsHolder>(), get<ProvideGiftCardSecretsPredicate>()) }
// Every dependency except the secrets holder is built fresh for this view model. The holder is the
// one single shared across gift card screens.
factory { PaymentDetailsGiftCardViewModel(get<PaymentDetailsGiftCardAnalytics>(), get<PaymentDetailsGiftCardArgs>(), get<AddedGiftCardSecretsHolder>(), get<PaymentDetailsGiftCardFactory>(), get<TransformAddedGiftCards>(), get<ValidateGiftCard>()) }
factory { GiftCardCategoriesInfoViewModel(get<GiftCardCategoriesArgs>(), get<GiftCardCategoriesFactory>(), get<RetrieveSupportedCategories>()) }
// Each view model instance gets its own ModuleNavigator from the factory definition.
factory { InstallmentMethodsViewModel(get<InstallmentMethodsArgs>(), get<PaymentAnalytics>(), get<InstallmentMethodFactory>(), get<ModuleNavigator>()) }
// TraditionalBankTransferHolder is a factory, so each PaymentMethodsViewModel gets a separate
// holder rather than a shared one.
factory { PaymentMethodsViewModel(get<PaymentMethodsAnalytics>(), get<PaymentMethodsArgs>(), get<PaymentMethodsFactories>(), get<GetInstallmentPaymentMethods>(), get<ModuleNavigator>(), get<TraditionalBankTransferHolder>()) }
// The repository and tokenization coordinator are singles, so state kept in them outlives any one
// view model. The saved state wrapper, args and list factory are new per instance.
factory { PaymentCardsListViewModel(get<PaymentCardsListSavedStateHandle>(), get<PaymentCardsListArgs>(), get<PaymentAnalytics>(), get<PaymentCardsListFactory>(), get<PaymentCardsRepository>(), get<PaymentCardsListUseCases>(), get<P24TokenizationCoordinator>()) }
}

/**
 * The receiver is ignored, so any PaymentModule instance returns the same top-level property. Each
 * read rebuilds the Module through that property's getter.
 */
val PaymentModule.module: Module get() {
  return com_velvaren_syvazo_payment_PaymentModule
}
