/*
 * Fetches the info screen that args.type names and observes it on the main thread. Each Resource
 * state is mapped into the two live data that the fragment observes, and errors go to the
 * navigator's app error screen instead. The subscription is held in a CompositeDisposable that
 * onCleared clears.
 */
package com.velvaren.syvazo.ui.components.infoscreen.viewmodel

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.ui.components.infoscreen.model.InfoScreenRepository
import com.velvaren.syvazo.ui.components.infoscreen.view.InfoScreenArgs
import com.velvaren.syvazo.ui.components.infoscreen.view.viewentity.InfoScreenSectionViewEntity
import com.velvaren.syvazo.ui.components.infoscreen.view.viewentity.InfoScreenViewEntityFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The info screen that its args name: while its contents load [loadingLiveData] holds true, then
 * [sectionsLiveData] holds its sections; a failed load opens the app's error screen.
 */
class InfoScreenViewModel(
    val args: InfoScreenArgs,
    private val repository: InfoScreenRepository,
    private val viewEntityFactory: InfoScreenViewEntityFactory,
    private val navigator: AppNavigator,
) : BaseViewModel() {

    val loadingLiveData = VelvarenLiveData<Boolean>()
    val sectionsLiveData = VelvarenLiveData<List<InfoScreenSectionViewEntity>>()
    private val disposables = CompositeDisposable()

    fun load() {
        // Set at once so the progress shows before the first Resource arrives.
        loadingLiveData.value = true
        disposables.add(
            repository.load(args.type).observeOn(AndroidSchedulers.mainThread()).subscribe { resource ->
                loadingLiveData.value = resource.isLoadingState()
                // The factory maps sections in order, so an empty section list gives an empty
                // screen.
                resource.ifData { sectionsLiveData.value = viewEntityFactory.create(it) }
                resource.ifError { navigator.openAppError(it) }
            }
        )
    }

    override fun onCleared() {
        // Clearing drops a pending fetch, so no late result writes live data or navigates after
        // the view model is gone.
        disposables.clear()
        super.onCleared()
    }
}
