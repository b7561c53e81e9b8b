/*
 * Sealed parent type for the one-shot events the content-blocking view model emits.
 */
package com.velvaren.syvazo.feature.gdpr.blocked.viewmodel

public sealed interface GdprContentBlockingEvent
