package com.velvaren.syvazo.common.availablefunds.persistence

import androidx.datastore.core.DataStore
import com.velvaren.syvazo.common.availablefunds.persistence.AvailableFundsTutorialDataProto.AvailableFundsTutorialData
import com.velvaren.syvazo.domain.availablefunds.tutorial.AvailableFundsTutorial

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
}
