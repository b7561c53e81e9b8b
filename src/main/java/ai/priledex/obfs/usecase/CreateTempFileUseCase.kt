/*
 * Holds a FileHelper in a read-only property and adds no behavior.
 */
package ai.priledex.obfs.usecase

import ai.priledex.obfs.referral.FileHelper

internal class CreateTempFileUseCase(
    val fileHelper: FileHelper,
)
