/*
 * Loads premium cultural-benefit boxes for a subscription, hands them to a BoxesController for
 * display, and exposes the resulting items and a toolbar title to the UI. loadBenefits runs the
 * load use case and passes the boxes to the controller with callbacks from the grid, promo and
 * slider delegates. It then reports each trackable box. The controller's box items come back
 * through the observer set up in init and land in benefits. All three delegates write to one
 * shared event channel, which the UI reads as the events flow; refresh republishes the title and
 * onStop reaches only the slider delegate.
 */
package com.velvaren.syvazo.subscriptiondetails.culturalbenefits.viewmodel

import io.reactivex.android.schedulers.AndroidSchedulers
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import syvazo.BoxEvent
import syvazo.BoxItem
import syvazo.BoxTier
import syvazo.BoxesController
import com.velvaren.syvazo.domain.box.BoxesList
import kotlinx.coroutines.channels.Channel
import syvazo.CulturalBenefitsAnalytics
import androidx.lifecycle.DefaultLifecycleObserver
import syvazo.EventLiveData
import com.velvaren.syvazo.platformanalytics.GridBoxAnalytics
import syvazo.GridBoxesDelegate
import org.koin.core.component.KoinComponent
import androidx.lifecycle.LifecycleOwner
import com.velvaren.syvazo.subscriptiondetails.dashboard.model.LoadSubscriptionCulturalBenefitsUseCase
import syvazo.PromoBoxesDelegate
import syvazo.ResourceProvider
import com.velvaren.syvazo.platformanalytics.SliderBoxAnalytics
import syvazo.SliderBoxesDelegate
import syvazo.StateLiveData
import syvazo.ToolbarState
import syvazo.TrackableBox
import com.velvaren.syvazo.userstate.UserStateHolder
import syvazo.autoDispose
import syvazo.formatSubscriptionTitle
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.lifecycle.viewModelScope

class SubscriptionCulturalBenefitsViewModel(
    gridBoxAnalytics: GridBoxAnalytics,
    sliderBoxAnalytics: SliderBoxAnalytics,
    private val analytics: CulturalBenefitsAnalytics,
    private val loadSubscriptionCulturalBenefitsUseCase: LoadSubscriptionCulturalBenefitsUseCase,
    private val appNavigator: AppNavigator,
    private val resources: ResourceProvider,
    private val userStateHolder: UserStateHolder
) : BaseViewModel(),
    KoinComponent,
    DefaultLifecycleObserver {

    val benefits = StateLiveData<List<BoxItem>>()
    val subscriptionState = EventLiveData<ToolbarState>()

    /**
     * Koin resolves the controller lazily, with null and this view model as parameters; init
     * touches it, so resolution happens during construction.
     */
    private val controller: BoxesController by inject { parametersOf(null, this) }

    /**
     * Rendezvous channel shared by every box delegate; receiveAsFlow hands each event to a single
     * collector rather than broadcasting it.
     */
    private val eventsChannel = Channel<BoxEvent>()
    val events = eventsChannel.receiveAsFlow()

    private val gridBoxes = GridBoxesDelegate(
        gridBoxAnalytics,
        viewModelScope,
        eventsChannel,
        boxTier = BoxTier.PREMIUM
    )

    /**
     * The slider title is computed once here from the user state at construction. Later title
     * changes reach only subscriptionState through publishTitle.
     */
    private val sliderBoxes = SliderBoxesDelegate(sliderBoxAnalytics, viewModelScope, eventsChannel, fetchTitle(), boxTier = BoxTier.PREMIUM)
    private val boxesPromo = PromoBoxesDelegate(sliderBoxAnalytics, viewModelScope, eventsChannel, boxTier = BoxTier.PREMIUM)

    init {
        // Every list the controller emits is routed through onBenefitsLoaded, so benefits is fed
        // by the controller rather than directly by loadBenefits.
        controller.boxItems().observe(benefits) { it.onBenefitsLoaded() }
    }

    fun refresh() {
        publishTitle()
    }

    fun loadBenefits() {
        analytics.trackCulturalBenefitsLoad()
        // Results arrive on the main thread and are tied to this view model through autoDispose; a
        // failure opens the app error screen instead of updating the list.
        loadSubscriptionCulturalBenefitsUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe { subscribeBy ->
                subscribeBy.onSuccess { loadedBoxes ->
                    controller.showBoxes(
                        loadedBoxes,
                        boxesGrid = gridBoxes.gridCallbacks(),
                        boxesPromo = boxesPromo.promoCallbacks(),
                        boxesSlider = sliderBoxes.sliderCallbacks()
                    )
                    // Tracking follows showBoxes on every successful load, so calling loadBenefits
                    // again reports the same boxes again.
                    trackBoxes(loadedBoxes)
                }
                subscribeBy.onError { error ->
                    appNavigator.openAppError(error)
                }
            }
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
        // Grid and promo delegates get no stop call here.
        sliderBoxes.onStop()
    }

    // Empty lists are ignored so the last shown benefits stay visible.
    private fun List<BoxItem>.onBenefitsLoaded() {
        // takeIf yields null for an empty list, and the elvis return exits before update; a
        // three-item list is passed on unchanged.
        benefits.update(this.takeIf { it.isEmpty().not() } ?: return)
    }

    private fun fetchTitle(): String {
        return formatSubscriptionTitle(userStateHolder.currentUserState(), emptyArray(), resources.textResources(), resources.defaultResources())
    }

    private fun publishTitle() {
        // Builds a fresh title from the current user state on each call, so refresh reflects user
        // changes made since construction.
        subscriptionState.send(ToolbarState.create(fetchTitle()))
    }

    private fun trackBoxes(boxes: BoxesList) {
        // Boxes that do not implement TrackableBox are skipped silently.
        boxes.iterator().asSequence().filterIsInstance<TrackableBox>().forEach {
            analytics.trackBox(it)
        }
    }
}
