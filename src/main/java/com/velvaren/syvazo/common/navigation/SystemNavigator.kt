/*
 * Declares only signatures: callers pass raw Uri, File and String values or the app's typed
 * wrappers, and each implementation chooses how every request opens.
 */
package com.velvaren.syvazo.common.navigation

import android.app.Activity
import android.net.Uri
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.params.EmailParams
import com.velvaren.syvazo.domain.PDFUrl
import com.velvaren.syvazo.domain.PhoneNumber
import com.velvaren.syvazo.domain.WebUrl
import java.io.File

/**
 * Opens what lies outside the app: links, documents, mail, the dialer, sharing, the system
 * settings and the app store.
 */
interface SystemNavigator {
    fun openDeepLink(uri: Uri)
    fun openFacebookPage(uri: Uri)
    fun openPdfFile(file: File)
    fun openLink(uri: Uri)
    fun sendEmailWithDiagnostics(emailParams: EmailParams)
    fun openPhoneDialer(phoneNumber: String)
    fun openExternalLink(uri: Uri)
    fun sendEmail(emailParams: EmailParams)
    fun openAppSettings()
    fun openWebUrl(webUrl: WebUrl)
    fun openPdfUrl(pdfUrl: PDFUrl)
    fun openIntentUri(uri: Uri)
    /**
     * The only member that takes the caller's Activity; the others take none.
     */
    fun closeActivityAffinity(activity: Activity)
    fun openNotificationSettings()
    fun dialPhoneNumber(phoneNumber: PhoneNumber)
    /**
     * Both arguments are Labels, so turning them into text is left to the implementation.
     */
    fun shareText(textToShare: Label, chooserTitle: Label)
    fun openAppStore()
}
