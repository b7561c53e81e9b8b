/*
 * Shows one info pop-up from its parcelled args. The view model is built with the pop-up from
 * those args and publishes a view entity, which render draws into the layout. It also emits
 * one-shot events, which onEvent turns into closing, navigation, a snackbar or an error screen.
 * Clicks go back through callbacks held in the view entity, so the fragment decides nothing about
 * what they do. setupView registers both observers before asking the view model to publish an
 * entity, and then passes a markAsShown call to observeViewModel.
 */
package com.velvaren.syvazo.infopopup.view

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.extension.loadImage
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.args.InfoPopUpArgs
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.view.showSnackbar
import com.velvaren.syvazo.common.viewmodel.observeViewModel
import com.velvaren.syvazo.infopopup.R
import com.velvaren.syvazo.infopopup.view.viewentity.BaseInfoPopUpViewEntity
import com.velvaren.syvazo.infopopup.view.viewentity.ButtonViewEntity
import com.velvaren.syvazo.infopopup.view.viewentity.CouponInfoPopUpViewEntity
import com.velvaren.syvazo.infopopup.view.viewentity.InfoPopUpViewEntity
import com.velvaren.syvazo.infopopup.viewmodel.InfoPopUpEvent
import com.velvaren.syvazo.infopopup.viewmodel.InfoPopUpViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The info pop-up over the app: image, title, subtitle, regulation, and either a coupon to add to
 * the cart or up to two buttons; the view model decides what each click does.
 */
class InfoPopUpFragment : ContentFragment(R.layout.mea_info_pop_up_fragment) {

    /**
     * Read lazily on first use. requireArguments throws if no bundle was set, and requireNotNull
     * throws if the bundle holds no InfoPopUpArgs under ARGS_KEY, where newInstance puts them.
     */
    private val args: InfoPopUpArgs by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), ARGS_KEY, InfoPopUpArgs::class.java))
    }
    /**
     * The pop-up from the args goes into the view model's constructor, so the args must be
     * readable when viewModel is first touched.
     */
    private val viewModel: InfoPopUpViewModel by viewModel { parametersOf(args.infoPopUp) }
    private val navigator by inject<AppNavigator>()

    override fun setupView(context: Context) {
        // Each new entity runs render again, which sets the text and click listeners on the same
        // views once more.
        viewModel.viewEntityEvent.observe(viewLifecycleOwner) { render(requireView(), it) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches started and stops below it, so onEvent
            // never runs while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.eventsFlow.collect(::onEvent) }
        }
        viewModel.publishViewEntity()
        observeViewModel(viewModel) { viewModel.markAsShown() }
    }

    private fun render(view: View, entity: BaseInfoPopUpViewEntity) {
        val context = view.context
        val type = entity.infoPopUpTypeViewEntity
        // The type entity supplies the background colour and the close button's drawables; a null
        // drawable leaves the layout's own in place.
        view.setBackgroundColor(ContextCompat.getColor(context, type.infoPopUpBackgroundColor))
        view.find<ImageButton>(R.id.infoPopUpCloseButton).apply {
            type.closeButtonCloseDrawable?.let(::setImageResource)
            type.closeButtonBackgroundDrawable?.let(::setBackgroundResource)
            setOnClickListener {
                entity.onCloseButtonClickedAnalytics()
                entity.onCloseButtonClicked()
            }
        }
        view.find<ImageView>(R.id.infoPopUpImage).loadImage(entity.infoPopUpImage)
        view.find<TextView>(R.id.infoPopUpTitle).text = entity.infoPopUpTitle.resolve(context)
        view.find<TextView>(R.id.infoPopUpSubtitle).text = entity.infoPopUpSubtitle.resolve(context)
        view.find<TextView>(R.id.infoPopUpRegulation).apply {
            // The regulation line is hidden and cleared when the entity has none.
            isVisible = entity.infoPopUpRegulation != null
            text = entity.infoPopUpRegulation?.resolve(context)
        }
        when (entity) {
            is CouponInfoPopUpViewEntity -> {
                view.find<TextView>(R.id.infoPopUpCouponDescription).apply {
                    isVisible = true
                    text = entity.couponDescription.resolve(context)
                    type.couponDescriptionTextAppearance?.let(::setTextAppearance)
                }
                view.find<Button>(R.id.infoPopUpCouponValue).apply {
                    isVisible = true
                    text = entity.couponValue
                    type.couponValueTextAppearance?.let(::setTextAppearance)
                    // The click hands the coupon value shown on the button to the entity's
                    // callback.
                    setOnClickListener { entity.onAddCouponClicked(entity.couponValue) }
                }
            }
            is InfoPopUpViewEntity -> {
                view.find<Button>(R.id.infoPopUpFirstButton).bind(entity.firstButton)
                view.find<Button>(R.id.infoPopUpSecondButton).bind(entity.secondButton)
            }
        }
    }

    private fun <T : View> View.find(id: Int): T = ViewCompat.requireViewById(this, id)

    private fun Button.bind(button: ButtonViewEntity?) {
        isVisible = button != null
        // A hidden button keeps whatever text and listener it had before.
        button ?: return
        text = button.label.resolve(context)
        setOnClickListener { button.onButtonClicked() }
    }

    private fun onEvent(event: InfoPopUpEvent) {
        when (event) {
            InfoPopUpEvent.ClosePopUp -> closeContent()
            is InfoPopUpEvent.ClosePopUpWithDestination -> {
                // The pop-up is closed before navigating, and a null destination only closes it.
                closeContent()
                event.destination?.let { navigator.openDestination(it) }
            }
            is InfoPopUpEvent.ClosePopUpWithSnackBarResult ->
                requireView().showSnackbar(event.message, onDismissedCallback = ::closeContent)
            is InfoPopUpEvent.OpenAppError -> navigator.openAppError(event.error)
        }
    }

    companion object {
        private const val ARGS_KEY = "INFO_POP_UP_ARGS"

        /**
         * The args go into the arguments bundle, so they are kept across re-creation and read back
         * by the args property.
         */
        fun newInstance(args: InfoPopUpArgs): InfoPopUpFragment =
            InfoPopUpFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
