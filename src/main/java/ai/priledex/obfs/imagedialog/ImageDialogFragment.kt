/*
 * Shows one image from a URL in a full-screen dialog that has no title. The URL is read lazily
 * from the fragment's arguments, the view binding exists only between view creation and view
 * destruction, and tapping anywhere on the root view closes the dialog.
 */
package ai.priledex.obfs.imagedialog

import ai.priledex.R
import ai.priledex.obfs.binding.ImageLoadingBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

class ImageDialogFragment : DialogFragment() {

    /**
     * Non-null only from `onCreateView` until `onDestroyView`, so the `!!` uses in the view
     * callbacks rely on that window.
     */
    private var binding: ImageLoadingBinding? = null

    /**
     * The reader runs on first access and reads the `EXTRA_IMAGE_URL` argument; it yields null if
     * there are no arguments or the key is missing.
     */
    private val imageUrl by lazy(ImageUrlReader(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in `onCreate`, before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.a)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = ImageLoadingBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so that the fragment does not hold on to a destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // This is set in `onStart` because the dialog window exists by then; it makes the dialog
        // fill the screen in both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val color = ContextCompat.getColor(requireContext(), R.color.x)
        // With no URL, no image is loaded and no tint is applied, but the close handler is still
        // bound.
        imageUrl?.let { url ->
            binding!!.imageView.apply {
                loadImageFromUrl(url)
                setLoadingViewColorTint(color)
            }
        }
        bindCloseButton()
    }

    private fun bindCloseButton() {
        binding!!.root.setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        // Using the state-loss variant avoids an exception if the tap arrives after the fragment's
        // state has been saved.
        dismissAllowingStateLoss()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
