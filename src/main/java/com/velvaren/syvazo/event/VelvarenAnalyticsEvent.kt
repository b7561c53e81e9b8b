package com.velvaren.syvazo.event

/**
 * Marker for the events and parameter sets that go to the shop's own (Hadoop) analytics
 * rather than to Firebase; they hold data only.
 */
interface VelvarenAnalyticsEvent
