/*
 * Hands out the Regulations proto DataStore read from the context's regulationsDataStore property,
 * plus one shared Koin qualifier named "RegulationsPrefs" that tells this binding apart in
 * dependency lookups.
 */
package com.velvaren.syvazo.common.regulation.datastore.proto

import android.content.Context
import androidx.datastore.core.DataStore
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

internal class RegulationsPrefs {

    fun getDataStore(context: Context): DataStore<RegulationsProto.Regulations> {
        return context.regulationsDataStore
    }

    companion object {

        fun getQualifier(): StringQualifier {
            return qualifier
        }

        private val qualifier = named(name = "RegulationsPrefs")
    }
}
