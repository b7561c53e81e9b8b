/*
 * Reads the image URL string argument of an `ImageDialogFragment`, in the form of a lambda that
 * `by lazy` can use.
 */
package ai.priledex.obfs.imagedialog

class ImageUrlReader(private val fragment: ImageDialogFragment) : () -> String? {
    override fun invoke(): String? = fragment.arguments?.getString("EXTRA_IMAGE_URL")
}
