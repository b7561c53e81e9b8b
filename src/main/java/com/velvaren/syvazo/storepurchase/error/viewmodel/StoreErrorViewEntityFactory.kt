/*
 * Builds the StoreErrorViewEntity for each StoreErrorType by choosing string resources, a toolbar
 * controller and the single action the screen offers. The four payment-related cases hide the
 * toolbar, and the invalid QR case uses the standard one. The callbacks capture the session id and
 * payment method name and run only when tapped. The three retry-style buttons post a ClickEvent to
 * the owning StoreErrorViewModel and then send an analytics click event. The fiscalization case
 * offers a close action that exits store mode, and the QR case navigates back.
 */
package com.velvaren.syvazo.storepurchase.error.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.navigation.panel.view.HiddenToolbarPanelController
import com.velvaren.syvazo.common.view.navigation.panel.view.StandardToolbarPanelController
import com.velvaren.syvazo.domain.navigation.ClickEvent
import com.velvaren.syvazo.domain.store.analytics.StoreModeScreenName
import com.velvaren.syvazo.domain.store.msco.SessionId
import com.velvaren.syvazo.domain.store.msco.analytics.ErrorType
import com.velvaren.syvazo.domain.store.msco.analytics.StoreModeLeaveLocation
import com.velvaren.syvazo.storeonboardingcommon.model.usecase.ExitStoreModeUseCase
import com.velvaren.syvazo.storepurchase.ModuleNavigator
import com.velvaren.syvazo.storepurchase.R
import com.velvaren.syvazo.storepurchase.analytics.AnalyticsEventSender
import com.velvaren.syvazo.storepurchase.error.view.StoreErrorActionButtonViewEntity
import com.velvaren.syvazo.storepurchase.error.view.StoreErrorType
import com.velvaren.syvazo.storepurchase.error.view.StoreErrorViewEntity

/**
 * Receives the view model itself so button callbacks can post into its clickEvent.
 */
