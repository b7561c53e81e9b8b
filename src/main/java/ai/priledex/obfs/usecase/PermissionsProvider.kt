/*
 * Keeps a PermissionProbe in a private property and declares no other members.
 */
package ai.priledex.obfs.usecase

import ai.priledex.obfs.status.PermissionProbe

internal class PermissionsProvider(private val permissionsChecker: PermissionProbe)
