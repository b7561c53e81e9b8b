// Stand-in for the session analytics SDK's consent model (the SDK is not served): who set it and the two consents.
package com.microsoft.clarity.models

enum class ConsentSource { API }

data class ConsentStatus(val source: ConsentSource, val analytics: Boolean, val adStorage: Boolean)
