package com.velvaren.syvazo.messages

import com.velvaren.syvazo.messages.details.view.MessageDetailsArgs
import com.velvaren.syvazo.messages.details.viewmodel.MessageDetailsViewModel
import com.velvaren.syvazo.messages.list.model.MessagesListRepository
import com.velvaren.syvazo.messages.list.viewmodel.MessagesListStateFactory
import com.velvaren.syvazo.messages.list.viewmodel.MessagesListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin definitions of the message centre: the list (view model, state factory, repository) and
 * the details view model, which takes its [MessageDetailsArgs] as a parameter.
 */
private val messagesModule = module {
    viewModel { MessagesListViewModel(get(), get(), get(), get()) }
    factory { MessagesListStateFactory(get()) }
    factory { MessagesListRepository(get()) }
    viewModel { params -> MessageDetailsViewModel(params.get<MessageDetailsArgs>(), get()) }
}

fun getMessagesModule(): Module = messagesModule
