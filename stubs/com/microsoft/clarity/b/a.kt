// Stand-in for the session analytics SDK's client factory (the SDK is not served): makes no network client.
package com.microsoft.clarity.b

import android.app.Application
import com.microsoft.clarity.p.f

internal object a {
    fun b(application: Application, projectId: String): String = projectId

    fun a(application: Application, apiClient: String, unused: Any?): Any = f(apiClient)
}
