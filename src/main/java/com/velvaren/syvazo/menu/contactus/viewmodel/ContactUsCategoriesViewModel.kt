/*
 * Turns contact-us category strings into clickable list items and reports a chosen category to the
 * UI as one-shot events. Each item's click lambda routes back through dispatch, so list clicks and
 * direct dispatch calls follow one path.
 */
package com.velvaren.syvazo.menu.contactus.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.menu.contactus.viewmodel.ContactUsCategoriesAction.OnCategoryClick
import com.velvaren.syvazo.menu.contactus.viewmodel.ContactUsCategoriesEvent.HideBottomSheet
import com.velvaren.syvazo.menu.contactus.viewmodel.ContactUsCategoriesEvent.OpenContactUsForm
import com.velvaren.syvazo.menu.contactus.viewmodel.state.ContactUsCategoryItemUiState
import com.velvaren.syvazo.platformanalytics.AccountAnalytics

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class ContactUsCategoriesViewModel(
    private val resource: ContactUsCategoriesResource,
    private val accountAnalytics: AccountAnalytics,
) : ViewModel() {

    /**
     * Built once when the view model is created; nothing here reassigns it afterwards.
     */
    private val mutableItems = MutableStateFlow(buildItems())
    val items = mutableItems.asStateFlow()

    /**
     * The default channel has no buffer, so each send suspends until a collector receives it, and
     * receiveAsFlow hands each event to a single collector.
     */
    private val events = Channel<ContactUsCategoriesEvent>()
    val eventFlow: Flow<ContactUsCategoriesEvent> = events.receiveAsFlow()

    private fun buildItems(): List<ContactUsCategoryItemUiState> {
        return resource.loadCategories().map { category ->
            ContactUsCategoryItemUiState(
                title = category.toLabel(),
                clickAction = { dispatch(OnCategoryClick(category)) },
            )
        }
    }

    fun dispatch(action: ContactUsCategoriesAction) {
        when (action) {
            is OnCategoryClick -> handleCategoryClick(action)
        }
    }

    private fun handleCategoryClick(action: OnCategoryClick) {
        accountAnalytics.trackContactUsClick()
        sendEvent(OpenContactUsForm(action.category))
        sendEvent(HideBottomSheet)
    }

    private fun sendEvent(event: ContactUsCategoriesEvent) {
        // Sending inside a coroutine keeps callers from blocking while send waits for a collector.
        viewModelScope.launch { events.send(event) }
    }
}
