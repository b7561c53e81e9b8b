/*
 * Loads protection program content from the repository and exposes it to the screen as loading or
 * loaded view entities through a live data field, while sending errors and link taps to
 * navigators. Calling loadProtectionProgram first records an analytics click, then subscribes and
 * observes on the main thread, and each emitted resource passes through handleResource.
 * Destination and PDF taps go to the app and system navigators.
 */
package com.velvaren.syvazo.marketplace.viewmodel

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.PDFUrl
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.marketplace.ProtectionProgramContent
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.marketplace.model.ProtectionProgramLoadedViewEntity
import com.velvaren.syvazo.marketplace.model.ProtectionProgramLoadingViewEntity
import com.velvaren.syvazo.marketplace.model.ProtectionProgramRepository
import com.velvaren.syvazo.marketplace.model.ProtectionProgramViewEntity
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.ProtectionProgramAnalytics
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

class ProtectionProgramViewModel constructor(
    private val appNavigator: AppNavigator,
    private val protectionProgramRepository: ProtectionProgramRepository,
    private val systemNavigator: SystemNavigator,
    private val protectionProgramAnalytics: ProtectionProgramAnalytics
) : AutoDisposableViewModel() {

    val protectionProgramLiveData = VelvarenLiveData<ProtectionProgramViewEntity>()

    fun loadProtectionProgram() {
        protectionProgramAnalytics.trackProtectionProgramClicked()

        protectionProgramRepository.protectionProgram()
            .startWith(Resource.loading())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                handleResource(it)
            }
    }

    private fun handleResource(resource: Resource<ProtectionProgramContent>) {
        // The three checks are independent: a resource carrying both data and an error emits the
        // loaded entity and also opens the error screen.
        if (resource.isLoadingState()) {
            protectionProgramLiveData.emit(ProtectionProgramLoadingViewEntity)
        }

        resource.data?.let {
            protectionProgramLiveData.emit(
                ProtectionProgramLoadedViewEntity(
                    it.pdfUrl,
                    it.destination,
                    it.email
                )
            )
        }

        resource.error?.let {
            appNavigator.openAppError(it)
        }
    }

    fun openDestination(destination: Destination) {
        appNavigator.openDestination(destination)
        protectionProgramAnalytics.trackProtectionProgramShown()
    }

    fun openComplaintDocument(complaintDocumentUrl: PDFUrl) {
        systemNavigator.openPdfUrl(complaintDocumentUrl)
    }
}
