package com.velvaren.syvazo.purchase.form.main.model.datastore.proto

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto.PurchaseFormSettingsProto

/** The file that keeps the checkout form's settings while the app is in the background or killed. */
val Context.purchaseFormSettingsDataStore: DataStore<PurchaseFormSettingsProto> by dataStore(
    fileName = "purchase_form_settings.pb",
    serializer = PurchaseFormSettingsSerializer,
)
