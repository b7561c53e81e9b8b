package ai.priledex.obfs.upload

/**
 * How a file download ended: [Success] with the file's content URI, or [Failure] with its cause.
 */
sealed class DownloadResult

/** Why a file download failed. */
internal sealed interface DownloadErrorKind

/** A permission the download needs is missing. */
internal enum class PermissionDeniedKind : DownloadErrorKind { STORAGE }

/** The system download failed. */
internal enum class FileErrorKind : DownloadErrorKind { UNKNOWN }

/** Starting the download threw. */
internal object UnexpectedError : DownloadErrorKind

/** The system reported no known state for the download, or polling it failed. */
internal object DefaultCallbackType : DownloadErrorKind

/** The download waited while the device had no connection, and was dropped. */
internal object AlternateCallbackType : DownloadErrorKind

/** Starts file downloads through the system's download service. */
internal interface SystemDownloadManager
