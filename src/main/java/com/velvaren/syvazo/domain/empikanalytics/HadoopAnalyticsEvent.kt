package com.velvaren.syvazo.domain.empikanalytics

/**
 * Marker type with no members. CartAnalyticsEvent implements it.
 */
interface HadoopAnalyticsEvent
