// Stand-in for the session analytics SDK's request runner (the SDK is not served): no server, so every fetch fails (u).
package com.microsoft.clarity.r

import com.microsoft.clarity.models.ingest.IngestConfigs
import com.microsoft.clarity.p.b

internal sealed class Result

internal class t(val a: IngestConfigs) : Result()

internal class u(val error: Exception) : Result()

internal object v {
    fun a(request: b): Result = u(IllegalStateException("no settings server for ${request.projectId}"))
}
