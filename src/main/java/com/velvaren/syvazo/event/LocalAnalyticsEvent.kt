/*
 * Declares an empty interface that only extends AnalyticsEvent and adds no members.
 */
package com.velvaren.syvazo.event

interface LocalAnalyticsEvent : AnalyticsEvent
