/*
 * Draws one text row per item of the view model's list, read once when the view is created, and
 * leaves each tap to that item's clickAction. The view model answers through eventFlow, which is
 * collected while the view is started. OpenContactUsForm opens the category through
 * ModuleNavigator, and HideBottomSheet dismisses the sheet.
 */
package com.velvaren.syvazo.menu.contactus.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.menu.ModuleNavigator
import com.velvaren.syvazo.menu.contactus.viewmodel.ContactUsCategoriesEvent
import com.velvaren.syvazo.menu.contactus.viewmodel.ContactUsCategoriesViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The contact-us sheet: a row per category; a picked category opens the contact form for it and
 * closes the sheet.
 */
class ContactUsCategoriesBottomSheet : VelvarenBottomSheetDialogFragment() {

    private val viewModel: ContactUsCategoriesViewModel by viewModel()
    private val moduleNavigator: ModuleNavigator by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // The items are read once through value, so later changes to the list do not redraw
            // the rows.
            viewModel.items.value.forEach { item ->
                addView(TextView(context).apply {
                    text = item.title.resolve(context)
                    // setPadding takes pixels, so PADDING is not scaled by screen density.
                    setPadding(PADDING, PADDING, PADDING, PADDING)
                    setOnClickListener { item.clickAction() }
                })
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only at STARTED or above, and collection stops when the view
            // stops.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        is ContactUsCategoriesEvent.OpenContactUsForm -> moduleNavigator.openCategory(event.category)
                        // Dismissing is left to the view model's event, not done in the click
                        // handler.
                        ContactUsCategoriesEvent.HideBottomSheet -> dismiss()
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * In pixels, as setPadding uses it.
         */
        const val PADDING = 48
    }
}
