package ai.priledex.obfs.status

/**
 * Tells whether the SDK may read and write the device's shared storage (to save files).
 */
internal interface PermissionProbe {
    fun hasStoragePermissions(): Boolean
}
