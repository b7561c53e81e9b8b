package com.velvaren.syvazo.common.regulation.datastore.proto

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

/** The file that keeps the static regulations of the last app config. */
internal val Context.regulationsDataStore: DataStore<RegulationsProto.Regulations> by dataStore(
    fileName = "regulations.pb",
    serializer = RegulationsSerializer,
)