internal class StoreErrorViewEntityFactory(
    private val storeErrorViewModel: StoreErrorViewModel,
    private val moduleNavigator: ModuleNavigator,
    private val analyticsEventSender: AnalyticsEventSender,
    private val exitStoreModeUseCase: ExitStoreModeUseCase
) {

    /**
     * Used as an expression, the when must cover every StoreErrorType, so a new type needs a
     * branch here. The invalid QR branch ignores sessionId and chosenPaymentMethodName.
     */
    fun createErrorViewEntity(
        errorType: StoreErrorType,
        sessionId: SessionId,
        chosenPaymentMethodName: String
    ): StoreErrorViewEntity {
        return when (errorType) {
            StoreErrorType.PAYMENT_FAILED_ERROR -> createPaymentFailedEntity(sessionId, chosenPaymentMethodName)
            StoreErrorType.PAYMENT_REJECTED_ERROR -> createPaymentRejectedEntity(sessionId, chosenPaymentMethodName)
            StoreErrorType.FISCALIZATION_ERROR -> createFiscalizationErrorEntity(sessionId, chosenPaymentMethodName)
            StoreErrorType.SERVICE_NOT_READY_ERROR -> createServiceNotReadyEntity(sessionId, chosenPaymentMethodName)
            StoreErrorType.INVALID_STAND_QR_CODE_ERROR -> createInvalidStandQrCodeEntity()
        }
    }

    /**
     * The title is specific to this case, but the subtitle is the shared payment-errors message.
     */
    fun createServiceNotReadyEntity(
        sessionId: SessionId,
        chosenPaymentMethodName: String
    ): StoreErrorViewEntity {
        return StoreErrorViewEntity(
            Label.fromResource(R.string.msco_error_service_not_ready_title),
            Label.fromResource(R.string.msco_error_payment_errors_message),
            HiddenToolbarPanelController(),
            actionButtonViewEntity = StoreErrorActionButtonViewEntity(
                Label.fromResource(R.string.msco_error_screen_action_button_title)
            ) {
                // The click is signalled through the view model's clickEvent rather than by
                // navigating here, so how the screen reacts is left to whatever observes it.
                storeErrorViewModel.clickEvent.postValue(ClickEvent())
                // Sent after the click is posted, tagged SERVICE_NOT_READY_ERROR with the captured
                // session and payment method.
                analyticsEventSender.sendErrorActionClicked(
                    sessionId,
                    ErrorType.SERVICE_NOT_READY_ERROR,
                    chosenPaymentMethodName
                )
            }
        )
    }

    /**
     * Reuses the payment-failed title. It differs from createPaymentFailedEntity only in its
     * message and the analytics ErrorType.
     */
    fun createPaymentRejectedEntity(
        sessionId: SessionId,
        chosenPaymentMethodName: String
    ): StoreErrorViewEntity {
        return StoreErrorViewEntity(
            Label.fromResource(R.string.msco_error_payment_failed_title),
            Label.fromResource(R.string.msco_error_payment_rejected_message),
            HiddenToolbarPanelController(),
            actionButtonViewEntity = StoreErrorActionButtonViewEntity(
                Label.fromResource(R.string.msco_error_screen_action_button_title)
            ) {
                storeErrorViewModel.clickEvent.postValue(ClickEvent())
                analyticsEventSender.sendErrorActionClicked(sessionId, ErrorType.PAYMENT_REJECTED_ERROR, chosenPaymentMethodName)
            }
        )
    }

    /**
     * Has the same button behaviour as the rejected case, but logs PAYMENT_FAILED_ERROR.
     */
    fun createPaymentFailedEntity(
        sessionId: SessionId,
        chosenPaymentMethodName: String
    ): StoreErrorViewEntity {
        return StoreErrorViewEntity(
            Label.fromResource(R.string.msco_error_payment_failed_title),
            Label.fromResource(R.string.msco_error_payment_failed_message),
            HiddenToolbarPanelController(),
            actionButtonViewEntity = StoreErrorActionButtonViewEntity(
                Label.fromResource(R.string.msco_error_screen_action_button_title)
            ) {
                storeErrorViewModel.clickEvent.postValue(ClickEvent())
                analyticsEventSender.sendErrorActionClicked(sessionId, ErrorType.PAYMENT_FAILED_ERROR, chosenPaymentMethodName)
            }
        )
    }

    /**
     * This is the only case without an action button: it sets closeStoreModeButtonAction, so
     * hasActionButton is false and hasCloseAction is true.
     */
    fun createFiscalizationErrorEntity(
        sessionId: SessionId,
        chosenPaymentMethodName: String
    ): StoreErrorViewEntity {
        // On close it first exits store mode, then sends a screen view and a store-mode-left event
        // tagged with the error-screen location.
        return StoreErrorViewEntity(
            Label.fromResource(R.string.msco_error_fiscalization_title),
            Label.fromResource(R.string.msco_error_payment_failed_no_fiscalisation_message),
            HiddenToolbarPanelController(),
            closeStoreModeButtonAction = {
                exitStoreModeUseCase.execute()
                analyticsEventSender.sendScreenView(StoreModeScreenName.CART_FISCALIZATION_ERROR)
                analyticsEventSender.sendStoreModeLeft(
                    sessionId,
                    ErrorType.FISCALIZATION_ERROR,
                    StoreModeLeaveLocation.ERROR_SCREEN,
                    chosenPaymentMethodName
                )
            }
        )
    }

    /**
     * Uses no session data and sends no analytics. It is the only case that keeps the standard
     * toolbar.
     */
    fun createInvalidStandQrCodeEntity(): StoreErrorViewEntity {
        return StoreErrorViewEntity(
            Label.fromResource(R.string.msco_error_qr_code_invalid_title),
            Label.fromResource(R.string.msco_error_qr_code_invalid_message),
            StandardToolbarPanelController(),
            actionButtonViewEntity = StoreErrorActionButtonViewEntity(
                Label.fromResource(R.string.msco_error_back_to_camera_screen_button)
            ) {
                // Navigation is the button's only effect; unlike the other buttons, it posts no
                // ClickEvent.
                moduleNavigator.navigateBack()
            }
        )
    }
}
