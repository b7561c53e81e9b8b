package com.velvaren.syvazo.domain.empikanalytics

import com.velvaren.syvazo.domain.datetime.LocalDateTime

/**
 * An analytics event sent to Hadoop; every kind of event carries the time it happened.
 */
sealed interface HadoopAnalyticsEvent {
    val eventTime: LocalDateTime
}
