// Stand-in for the session analytics SDK's log levels (the SDK is not served).
package com.microsoft.clarity.models

enum class LogLevel { Verbose, Debug, Info, Warning, Error, None }
