// Stand-in for the session analytics SDK's configuration (the SDK is not served): what the app and the SDK's own files read.
package com.microsoft.clarity

import com.microsoft.clarity.models.LogLevel

data class ClarityConfig(
    val projectId: String,
    val logLevel: LogLevel = LogLevel.None,
)
