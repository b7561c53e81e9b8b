/*
 * Asks the user for external storage write and read permissions; the answer comes back to the
 * fragment with request code 19283.
 */
package ai.priledex.obfs.chat

class StoragePermissionRequester(
    private val fragment: ChatFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.requestPermissions(
            arrayOf(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
            ), 19283
        )
    }
}
