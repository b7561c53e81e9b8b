/*
 * Collects the optional texts of a chat screen into one immutable value: the input hint, message
 * status labels, the storage permission dialog texts, and the error and connection notices.
 * Callers fill a mutable Builder, either by assigning its properties or by chaining its one-letter
 * setters, and then call build. build copies every builder property into the same-named property
 * of a new PriledexStrings. The top-level PriledexStrings function wraps that sequence so that a
 * lambda can set the values, and any text left unset stays null.
 */
package ai.priledex

/**
 * The constructor is private, so outside this class instances come from Builder.build. As a data
 * class, two instances are equal when all eighteen texts are equal, nulls included.
 */
data class PriledexStrings private constructor(
    val newMessageHint: String?,
    val messageStatusDelivered: String?,
    val messageStatusRead: String?,
    val messageStatusSendingErrorMessage: String?,
    val messageStatusSendingErrorTryAgain: String?,
    val readAndWriteStoragePermissionAlertTitle: String?,
    val readAndWriteStoragePermissionAlertMessage: String?,
    val readAndWriteStoragePermissionAlertPositiveButton: String?,
    val readAndWriteStoragePermissionAlertNegativeButton: String?,
    val attachmentPlaceholderName: String?,
    val attachmentFileMaxSizeExceededErrorMessage: String?,
    val couldNotOpenFileErrorMessage: String?,
    val chatConnectionErrorMessage: String?,
    val chatConnectionRestoredMessage: String?,
    val chatHistoryDownloadErrorMessage: String?,
    val couldNotOpenWebBrowserErrorMessage: String?,
    val unexpectedErrorMessage: String?,
    val fileDownloadErrorMessage: String?,
) {

    /**
     * Holds mutable values until build is called. build can be called more than once, and later
     * changes to the builder leave an already built instance unchanged, because build reads the
     * properties only at the moment it is called.
     */
    class Builder {
        /**
         * Every property starts as null, so a text that is never assigned reaches the built
         * PriledexStrings as null.
         */
        var newMessageHint: String? = null
        var messageStatusDelivered: String? = null
        var messageStatusRead: String? = null
        var messageStatusSendingErrorMessage: String? = null
        var messageStatusSendingErrorTryAgain: String? = null
        var readAndWriteStoragePermissionAlertTitle: String? = null
        var readAndWriteStoragePermissionAlertMessage: String? = null
        var readAndWriteStoragePermissionAlertPositiveButton: String? = null
        var readAndWriteStoragePermissionAlertNegativeButton: String? = null
        var attachmentPlaceholderName: String? = null
        var attachmentFileMaxSizeExceededErrorMessage: String? = null
        var couldNotOpenFileErrorMessage: String? = null
        var chatConnectionErrorMessage: String? = null
        var chatConnectionRestoredMessage: String? = null
        var chatHistoryDownloadErrorMessage: String? = null
        var couldNotOpenWebBrowserErrorMessage: String? = null
        var unexpectedErrorMessage: String? = null
        var fileDownloadErrorMessage: String? = null

        // One-letter setters, the form in which the app's chat screen sets these texts.
        fun b(value: String?) = apply { attachmentFileMaxSizeExceededErrorMessage = value }
        /**
         * Like b above and every setter below, c assigns one property and returns this builder
         * through apply, so calls chain, as in Builder().n(hint).j(delivered).build(). The letters
         * follow the alphabetical order of the property names they set, from b for
         * attachmentFileMaxSizeExceededErrorMessage to s for unexpectedErrorMessage.
         */
        fun c(value: String?) = apply { attachmentPlaceholderName = value }
        fun d(value: String?) = apply { chatConnectionErrorMessage = value }
        fun e(value: String?) = apply { chatConnectionRestoredMessage = value }
        fun f(value: String?) = apply { chatHistoryDownloadErrorMessage = value }
        fun g(value: String?) = apply { couldNotOpenFileErrorMessage = value }
        fun h(value: String?) = apply { couldNotOpenWebBrowserErrorMessage = value }
        fun i(value: String?) = apply { fileDownloadErrorMessage = value }
        fun j(value: String?) = apply { messageStatusDelivered = value }
        fun k(value: String?) = apply { messageStatusRead = value }
        fun l(value: String?) = apply { messageStatusSendingErrorMessage = value }
        fun m(value: String?) = apply { messageStatusSendingErrorTryAgain = value }
        fun n(value: String?) = apply { newMessageHint = value }
        /**
         * The four storage permission dialog texts are set by o through r in alphabetical order of
         * their names, so o sets the message and r the title, rather than title first.
         */
        fun o(value: String?) = apply { readAndWriteStoragePermissionAlertMessage = value }
        fun p(value: String?) = apply { readAndWriteStoragePermissionAlertNegativeButton = value }
        fun q(value: String?) = apply { readAndWriteStoragePermissionAlertPositiveButton = value }
        fun r(value: String?) = apply { readAndWriteStoragePermissionAlertTitle = value }
        /**
         * Passing null to any setter returns that text to its unset state, since the nullable
         * parameter is assigned as it is.
         */
        fun s(value: String?) = apply { unexpectedErrorMessage = value }

        /**
         * Passes every argument by name, so the order here need not match the constructor. A
         * property added to the class has to appear both as a builder var and here before the
         * builder can set it.
         */
        fun build(): PriledexStrings = PriledexStrings(
            newMessageHint = newMessageHint,
            messageStatusDelivered = messageStatusDelivered,
            messageStatusRead = messageStatusRead,
            messageStatusSendingErrorMessage = messageStatusSendingErrorMessage,
            messageStatusSendingErrorTryAgain = messageStatusSendingErrorTryAgain,
            readAndWriteStoragePermissionAlertTitle = readAndWriteStoragePermissionAlertTitle,
            readAndWriteStoragePermissionAlertMessage = readAndWriteStoragePermissionAlertMessage,
            readAndWriteStoragePermissionAlertPositiveButton = readAndWriteStoragePermissionAlertPositiveButton,
            readAndWriteStoragePermissionAlertNegativeButton = readAndWriteStoragePermissionAlertNegativeButton,
            attachmentPlaceholderName = attachmentPlaceholderName,
            attachmentFileMaxSizeExceededErrorMessage = attachmentFileMaxSizeExceededErrorMessage,
            couldNotOpenFileErrorMessage = couldNotOpenFileErrorMessage,
            chatConnectionErrorMessage = chatConnectionErrorMessage,
            chatConnectionRestoredMessage = chatConnectionRestoredMessage,
            chatHistoryDownloadErrorMessage = chatHistoryDownloadErrorMessage,
            couldNotOpenWebBrowserErrorMessage = couldNotOpenWebBrowserErrorMessage,
            unexpectedErrorMessage = unexpectedErrorMessage,
            fileDownloadErrorMessage = fileDownloadErrorMessage
        )
    }
}

/** Builds [PriledexStrings] from the values that [block] sets on a [PriledexStrings.Builder]. */
fun PriledexStrings(block: PriledexStrings.Builder.() -> Unit): PriledexStrings =
    PriledexStrings.Builder().apply(block).build()
