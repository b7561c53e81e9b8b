/*
 * Carries out chat navigation events on the fragment by opening URLs, the dialer, an image preview
 * dialog or system screens through Android intents. Every direct activity launch sits in a try
 * block that catches any Throwable and logs it, so a failed launch is never rethrown. The video
 * case then falls back to opening the URL, and the file preview case shows a could-not-open-file
 * notification.
 */
package ai.priledex.obfs.chat

import ai.priledex.PriledexLogger
import ai.priledex.obfs.imagedialog.ImageDialogFragment
import ai.priledex.obfs.model.GlobalNotification
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

class NavigationHandler(
    private val fragment: ChatFragment
) : (ChatNavigation) -> Unit {
    override fun invoke(event: ChatNavigation) {
        when (event) {
            is WebBrowser -> {
                fragment.openUrl(url = event.url)
            }
            is VideoApp -> {
                // Try to open it in an external app, falling back to the URL
                val url = event.url
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.parse(url), "video/*")
                    fragment.startActivity(intent)
                } catch (e: Throwable) {
                    fragment.openUrl(url)
                    // The logger call's result is returned as Unit, which ends invoke after the
                    // fallback.
                    return PriledexLogger.logError(e)
                }
            }
            is Gallery -> {
                // Open dialog with image preview
                val imageDialog = ImageDialogFragment()
                val arguments = Bundle()
                // The image URL reaches the dialog only through this argument key, so the key must
                // match the one ImageDialogFragment reads.
                arguments.putString("EXTRA_IMAGE_URL", event.imageUrl)
                imageDialog.arguments = arguments
                if (!imageDialog.isVisible && !imageDialog.isAdded) {
                    // The dialog is added to the child fragment manager under the
                    // GALLERY_DIALOG_FRAGMENT tag.
                    imageDialog.show(fragment.childFragmentManager, "GALLERY_DIALOG_FRAGMENT")
                }
            }
            is PhoneApp -> {
                fragment.openDialer(event.phoneNumber)
            }
            OpenAppSettings -> {
                val requireActivity = fragment.requireActivity()
                try {
                    // A package URI built from the app's own package name makes the details
                    // settings screen open for this app.
                    val packageUri = Uri.fromParts("package", requireActivity.packageName, null)
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = packageUri
                    requireActivity.startActivity(intent)
                } catch (e: Throwable) {
                    return PriledexLogger.logError(e)
                }
            }
            is FilePreviewApp -> {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    val uri = Uri.parse(event.contentUri.stringValue)
                    intent.setDataAndType(uri, event.mimeType)
                    // Read access is granted so the receiving app can open the content URI;
                    // assigning flags replaces any flags set earlier on the intent.
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    fragment.startActivity(intent)
                } catch (e: Throwable) {
                    // Unlike the video case there is no fallback here, so the user sees a
                    // notification instead.
                    fragment.viewModel.showNotification(GlobalNotification.COULD_NOT_OPEN_FILE_ERROR)
                    PriledexLogger.logError(e)
                }
            }
            is AttachmentPicker -> {
                try {
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)

                    intent.type = "*/*"
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, event.rawMimeTypes.toTypedArray())
                    // The flags ask for read access to the chosen document that can also be
                    // persisted.
                    intent.flags = (Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)

                    // The picked document comes back through the fragment's activity result with
                    // request code 19284.
                    fragment.startActivityForResult(intent, 19284)
                } catch (e: Throwable) {
                    PriledexLogger.logError(e)
                }
            }
        }
    }
}
