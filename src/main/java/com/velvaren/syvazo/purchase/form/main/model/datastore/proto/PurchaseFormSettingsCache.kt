package com.velvaren.syvazo.purchase.form.main.model.datastore.proto

import androidx.datastore.core.DataStore
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.persistance.model.mappers.purchase.mapPurchaseFormSettings
import com.velvaren.syvazo.persistance.model.mappers.purchase.purchaseFormSettingsToProto
import com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto.PurchaseFormSettingsProto
import kotlinx.coroutines.flow.first

/**
 * Keeps the checkout form's settings on disk, so that a form restored after the process was
 * killed has them again; an empty file reads as no settings.
 */
class PurchaseFormSettingsCache(
    private val dataStore: DataStore<PurchaseFormSettingsProto>,
) {
    suspend fun write(settings: PurchaseFormSettings) {
        dataStore.updateData { settings.purchaseFormSettingsToProto() }
    }

    suspend fun read(): PurchaseFormSettings? =
        dataStore.data.first()
            .takeIf { it != PurchaseFormSettingsProto.getDefaultInstance() }
            ?.mapPurchaseFormSettings()
}
