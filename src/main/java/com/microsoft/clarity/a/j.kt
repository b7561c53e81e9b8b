/*
 * Runs a chain of calls keyed by the configured project id and, when the final result is a t,
 * stores its IngestConfigs for that project via DynamicConfig.updateSharedPreferences.
 */
package com.microsoft.clarity.a

import android.app.Application
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.DynamicConfig
import com.microsoft.clarity.models.ingest.IngestConfigs
import com.microsoft.clarity.p.f
import com.microsoft.clarity.r.t
import com.microsoft.clarity.r.v

internal class j(
    private val a: Application,
    private val b: ClarityConfig
) : () -> Unit {
    override fun invoke() {
        val projectId = b.projectId
        val apiClient = com.microsoft.clarity.b.a.b(a, projectId)

        // The cast throws ClassCastException if b.a.a returns anything other than an f.
        val result = com.microsoft.clarity.b.a.a(
            a,
            apiClient, null
        ) as f

        // Fetches the ingest configs and stores them when the request succeeded
        val fetchResult = v.a(com.microsoft.clarity.p.b(result, projectId))
        // Any result that is not a t leaves configs null, so nothing is written.
        val configs: IngestConfigs? = if (fetchResult is t) fetchResult.a else null
        if (configs != null) {
            DynamicConfig.Companion.updateSharedPreferences(
                a,
                projectId,
                configs
            )
        }
    }
}
