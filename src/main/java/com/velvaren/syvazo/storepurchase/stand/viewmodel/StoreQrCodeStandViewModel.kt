package com.velvaren.syvazo.storepurchase.stand.viewmodel

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.storepurchase.ModuleNavigator
import com.velvaren.syvazo.storepurchase.R
import com.velvaren.syvazo.storepurchase.analytics.AnalyticsEventSender
import com.velvaren.syvazo.storepurchase.stand.view.StoreQrCodeStandArgs
import com.velvaren.syvazo.storepurchase.stand.view.StoreQrCodeStandViewEntity
import com.velvaren.syvazo.ui.components.forminfo.FormInfoViewEntity
import com.velvaren.syvazo.ui.components.forminfo.FormInfoViewType

internal class StoreQrCodeStandViewModel(
    private val args: StoreQrCodeStandArgs,
    private val moduleNavigator: ModuleNavigator,
    private val analyticsEventSender: AnalyticsEventSender,
) : AutoDisposableViewModel() {

    val viewEntityData: VelvarenLiveData<StoreQrCodeStandViewEntity> =
        VelvarenLiveData<StoreQrCodeStandViewEntity>()

    /**
     * Each call emits a new entity and sends the shown event again. The price is totalPrice's
     * toString() used as is.
     */
    fun publishViewEntity() {
        viewEntityData.emit(
            StoreQrCodeStandViewEntity(
                price = args.storeCart.totalPrice.toString().toLabel(),
                infoViewEntity = FormInfoViewEntity(
                    Label.fromRes(R.string.store_qr_code_stand_info),
                    false,
                    FormInfoViewType.INFO
                )
            )
        )
        // Analytics gets the cart, the store id and the user's postal code from the default
        // settings.
        analyticsEventSender.trackQrCodeStandShown(
            args.storeCart,
            args.defaultSettings.store.id,
            args.defaultSettings.user.address.postalCode
        )
    }

    /**
     * Passes the same cart and settings on to the cart screen unchanged.
     */
    fun navigateToNext() {
        moduleNavigator.openStoreCart(args.storeCart, args.defaultSettings)
    }
}
