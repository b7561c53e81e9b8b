/*
 * Drives the info screen: boxes fetched from the repository go to a box view entities provider
 * along with actions built for this screen. The provider's entities come back wrapped with the
 * section header into boxesLiveData. Navigation events from box actions are queued on a channel
 * and exposed as a flow for the view to collect. observeState starts this pipeline.
 */
package com.velvaren.syvazo.cc.info.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.cc.info.model.CCInfoRepository
import com.velvaren.syvazo.cc.info.view.CCInfoViewEntity
import com.velvaren.syvazo.cms.BoxActions
import com.velvaren.syvazo.cms.analytics.BoxAnalytics
import com.velvaren.syvazo.cms.usecase.ToggleBoxProductInCart
import com.velvaren.syvazo.cms.usecase.slider.tab.TabsSliderCoordinator
import com.velvaren.syvazo.cms.viewmodel.BoxActionsHandler
import com.velvaren.syvazo.cms.viewmodel.BoxViewEntitiesProvider
import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.analytics.ListSource
import com.velvaren.syvazo.domain.box.BoxesList
import com.velvaren.syvazo.domain.box.analytics.BoxListingSource
import com.velvaren.syvazo.domain.empikanalytics.BoxPageType
import com.velvaren.syvazo.lifecycle.VelvarenMediatorLiveData
import com.velvaren.syvazo.platformanalytics.CCAnalytics
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class CCInfoViewModel(
    boxAnalytics: BoxAnalytics,
    private val resources: CCInfoResources,
    private val analytics: CCAnalytics,
    private val toggleBoxProductInCart: ToggleBoxProductInCart,
    private val infoRepository: CCInfoRepository,
    private val tabsCoordinator: TabsSliderCoordinator,
    private val ccInfoViewEntityFactory: CCInfoViewEntityFactory,
) : AutoDisposableViewModel(),
    KoinComponent,
    DefaultLifecycleObserver {

    /**
     * Resolved lazily through Koin, with null as the first parameter and this view model as the
     * second.
     */
    private val boxViewEntitiesProvider by inject<BoxViewEntitiesProvider> {
        parametersOf(null, this)
    }

    val boxesLiveData = VelvarenMediatorLiveData<CCInfoViewEntity>()
    private val _navigationChannel = Channel<NavigationEvent>()
    val navigationFlow: Flow<NavigationEvent> = _navigationChannel.receiveAsFlow()

    /**
     * The handler emits navigation events through send and ties its subscriptions to this view
     * model as disposer.
     */
    private val boxActionsHandler = BoxActionsHandler(
        analytics = boxAnalytics,
        boxSource = BoxListingSource.CLICK_AND_COLLECT,
        disposer = this,
        listSource = ListSource.CLICK_AND_COLLECT,
        onEvent = ::send,
        tabsCoordinator = tabsCoordinator,
        toggleBoxProductInCart = toggleBoxProductInCart
    )

    /**
     * The actions carry the resolved screen title and the list's page name as screen context.
     */
    fun createBoxActions(boxesList: BoxesList): BoxActions =
        boxActionsHandler
            .withScreenContext(resources.getTitle(), boxesList.pageName)
            .buildActions()

    /**
     * The source is attached before loading, so entities produced after loadBoxes reach
     * boxesLiveData.
     */
    fun observeState() {
        boxesLiveData.addSource(boxViewEntitiesProvider.entities) {
            postBoxes(it)
        }
        trackScreen()
        loadBoxes()
    }

    /**
     * A null entity list from the provider is posted as an empty list, so the section header still
     * shows.
     */
    private fun postBoxes(it: List<RecyclableViewEntity>?) {
        boxesLiveData.postValue(ccInfoViewEntityFactory.create(it ?: emptyList()))
    }

    /**
     * Results are observed on the main thread and disposed with this view model; only resources
     * holding data are forwarded, and other states are ignored.
     */
    fun loadBoxes() {
        infoRepository.fetchBoxes()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { resource ->
                resource.ifData(::onInfoBoxesLoaded)
            }
    }

    fun trackScreen() {
        analytics.trackInfoScreenView()
    }

    /**
     * Forwards the loaded list to the provider, whose entities then flow back through postBoxes.
     */
    fun onInfoBoxesLoaded(boxesList: BoxesList) {
        boxViewEntitiesProvider.loadWithBoxesList(
            boxes = boxesList,
            actions = createBoxActions(boxesList),
            hadoopPageType = BoxPageType.PRODUCT
        )
    }

    /**
     * The channel is unbuffered, so send suspends until the view collects; launching in
     * viewModelScope keeps the caller from blocking and cancels pending sends when the view model
     * is cleared.
     */
    private fun send(navEvent: NavigationEvent) {
        viewModelScope.launch {
            _navigationChannel.send(navEvent)
        }
    }

    /**
     * Tabs are reset before the base cleanup runs.
     */
    override fun onCleared() {
        boxActionsHandler.resetTabs()
        super.onCleared()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Runs on every owner stop, as the home's: the slider's Ixlera box views are logged.
        boxActionsHandler.sliderBoxHandler.trackIxleraBoxViews()
    }
}
