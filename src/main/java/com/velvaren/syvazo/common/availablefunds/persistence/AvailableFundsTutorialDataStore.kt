package com.velvaren.syvazo.common.availablefunds.persistence

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.velvaren.syvazo.common.availablefunds.persistence.AvailableFundsTutorialDataProto.AvailableFundsTutorialData

/** The file that keeps the available funds tutorial of the last subscription profile. */
internal val Context.availableFundsTutorialDataStore: DataStore<AvailableFundsTutorialData> by dataStore(
    fileName = "available_funds_tutorial.pb",
    serializer = AvailableFundsTutorialSerializer,
)
