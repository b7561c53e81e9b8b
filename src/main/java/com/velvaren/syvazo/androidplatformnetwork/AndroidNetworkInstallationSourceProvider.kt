/*
 * Reports a fixed installation source string, the same for every call and every instance.
 */
package com.velvaren.syvazo.androidplatformnetwork

import com.velvaren.syvazo.platformnetwork.NetworkInstallationSourceProvider

class AndroidNetworkInstallationSourceProvider : NetworkInstallationSourceProvider {

    override fun getInstallationSource(): String {
        return "google-play"
    }
}
