/*
 * Adds an info banner to the two-tab toolbar panel view model. loadInfoBanner asks for the
 * order-history banner, observes results on the Android main thread and writes each one into
 * infoBannerState, which starts as Empty.
 */
package com.velvaren.syvazo.order.history.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.TwoTabsToolbarPanelViewModel
import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerSource
import com.velvaren.syvazo.infobanner.model.LoadInfoBanner
import com.velvaren.syvazo.infobanner.view.InfoBannerUiState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow

@StabilityInferred(parameters = 0)
class OrderHistoryToolbarPanelViewModel(
    private val loadInfoBannerUseCase: LoadInfoBanner
) : TwoTabsToolbarPanelViewModel() {

    private val disposables = CompositeDisposable()

    val infoBannerState: MutableStateFlow<InfoBannerUiState> = MutableStateFlow(InfoBannerUiState.Empty)

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Each call adds another subscription without cancelling earlier ones. All of them stay in
     * disposables until onCleared clears them, after which no more banner states are written.
     */
    fun loadInfoBanner() {
        loadInfoBannerUseCase.loadBanner(InfoBannerSource.ORDER_HISTORY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { infoBannerState.value = it }
            .also { disposables.add(it) }
    }
}
