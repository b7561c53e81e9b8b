/*
 * Wraps a FileHelper and exposes it to code in this module.
 */
package ai.priledex.obfs.usecase

import ai.priledex.obfs.referral.FileHelper

internal class FileHelperProvider(internal val fileHelper: FileHelper)
