/*
 * Provides the purchase form settings DataStore from a Context extension property, along with a
 * Koin string qualifier that tells this DataStore binding apart from others.
 */
package com.velvaren.syvazo.purchase.form.main.model.datastore.proto

import android.content.Context
import androidx.datastore.core.DataStore
import com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto.PurchaseFormSettingsProto
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

class PurchaseFormSettingsPrefs {

    companion object {
        @JvmStatic
        val qualifier: StringQualifier = named("PurchaseFormSettingsPrefs")
    }

    fun createDataStore(context: Context): DataStore<PurchaseFormSettingsProto> =
        context.purchaseFormSettingsDataStore
}
