package com.melvarel.sdk

/** The SDK's single manager instance, shared by its tasks. */
class SMManager private constructor() {
    companion object {
        private val shared by lazy { SMManager() }

        @JvmStatic
        fun getInstance(): SMManager = shared
    }
}
