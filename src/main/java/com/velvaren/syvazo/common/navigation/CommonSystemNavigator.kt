/*
 * Opens other apps and system screens by building an Intent for each request and passing it to
 * launchIntent. launchIntent checks that some activity can handle the Intent, then starts it as a
 * new task from the wrapped context. If nothing can handle it, the user sees a toast and an
 * IllegalStateException is logged to analytics. No state is kept between calls other than the
 * injected collaborators.
 */
package com.velvaren.syvazo.common.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import com.velvaren.syvazo.common.AppInfoProvider
import com.velvaren.syvazo.common.DiagnosticInfoGenerator
import com.velvaren.syvazo.common.R
import com.velvaren.syvazo.common.extension.dialIntent
import com.velvaren.syvazo.common.extension.fallbackDialIntent
import com.velvaren.syvazo.common.extension.hasTelephony
import com.velvaren.syvazo.common.extension.playStoreIntent
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.params.EmailParams
import com.velvaren.syvazo.common.share.CreateSharingIntent
import com.velvaren.syvazo.common.view.view.ToastFactory
import com.velvaren.syvazo.domain.PDFUrl
import com.velvaren.syvazo.domain.PhoneNumber
import com.velvaren.syvazo.domain.WebUrl
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import java.io.File
import java.net.URISyntaxException

/**
 * The class is responsible for navigating to external apps
 */
