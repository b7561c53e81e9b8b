/*
 * Gives a SystemNavigator in which every web, phone, email, share, PDF, settings and activity call
 * returns at once and does nothing. Since each member has a body, a class can implement this
 * interface with no code of its own and override only the actions it wants to make real.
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
 * [SystemNavigator] whose every action does nothing.
 */
interface DefaultSystemNavigator : SystemNavigator {

    /**
     * Members without override are new to this interface; a same-named supertype member would fail
     * to compile without the modifier.
     */
    fun openDefaultSystemAction() = Unit
    fun closeSystemAction() = Unit
    fun resetSystemAction() = Unit
    override fun openWebUrl(webUrl: WebUrl) = Unit
    override fun dialPhoneNumber(phoneNumber: PhoneNumber) = Unit
    fun dialPhoneString(phoneNumber: String) = Unit
    override fun sendEmail(emailParams: EmailParams) = Unit
    fun composeEmail(emailParams: EmailParams) = Unit
    fun openUriInBrowser(uri: Uri) = Unit
    fun openUriInApp(uri: Uri) = Unit
    fun checkActivity(activity: Activity) = Unit
    fun viewUri(uri: Uri) = Unit
    fun openUriExternally(uri: Uri) = Unit
    fun shareUri(uri: Uri) = Unit
    override fun shareText(textToShare: Label, chooserTitle: Label) = Unit
    fun shareFile(file: File) = Unit
    fun openPdf(pdfUrl: PDFUrl) = Unit

    /**
     * Block bodies here and the = Unit expression bodies above both return Unit, so the two styles
     * behave alike.
     */
    override fun openDeepLink(uri: Uri) {}
    override fun openFacebookPage(uri: Uri) {}
    override fun openPdfFile(file: File) {}
    override fun openLink(uri: Uri) {}
    override fun sendEmailWithDiagnostics(emailParams: EmailParams) {}
    override fun openPhoneDialer(phoneNumber: String) {}
    override fun openExternalLink(uri: Uri) {}
    override fun openAppSettings() {}
    override fun openPdfUrl(pdfUrl: PDFUrl) {}
    override fun openIntentUri(uri: Uri) {}
    override fun closeActivityAffinity(activity: Activity) {}
    override fun openNotificationSettings() {}
    override fun openAppStore() {}
}
