/*
 * Holds the local credentials data source and exposes it unchanged.
 */
package ai.priledex.conversation

import ai.priledex.obfs.prefs.CredentialsLocalDataSource

internal class CredentialsHolder(
    val credentialsLocalDataSource: CredentialsLocalDataSource
)
