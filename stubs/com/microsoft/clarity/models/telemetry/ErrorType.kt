// Stand-in for the session analytics SDK's error kinds (the SDK is not served): those its own files report.
package com.microsoft.clarity.models.telemetry

enum class ErrorType { SettingOnSessionStartedOrResumedCallback, SettingUserProvidedScreenName, Masking }
