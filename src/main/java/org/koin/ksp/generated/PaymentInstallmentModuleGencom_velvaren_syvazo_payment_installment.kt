/*
 * Registers the installment payment feature with a Koin container. It covers resource wrappers
 * over an Android Context, a repository over Network, use cases for calculation, initial settings
 * and cart exclusions, state factories, and the view models for the calculator and its two
 * exclusion steps. Each get<T>() runs only when its definition is requested, so declaration order
 * has no effect. Context, Network, the cart use cases, BottomSheetDetailsFactory and the three
 * step args have no definition here and must be resolvable from the same container.
 */
package org.koin.ksp.generated

import android.content.Context
import com.velvaren.syvazo.cartstate.usecase.ExtractAllItemsFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractAllResourcesFromCart
import com.velvaren.syvazo.cartstate.usecase.main.CurrentLoadedCartState
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.payment.installment.PaymentInstallmentModule
import com.velvaren.syvazo.payment.installment.PaymentInstallmentResources
import com.velvaren.syvazo.payment.installment.model.InstallmentCalculatorRepository
import com.velvaren.syvazo.payment.installment.state.factory.InstallmentDetailsFactory
import com.velvaren.syvazo.payment.installment.state.factory.InstallmentErrorFactory
import com.velvaren.syvazo.payment.installment.state.factory.InstallmentHowToFactory
import com.velvaren.syvazo.payment.installment.state.factory.InstallmentInfoFactory
import com.velvaren.syvazo.payment.installment.state.factory.InstallmentLoanTermFactory
import com.velvaren.syvazo.payment.installment.state.factory.InstallmentVariantFactory
import com.velvaren.syvazo.payment.installment.usecases.CalculateCheckoutInstallment
import com.velvaren.syvazo.payment.installment.usecases.CalculateInstallment
import com.velvaren.syvazo.payment.installment.usecases.ExtractExclusions
import com.velvaren.syvazo.payment.installment.usecases.ExtractProductExclusions
import com.velvaren.syvazo.payment.installment.usecases.ExtractSubscriptionExclusions
import com.velvaren.syvazo.payment.installment.usecases.LoadInitialSettings
import com.velvaren.syvazo.payment.installment.view.InstallmentCalculatorArgs
import com.velvaren.syvazo.payment.installment.view.step.calculator.state.InstallmentCalculatorStepFactory
import com.velvaren.syvazo.payment.installment.view.step.calculator.viewmodel.InstallmentCalculatorStepViewModel
import com.velvaren.syvazo.payment.installment.view.step.exclusions.basic.state.InstallmentBasicExclusionsStepFactory
import com.velvaren.syvazo.payment.installment.view.step.exclusions.basic.view.InstallmentBasicExclusionsStepArgs
import com.velvaren.syvazo.payment.installment.view.step.exclusions.basic.viewmodel.InstallmentBasicExclusionsStepViewModel
import com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.state.InstallmentRichExclusionsStepFactory
import com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.view.InstallmentRichExclusionsResources
import com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.view.InstallmentRichExclusionsStepArgs
import com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.viewmodel.InstallmentRichExclusionsStepViewModel
import com.velvaren.syvazo.payment.installment.viewmodel.InstallmentCalculatorResources
import com.velvaren.syvazo.payment.installment.viewmodel.InstallmentCalculatorUseCases
import com.velvaren.syvazo.payment.installment.viewmodel.InstallmentCalculatorViewModel
import com.velvaren.syvazo.ui.compose.bottomsheet.state.BottomSheetDetailsFactory
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The getter runs module { } on every read, so each access builds a new Module object with new
 * definitions rather than returning one shared instance.
 */
