package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the app's entry loader stops on an error.
 */
class AEAppEntryLoaderError(
    private val errorType: AEErrorType
) : AnalyticsEvent {
    override fun eventName(): String = "app_entry_loader_error"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("error_type", errorType.value)
    }
}
