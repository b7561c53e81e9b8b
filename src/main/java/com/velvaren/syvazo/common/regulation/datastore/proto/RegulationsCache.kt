package com.velvaren.syvazo.common.regulation.datastore.proto

import androidx.datastore.core.DataStore
import com.velvaren.syvazo.domain.config.regulation.RegulationsData
import com.velvaren.syvazo.domain.config.regulation.RegulationsType
import com.velvaren.syvazo.domain.MarkupString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Keeps the static regulations of the last app config (each type with the markup of its link) and
 * hands out the text of one type as it changes; a type that the config did not bring reads null.
 */
class RegulationsCache(
    private val regulationsDataStore: DataStore<RegulationsProto.Regulations>,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
) {

    /** Replaces the kept regulations with these; the write runs in the background. */
    fun save(regulations: List<RegulationsData>) {
        val proto = RegulationsProto.Regulations.newBuilder()
            .addAllStaticRegulations(regulations.map { it.toStaticRegulations() })
            .build()
        scope.launch { regulationsDataStore.updateData { proto } }
    }

    fun observe(type: RegulationsType): Flow<MarkupString?> {
        val protoType = type.toStaticRegulationsType()
        return regulationsDataStore.data
            .map { stored ->
                stored.staticRegulationsList
                    .firstOrNull { it.type == protoType }
                    ?.let { MarkupString(it.url) }
            }
            .distinctUntilChanged()
    }

    fun regulations(type: RegulationsType): Flow<MarkupString?> = observe(type)
}
