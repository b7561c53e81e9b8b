package com.velvaren.syvazo.androidplatformnetwork

import android.content.Context
import com.velvaren.syvazo.platformnetwork.NetworkPlatformCertManager
import com.velvaren.syvazo.platformnetwork.ServerCert
import java.io.InputStream

/**
 * Reads the pinned certificates from the app's assets.
 */
class AndroidNetworkPlatformCertManager(private val context: Context) : NetworkPlatformCertManager {
    override fun openCertificate(cert: ServerCert): InputStream = context.assets.open(cert.fileName)
}
