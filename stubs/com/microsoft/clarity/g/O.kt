// Stand-in for the session analytics SDK's masking mode (the SDK is not served).
package com.microsoft.clarity.g

enum class O { NONE, MASK, FORCE_MASK }
