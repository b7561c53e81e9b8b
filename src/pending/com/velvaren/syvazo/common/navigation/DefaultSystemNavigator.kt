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
     * Every action here returns Unit and does nothing. An implementer can override only the
     * actions it supports, and the rest are silently ignored.
     */
    override fun openDefaultSystemAction() = Unit
    override fun closeSystemAction() = Unit
    override fun resetSystemAction() = Unit
    override fun openWebUrl(webUrl: WebUrl) = Unit
    override fun dialPhoneNumber(phoneNumber: PhoneNumber) = Unit
    override fun dialPhoneString(phoneNumber: String) = Unit
    override fun sendEmail(emailParams: EmailParams) = Unit
    override fun composeEmail(emailParams: EmailParams) = Unit
    override fun openUriInBrowser(uri: Uri) = Unit
    override fun openUriInApp(uri: Uri) = Unit
    /**
     * The given activity is not stored or inspected, so later calls here stay no-ops whatever
     * activity was passed.
     */
    override fun checkActivity(activity: Activity) = Unit
    override fun viewUri(uri: Uri) = Unit
    override fun openUriExternally(uri: Uri) = Unit
    override fun shareUri(uri: Uri) = Unit
    override fun shareText(textToShare: Label, chooserTitle: Label) = Unit
    override fun shareFile(file: File) = Unit
    override fun openPdf(pdfUrl: PDFUrl) = Unit
}
