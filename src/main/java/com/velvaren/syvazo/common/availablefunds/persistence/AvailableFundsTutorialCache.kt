package com.velvaren.syvazo.common.availablefunds.persistence

import androidx.datastore.core.DataStore
import com.velvaren.syvazo.common.availablefunds.persistence.AvailableFundsTutorialDataProto.AvailableFundsTutorialData
import com.velvaren.syvazo.domain.availablefunds.tutorial.AvailableFundsTutorial
import kotlinx.coroutines.flow.first

/**
 * Keeps the available funds tutorial that the last subscription profile brought; nothing is kept
 * until a profile brings one.
 */
class AvailableFundsTutorialCache(
    private val availableFundsTutorialDataStore: DataStore<AvailableFundsTutorialData>,
) {

    suspend fun save(tutorial: AvailableFundsTutorial) {
        availableFundsTutorialDataStore.updateData { tutorial.toTutorialProto() }
    }

    /** The kept tutorial, or null while no profile has brought one (the stored data is still empty). */
    suspend fun get(): AvailableFundsTutorial? =
        availableFundsTutorialDataStore.data.first().takeIf { it.title.isNotEmpty() }?.toAvailableFundsTutorial()
}
