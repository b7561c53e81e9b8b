/*
 * Turns one InfoPopUp into a view entity for the screen, and turns the user's clicks into
 * analytics calls and one-shot InfoPopUpEvents. publishViewEntity builds a coupon entity when the
 * pop-up carries a coupon, or otherwise a plain entity with up to two buttons, and hands it out
 * through viewEntityEvent. The click lambdas inside that entity call back into this view model.
 * Every handler reports its result by sending an event through a channel that the screen reads as
 * eventsFlow. Adding a coupon runs an Rx use case whose subscription is kept in disposables until
 * onCleared.
 */
package com.velvaren.syvazo.infopopup.viewmodel

import androidx.lifecycle.viewModelScope

import com.velvaren.syvazo.common.button.VelvarenButtonStyleConverter
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.markup.toMarkupLabel
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.button.VelvarenButtonType
import com.velvaren.syvazo.domain.coupon.CouponId
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.HomeDestination
import com.velvaren.syvazo.domain.infopopup.InfoPopUp
import com.velvaren.syvazo.domain.infopopup.InfoPopUpButton
import com.velvaren.syvazo.domain.infopopup.InfoPopUpType
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.ixlera.IxleraEventScreenName
import com.velvaren.syvazo.extension.exhaustive
import com.velvaren.syvazo.infopopup.R
import com.velvaren.syvazo.infopopup.view.viewentity.BaseInfoPopUpViewEntity
import com.velvaren.syvazo.infopopup.view.viewentity.ButtonViewEntity
import com.velvaren.syvazo.infopopup.view.viewentity.CouponInfoPopUpViewEntity
import com.velvaren.syvazo.infopopup.view.viewentity.InfoPopUpTypeViewEntity
import com.velvaren.syvazo.infopopup.view.viewentity.InfoPopUpViewEntity
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.platformanalytics.InfoPopUpAnalytics
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class InfoPopUpViewModel(
    private val infoPopUp: InfoPopUp,
    private val infoPopUpAnalytics: InfoPopUpAnalytics,
    private val velvarenButtonStyleConverter: VelvarenButtonStyleConverter,
    private val ixleraAnalytics: IxleraAnalytics,
    private val useCases: InfoPopUpUseCases,
    private val resources: InfoPopUpResources
) : BaseViewModel() {

    val viewEntityEvent = VelvarenLiveEvent<BaseInfoPopUpViewEntity>()
    /**
     * Created with default arguments, so the channel is a rendezvous channel: a send waits until a
     * collector of eventsFlow receives it, and receiveAsFlow hands each event to one collector
     * only.
     */
    private val channel = Channel<InfoPopUpEvent>()
    val eventsFlow: Flow<InfoPopUpEvent> = channel.receiveAsFlow()

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        // Disposing here stops a pending coupon request from calling back into this view model
        // after it is cleared.
        disposables.clear()
        super.onCleared()
    }

    private fun createTypeViewEntity(type: InfoPopUpType): InfoPopUpTypeViewEntity {
        return when (type) {
            // Dark pop-ups only override the background, the rest keeps the view entity's defaults
            InfoPopUpType.DARK -> InfoPopUpTypeViewEntity(
                infoPopUpBackgroundColor = R.color.info_pop_up_dark_background)

            // LIGHT overrides every style slot: the background, the close button and all three
            // coupon text appearances.
            InfoPopUpType.LIGHT -> InfoPopUpTypeViewEntity(infoPopUpBackgroundColor = R.color.info_pop_up_light_background,
                couponViewEntity = Color.light(),
                closeButtonStyle = R.style.InfoPopUpLightCloseButton,
                closeButtonCloseDrawable = R.drawable.ic_info_pop_up_light_close,
                closeButtonBackgroundDrawable = R.drawable.bg_info_pop_up_light_close_button,
                couponTitleTextAppearance = R.style.InfoPopUpLightCouponTitle,
                couponValueTextAppearance = R.style.InfoPopUpLightCouponValue,
                couponDescriptionTextAppearance = R.style.InfoPopUpLightCouponDescription)
        }
    }

    private fun createInfoPopUpViewEntity(): BaseInfoPopUpViewEntity {
        // A non-null coupon wins: the return inside let builds the coupon entity, which has no
        // first or second button, and the plain entity below is never built.
        infoPopUp.coupon?.let { coupon ->
            return CouponInfoPopUpViewEntity(infoPopUpTypeViewEntity = createTypeViewEntity(
                infoPopUp.type),
                infoPopUpTitle = infoPopUp.title.toLabel(),
                infoPopUpSubtitle = infoPopUp.subtitle.toLabel(),
                infoPopUpImage = infoPopUp.imageUrl,
                infoPopUpRegulation = infoPopUp.regulation?.toMarkupLabel(),
                couponDescription = coupon.description.toLabel(),
                couponValue = coupon.value,
                onCloseButtonClicked = { onCloseClick() },
                onCloseButtonClickedAnalytics = {
                    infoPopUpAnalytics.onInfoPopUpValueShown(infoPopUp.id,
                        infoPopUp.title,
                        infoPopUp.nestedContent?.value)
                },
                onAddCouponClicked = ::onInfoPopUpCouponClickAction)
        }
        // Only positions 0 and 1 of the buttons list are used, so a third or later button is never
        // shown.
        return InfoPopUpViewEntity(infoPopUpTypeViewEntity = createTypeViewEntity(infoPopUp.type),
            infoPopUpTitle = infoPopUp.title.toLabel(),
            infoPopUpSubtitle = infoPopUp.subtitle.toLabel(),
            infoPopUpImage = infoPopUp.imageUrl,
            infoPopUpRegulation = infoPopUp.regulation?.toMarkupLabel(),
            onCloseButtonClicked = { onCloseClick() },
            onCloseButtonClickedAnalytics = {
                infoPopUpAnalytics.onInfoPopUpValueShown(infoPopUp.id,
                    infoPopUp.title,
                    infoPopUp.nestedContent?.value)
            },
            firstButton = createButtonViewEntity(infoPopUp.buttons, 0, infoPopUp.type),
            secondButton = createButtonViewEntity(infoPopUp.buttons, 1, infoPopUp.type))
    }

    fun publishViewEntity() {
        // A new entity is built on every call, so onRetry republishes the current pop-up data.
        viewEntityEvent.setValue(
            createInfoPopUpViewEntity()
        )
    }

    fun markAsShown() {
        // Saves the opened time and then refreshes the widget; see ShowInfoPopUpWidget.
        useCases.showWidget.saveOpenedTimeAndRefresh(infoPopUp)
    }

    private fun handleDestination(destination: Destination?) {
        // Only HomeDestination closes without a destination; any other value, including null, is
        // passed on inside ClosePopUpWithDestination.
        when (destination) {
            is HomeDestination -> {
                sendEvent(InfoPopUpEvent.ClosePopUp)
            }

            else -> {
                sendEvent(InfoPopUpEvent.ClosePopUpWithDestination(destination))
            }
        }
    }

    private fun onAddCouponSuccess(addCouponResult: CartOperationResult<*>) {
        // Both outcomes close the pop-up with a snack bar. Success shows the resource message, and
        // Error shows the message carried by the result.
        when (addCouponResult) {
            is CartOperationResult.Success<*> -> {
                sendEvent(InfoPopUpEvent.ClosePopUpWithSnackBarResult(resources.addCouponSuccessMessage()))
            }

            is CartOperationResult.Error -> {
                sendEvent(InfoPopUpEvent.ClosePopUpWithSnackBarResult(addCouponResult.message.toLabel()))
            }
        }
    }

    private fun onInfoPopUpCouponClickAction(couponValue: String) {
        // Cart-level failures arrive as data and go to onAddCouponSuccess, while errors of the
        // request itself open the app error event.
        useCases.addCartCoupon.execute(CouponId(couponValue)).toResourceObservable().subscribe { resource ->
            resource.ifData(::onAddCouponSuccess)
            resource.ifError { error ->
                sendEvent(InfoPopUpEvent.OpenAppError(error))
            }
        }.apply {
            // The subscription is kept so that onCleared can dispose it.
            disposables.add(this)
        }
        // Runs right after subscribing, so the click is tracked before the result arrives,
        // whatever that result turns out to be.
        infoPopUpAnalytics.onInfoPopUpCouponClicked(infoPopUp.id,
            infoPopUp.title,
            couponValue)
    }

    fun onRetry() {
        publishViewEntity()
        // Each retry rebuilds the entity and tracks the screen view again.
        ixleraAnalytics.trackScreenView(IxleraEventScreenName.INFO_PROMOTION_POP_UP)
    }

    private fun sendEvent(infoPopUpEvent: InfoPopUpEvent) {
        // Each send runs in its own coroutine, so callers never suspend. With the rendezvous
        // channel, a send waits here until eventsFlow is collected or the scope is cancelled.
        viewModelScope.launch {
            channel.send(infoPopUpEvent)
        }
    }

    /**
     * The analytics call depends on the button type, but every button then goes through
     * handleDestination.
     */
    private fun onButtonClick(infoPopUpButton: InfoPopUpButton) {
        // Used as an expression through exhaustive, so every VelvarenButtonType must be handled here.
        when (infoPopUpButton.type) {
            VelvarenButtonType.PRIMARY -> {
                infoPopUpAnalytics.onInfoPopUpActionClicked(infoPopUp.id,
                    infoPopUp.title)
            }

            VelvarenButtonType.SECONDARY, VelvarenButtonType.TRANSPARENT -> {
                infoPopUpAnalytics.onInfoPopUpClosed(infoPopUp.id, infoPopUp.title)
            }
        }.exhaustive

        handleDestination(infoPopUpButton.destination)
    }

    private fun onCloseClick() {
        // Tracks the close click and then closes the pop-up without a destination.
        infoPopUpAnalytics.onInfoPopUpShown(infoPopUp.id, infoPopUp.title)
        sendEvent(InfoPopUpEvent.ClosePopUp)
    }

    private fun createButtonViewEntity(buttons: List<InfoPopUpButton>?,
                                       position: Int,
                                       infoPopUpType: InfoPopUpType?): ButtonViewEntity? {
        // getOrNull yields null for a null list or a missing position. For example, a list with
        // one button gives firstButton and a null secondButton. The light style flag is true only
        // for LIGHT, so a null type is styled as non-light.
        return buttons?.getOrNull(position)?.let { button ->
            ButtonViewEntity(label = Label.fromText(button.title),
                destination = button.destination,
                buttonStyle = velvarenButtonStyleConverter.convert(button.type,
                    infoPopUpType == InfoPopUpType.LIGHT),
                onButtonClicked = { onButtonClick(button) })
        }
    }
}
