/*
 * Backs the store error screen: it reads StoreErrorArgs, publishes the entity built by
 * StoreErrorViewEntityFactory and exposes clickEvent for the factory's retry buttons. Nothing
 * shows until loadErrorScreen fills viewEntityLiveData. isRetryable reports whether the error type
 * permits a retry.
 */
package com.velvaren.syvazo.storepurchase.error.viewmodel

import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.navigation.ClickEvent
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.storeonboardingcommon.model.usecase.ExitStoreModeUseCase
import com.velvaren.syvazo.storepurchase.ModuleNavigator
import com.velvaren.syvazo.storepurchase.analytics.AnalyticsEventSender
import com.velvaren.syvazo.storepurchase.error.view.StoreErrorArgs
import com.velvaren.syvazo.storepurchase.error.view.StoreErrorType
import com.velvaren.syvazo.storepurchase.error.view.StoreErrorViewEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

internal class StoreErrorViewModel(
    private val args: StoreErrorArgs,
    private val analyticsEventSender: AnalyticsEventSender,
    moduleNavigator: ModuleNavigator,
) : AutoDisposableViewModel(), KoinComponent {

    val viewEntityLiveData = VelvarenLiveData<StoreErrorViewEntity>()
    val clickEvent: VelvarenLiveEvent<ClickEvent> = VelvarenLiveEvent()

    /**
     * The injection is lazy, but viewEntityFactory reads this property in its initializer, so Koin
     * resolves it during construction with this view model as parameter.
     */
    private val exitStoreModeUseCase: ExitStoreModeUseCase by inject { parametersOf(this) }

    /**
     * The factory receives this before construction finishes. Its callbacks touch clickEvent only
     * when tapped.
     */
    private val viewEntityFactory = StoreErrorViewEntityFactory(
        storeErrorViewModel = this,
        moduleNavigator = moduleNavigator,
        analyticsEventSender = analyticsEventSender,
        exitStoreModeUseCase = exitStoreModeUseCase
    )

    /**
     * Every call rebuilds the entity and sends all analytics events again.
     */
    fun loadErrorScreen() {
        viewEntityLiveData.update(
            viewEntityFactory.createErrorViewEntity(
                errorType = args.errorType,
                sessionId = args.sessionId,
                chosenPaymentMethodName = args.chosenPaymentMethodName
            )
        )
        // The payment-methods event is sent before the error-displayed event, whose errorType is
        // mapped to the analytics type.
        trackErrorScreenView()
        analyticsEventSender.sendErrorDisplayed(
            args.sessionId,
            args.errorType.toAnalyticsErrorType(),
            args.chosenPaymentMethodName
        )
    }

    fun trackErrorScreenView() {
        analyticsEventSender.sendPaymentMethodsSelected(
            args.chosenPaymentMethodName,
            args.supplementPaymentMethodName
        )
    }

    /**
     * Only INVALID_STAND_QR_CODE_ERROR returns false. It is also the one case whose factory button
     * navigates back instead of posting a ClickEvent.
     */
    fun isRetryable(): Boolean =
        when (args.errorType) {
            StoreErrorType.PAYMENT_FAILED_ERROR -> true
            StoreErrorType.PAYMENT_REJECTED_ERROR -> true
            StoreErrorType.FISCALIZATION_ERROR -> true
            StoreErrorType.SERVICE_NOT_READY_ERROR -> true
            StoreErrorType.INVALID_STAND_QR_CODE_ERROR -> false
        }
}
