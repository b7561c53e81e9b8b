/*
 * Builds Moshi JSON adapters for analytics events, both singly and as a list.
 */
package com.velvaren.syvazo.hadoop.chunk.adapter

import com.velvaren.syvazo.domain.empikanalytics.LocalVelvarenAnalyticsEvent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class HadoopAdapterProvider(moshi: Moshi) {
    val eventAdapter: JsonAdapter<LocalVelvarenAnalyticsEvent> = moshi.adapter(LocalVelvarenAnalyticsEvent::class.java)
    /**
     * Types.newParameterizedType supplies the List element type, which a plain class literal
     * cannot express.
     */
    val eventListAdapter: JsonAdapter<List<LocalVelvarenAnalyticsEvent>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                LocalVelvarenAnalyticsEvent::class.java
            )
        )
}
