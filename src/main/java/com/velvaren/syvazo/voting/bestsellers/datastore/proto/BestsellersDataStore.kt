package com.velvaren.syvazo.voting.bestsellers.datastore.proto

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.velvaren.syvazo.voting.bestsellers.datastore.proto.BestsellersProto.Bestsellers

/** The file that keeps the bestsellers voting's settings. */
internal val Context.bestsellersDataStore: DataStore<Bestsellers> by dataStore(
    fileName = "bestsellers.pb",
    serializer = BestsellersSerializer,
)
