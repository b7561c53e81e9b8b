/*
 * A locally held analytics event carrying its state, category and serialized JSON payload; id
 * defaults to 0.
 */
package com.velvaren.syvazo.domain.empikanalytics

data class LocalHadoopEvent(
    val id: Long = 0L,
    val state: HadoopEventState,
    val category: HadoopEventCategory,
    val jsonPayload: String
)
