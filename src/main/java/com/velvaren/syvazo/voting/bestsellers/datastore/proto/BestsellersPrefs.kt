/*
 * Supplies the Bestsellers proto DataStore, taken from a Context extension property, plus the Koin
 * named qualifier "Bestsellers" used to tell this store apart at injection.
 */
package com.velvaren.syvazo.voting.bestsellers.datastore.proto

import android.content.Context
import androidx.datastore.core.DataStore
import com.velvaren.syvazo.voting.bestsellers.datastore.proto.BestsellersProto.Bestsellers
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

class BestsellersPrefs {

    companion object {
        fun qualifier(): StringQualifier = named("Bestsellers")
    }

    fun createDataStore(context: Context): DataStore<Bestsellers> {
        // Returns the property's value rather than building a new store.
        return context.bestsellersDataStore
    }
}
