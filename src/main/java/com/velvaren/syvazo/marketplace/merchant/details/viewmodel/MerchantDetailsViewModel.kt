/*
 * Loads a merchant's details through the repository and turns them into a view entity that is
 * published on live data for the screen. loadDetails observes on the main thread, and AutoDispose
 * ties the subscription to this view model. Each emitted resource is checked for data, which is
 * mapped and published, and for an error, which opens the app error screen. Text boxes become
 * expandable text entries whose tap action, when a destination exists, navigates through the app
 * navigator.
 */
package com.velvaren.syvazo.marketplace.merchant.details.viewmodel

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.box.TextBox
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.offer.MerchantDetails
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.marketplace.merchant.details.model.MerchantDetailsRepository
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.ui.components.keyvalue.KeyColumnWidth
import com.velvaren.syvazo.ui.components.keyvalue.KeyValueViewEntity
import com.velvaren.syvazo.ui.lists.expandable.text.AnimatedExpandableTextViewEntity
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.component.KoinComponent

class MerchantDetailsViewModel(
    private val merchantDetailsRepository: MerchantDetailsRepository,
    private val appNavigator: AppNavigator,
) : KoinComponent, AutoDisposableViewModel() {
    val viewEntityLiveData = VelvarenLiveData<MerchantDetailsViewEntity>()

    /**
     * The two checks are independent, so a resource carrying both data and an error publishes the
     * data first and then opens the error screen.
     */
    private fun handleResource(it: Resource<MerchantDetails>) {
        it.data?.let {
            publishDetails(it)
        }
        it.error?.let {
            appNavigator.openAppError(it)
        }
    }

    private fun navigateToDestination(destination: Destination) {
        appNavigator.openDestination(destination)
    }

    /**
     * A missing header becomes an empty label, missing short or long texts stay null, and the
     * click lambda is null when no destination URL is set.
     */
    fun TextBox.toTextBoxEntity(): AnimatedExpandableTextViewEntity =
        AnimatedExpandableTextViewEntity(
            Label.fromText(header.header.orEmpty()),
            content.textShort?.let { Label.fromText(it.value) },
            content.textLong?.let { Label.fromText(it.value) },
            destinationUrl?.let { destination -> { navigateToDestination(destination) } }
        )

    fun publishDetails(details: MerchantDetails) {
        viewEntityLiveData.setValue(
            MerchantDetailsViewEntity(
                shortName = Label.fromText(details.shortName),
                longName = Label.fromText(details.longName),
                description = Label.fromText(details.description),
                logoUrl = details.logoUrl,
                textBoxes = details.textBoxes.map {
                    it.toTextBoxEntity()
                },
                properties = details.properties.map {
                    // Every property row uses the narrow key column.
                    KeyValueViewEntity(
                        it.key.toLabel(),
                        it.value.toLabel(),
                        KeyColumnWidth.NARROW
                    )
                }
            )
        )
    }

    /**
     * Each call starts a new subscription, and results arrive asynchronously through
     * viewEntityLiveData.
     */
    fun loadDetails(merchantId: MerchantId) {
        merchantDetailsRepository.loadMerchantDetails(merchantId)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(this::handleResource)
    }
}
