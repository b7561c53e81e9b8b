// Stand-in for the session analytics SDK's consent-change origin (the SDK is not served): the session it came from.
package com.microsoft.clarity.i

internal class s(val session: com.microsoft.clarity.a.Session)
