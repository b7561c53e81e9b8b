/*
 * Exposes the DataStore that holds the stored available-funds tutorial, taken from the Context
 * extension availableFundsTutorialDataStore, together with a Koin qualifier named for it.
 */
package com.velvaren.syvazo.common.availablefunds.persistence

import android.content.Context
import androidx.datastore.core.DataStore
import com.velvaren.syvazo.common.availablefunds.persistence.AvailableFundsTutorialDataProto.AvailableFundsTutorialData
import org.koin.core.qualifier.named

class AvailableFundsTutorialPrefs {

    fun createDataStore(context: Context): DataStore<AvailableFundsTutorialData> = context.availableFundsTutorialDataStore

    companion object {
        val tutorialQualifier = named("AvailableFundsTutorial")
    }
}