class CommonSystemNavigator(
    private val appContextWrapper: ApplicationContextWrapper,
    private val appInfoProvider: AppInfoProvider,
    private val diagnosticInfoGenerator: DiagnosticInfoGenerator,
    private val toastFactory: ToastFactory,
    private val createSharingIntent: CreateSharingIntent,
    private val errorAnalytics: ErrorAnalytics,
) : SystemNavigator {

    override fun openDeepLink(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        launchIntent(intent)
    }

    override fun openFacebookPage(uri: Uri) {
        // setPackage limits resolution to that one package, so if it is not installed the Intent
        // is unresolvable and the toast path runs.
        val intent = Intent(Intent.ACTION_VIEW, uri).setPackage("com.facebook.katana")
        launchIntent(intent)
    }

    override fun openPdfFile(file: File) {
        // getUriForFile throws unless the authority names a declared FileProvider whose configured
        // paths include this file.
        val uri =
            FileProvider.getUriForFile(appContextWrapper.context, getFileProvider(), file)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/pdf")
            // The read grant lets the receiving viewer open the content URI, which it could not
            // otherwise access.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        launchIntent(intent)
    }

    override fun openLink(uri: Uri) {
        launchIntent(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun sendEmailWithDiagnostics(emailParams: EmailParams) {
        val diagnosticInfo = diagnosticInfoGenerator.buildDiagnosticInfo()
        val requestWithDiagnosticInfo = "\n\n\n-----\n$diagnosticInfo"
        // For example, a body resolving to "Hi" gives "Hi\n\n\n-----\n" followed by the
        // diagnostics; a null body leaves just the separator and diagnostics.
        val bodyWithDiagnosticInfo = emailParams.body?.let {
            it.resolve(appContextWrapper.context) + requestWithDiagnosticInfo
        } ?: requestWithDiagnosticInfo

        val sendEmailIntent = buildEmailIntent(emailParams)
        sendEmailIntent.putExtra(Intent.EXTRA_TEXT, bodyWithDiagnosticInfo)

        launchIntent(sendEmailIntent)
    }

    override fun openPhoneDialer(phoneNumber: String) {
        // The chosen Intent depends on hasTelephony, so devices without telephony get
        // fallbackDialIntent instead of a dial Intent for the number.
        val intentsToLaunch = if (hasTelephony(appContextWrapper)) {
            dialIntent(phoneNumber)
        } else {
            fallbackDialIntent()
        }

        launchIntent(intentsToLaunch)
    }

    override fun openExternalLink(uri: Uri) {
        launchIntent(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun sendEmail(emailParams: EmailParams) {
        val sendEmailIntent = buildEmailIntent(emailParams)
        launchIntent(sendEmailIntent)
    }

    override fun openAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val appPackageUri: Uri = Uri.fromParts("package", appInfoProvider.packageName, null)
        intent.data = appPackageUri

        launchIntent(intent)
    }

    override fun openWebUrl(webUrl: WebUrl) {
        val siteUrl = Uri.parse(webUrl.url.toString())
        val intent = Intent(Intent.ACTION_VIEW, siteUrl).apply {
            // setDataAndType replaces the data given to the constructor and also sets the type,
            // because setting data alone would clear the type.
            setDataAndType(siteUrl, "text/html")
            // CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK, which startIntent
            // adds.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        launchIntent(intent)
    }

    override fun openPdfUrl(pdfUrl: PDFUrl) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(pdfUrl.url.toString())
        }

        launchIntent(intent)
    }

    override fun openIntentUri(uri: Uri) {
        val intent = try {
            Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
        } catch (e: URISyntaxException) {
            errorAnalytics.logError(e)
            return
        }
        // With the BROWSABLE category added and the component and selector cleared, the parsed URI
        // cannot name an explicit target, so only activities that accept browsable implicit
        // Intents can match.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null
        launchIntent(intent)
    }

    override fun closeActivityAffinity(activity: Activity) {
        // Finishes this activity and every activity below it in the current task that shares its
        // affinity; no Intent is launched.
        activity.finishAffinity()
    }

    override fun openNotificationSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        // Uses the context's package name, whereas openAppSettings takes it from appInfoProvider.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, appContextWrapper.context.packageName)

        launchIntent(intent)
    }

    override fun dialPhoneNumber(phoneNumber: PhoneNumber) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            // The number is inserted unescaped. ACTION_DIAL only fills in the dialer and does not
            // place the call.
            data = Uri.parse("tel:${phoneNumber.value}")
        }
        launchIntent(intent)
    }

    override fun shareText(textToShare: Label, chooserTitle: Label) {
        val intent = createSharingIntent.buildShareIntent(textToShare, chooserTitle)

        launchIntent(intent)
    }

    override fun openAppStore() {
        launchIntent(playStoreIntent(appInfoProvider))
    }

    private fun getFileProvider(): String {
        return "${appContextWrapper.context.packageName}$FILE_PROVIDER_SUFFIX"
    }

    private fun isIntentResolvable(intent: Intent): Boolean {
        // resolveActivity returns null when no installed activity matches, which is how
        // launchIntent picks the failure branch.
        return intent.resolveActivity(appContextWrapper.packageManager) != null
    }

    private fun buildEmailIntent(request: EmailParams): Intent {
        return Intent(Intent.ACTION_SENDTO).apply {
            // An empty mailto URI with ACTION_SENDTO limits matches to email apps. The recipient
            // and subject travel as extras, and the subject is null when absent.
            data = "mailto:".toUri()
            putExtra(Intent.EXTRA_EMAIL, arrayOf(request.recipient.value))
            putExtra(Intent.EXTRA_SUBJECT, request.subject?.resolve(appContextWrapper.context))
        }
    }

    private fun startIntent(intent: Intent) {
        // NEW_TASK is needed when startActivity is called on a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appContextWrapper.context.startActivity(intent)
    }

    private fun launchIntent(intents: Intent) {
        if (isIntentResolvable(intents)) {
            startIntent(intents)
        } else {
            // The same string resource serves as the toast text and the logged exception message.
            toastFactory
                .createToast(Label.fromResource(R.string.b))
                .show()

            errorAnalytics.logError(IllegalStateException(appContextWrapper.getString(R.string.b)))
        }
    }

    companion object {
        private const val FILE_PROVIDER_SUFFIX = ".fileprovider"
    }
}
