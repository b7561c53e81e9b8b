package com.velvaren.syvazo.platformnetwork

import java.io.InputStream

/**
 * Opens the pinned certificate files that [ServerCert.fileName] names.
 */
interface NetworkPlatformCertManager {
    fun openCertificate(cert: ServerCert): InputStream
}
