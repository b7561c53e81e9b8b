/*
 * Holds a single FileHelper in a read-only property.
 */
package ai.priledex.obfs.usecase

import ai.priledex.obfs.referral.FileHelper

internal class FileHelperHolder(
    val fileHelper: FileHelper
)
