package com.velvaren.syvazo.feature.account.viewmodel.commands

/**
 * The command sets of the account screen that AccountViewModel hands actions to; made by
 * AccountCommandsFactory.
 */
class AccountCommands(
    val orderActions: AccountOrdersCommands,
)