public val com_velvaren_syvazo_payment_installment_PaymentInstallmentModule: Module
	get() = module {

		// As a factory rather than a single, every get<PaymentInstallmentResources>() constructs a
		// new instance, so no consumer shares state with another through it.
		factory { _ -> PaymentInstallmentResources(get<Context>()) }

		// CalculateCheckoutInstallment, CalculateInstallment and LoadInitialSettings each ask for
		// this repository, and each receives its own instance.
		factory { _ -> InstallmentCalculatorRepository(get<Network>()) }

		factory { _ -> InstallmentDetailsFactory() }

		factory { _ -> InstallmentErrorFactory(get<InstallmentCalculatorResources>()) }

		factory { _ -> InstallmentHowToFactory() }

		factory { _ -> InstallmentInfoFactory(get<InstallmentCalculatorResources>()) }

		factory { _ -> InstallmentLoanTermFactory() }

		factory { _ -> InstallmentVariantFactory(get<InstallmentCalculatorResources>()) }

		factory { _ -> CalculateCheckoutInstallment(get<InstallmentCalculatorRepository>()) }

		factory { _ -> CalculateInstallment(get<InstallmentCalculatorRepository>()) }

		// Both dependencies are declared further down, which works because they are looked up only
		// when ExtractExclusions itself is requested.
		factory { _ -> ExtractExclusions(get<ExtractProductExclusions>(), get<ExtractSubscriptionExclusions>()) }

		factory { _ -> ExtractProductExclusions(get<CurrentLoadedCartState>(), get<ExtractAllItemsFromCart>()) }

		// Resolving this builds a new ExtractAllResourcesFromCart and a new
		// PaymentInstallmentResources, which in turn needs a Context.
		factory { _ -> ExtractSubscriptionExclusions(get<CurrentLoadedCartState>(), get<ExtractAllResourcesFromCart>(), get<PaymentInstallmentResources>()) }

		factory { _ -> LoadInitialSettings(get<InstallmentCalculatorRepository>()) }

		// One request builds six child factories. The error, info and variant factories each
		// resolve their own InstallmentCalculatorResources, so a single step factory leads to
		// three separate resources objects.
		factory { _ -> InstallmentCalculatorStepFactory(get<InstallmentDetailsFactory>(), get<InstallmentErrorFactory>(), get<InstallmentHowToFactory>(), get<InstallmentInfoFactory>(), get<InstallmentLoanTermFactory>(), get<InstallmentVariantFactory>()) }

		factory { _ -> InstallmentBasicExclusionsStepFactory(get<BottomSheetDetailsFactory>()) }

		factory { _ -> InstallmentRichExclusionsStepFactory(get<InstallmentRichExclusionsResources>()) }

		factory { _ -> InstallmentRichExclusionsResources(get<Context>()) }

		factory { _ -> InstallmentCalculatorResources(get<Context>()) }

		// Resolving this bundle builds the whole exclusion chain down to the cart use cases. It
		// also builds two repositories, one for CalculateInstallment and one for
		// LoadInitialSettings.
		factory { _ -> InstallmentCalculatorUseCases(get<CalculateInstallment>(), get<ExtractExclusions>(), get<LoadInitialSettings>()) }

		// Same simple name as the state factory, hence the qualified name
		factory { _ -> com.velvaren.syvazo.payment.installment.viewmodel.InstallmentLoanTermFactory() }

		// A viewModel definition ties the instance to its Android ViewModel owner instead of
		// creating one per request. The lambda ignores its parameters, and the args arrive through
		// get<InstallmentCalculatorArgs>() like any other dependency.
		viewModel { _ -> InstallmentCalculatorStepViewModel(get<InstallmentCalculatorArgs>(), get<InstallmentCalculatorStepFactory>(), get<InstallmentCalculatorResources>(), get<InstallmentCalculatorUseCases>()) }

		// Resolving this needs BottomSheetDetailsFactory and InstallmentBasicExclusionsStepArgs
		// from the container, along with a new step factory.
		viewModel { _ -> InstallmentBasicExclusionsStepViewModel(get<InstallmentBasicExclusionsStepArgs>(), get<InstallmentBasicExclusionsStepFactory>()) }

		// The step factory built here brings its own InstallmentRichExclusionsResources, which
		// needs a Context.
		viewModel { _ -> InstallmentRichExclusionsStepViewModel(get<InstallmentRichExclusionsStepArgs>(), get<InstallmentRichExclusionsStepFactory>()) }

		// With no constructor dependencies, creating this view model never asks the container for
		// anything.
		viewModel { _ -> InstallmentCalculatorViewModel() }
	}

/**
 * Exposes the same module as an extension on PaymentInstallmentModule; because it reads the
 * top-level getter, each access also yields a newly built Module.
 */
public val PaymentInstallmentModule.module: Module get() {	return com_velvaren_syvazo_payment_installment_PaymentInstallmentModule
}
