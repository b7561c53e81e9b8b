/*
 * Holds a SystemDownloadManager in a read-only property and adds no behavior.
 */
package ai.priledex.obfs.usecase

import ai.priledex.obfs.upload.SystemDownloadManager

internal class SystemDownloadHolder(
    val systemDownloadManager: SystemDownloadManager,
)
