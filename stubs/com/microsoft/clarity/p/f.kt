// Stand-in for the session analytics SDK's settings service (the SDK is not served); b is its fetch request.
package com.microsoft.clarity.p

internal class f(val projectId: String)

internal class b(val service: f, val projectId: String)
