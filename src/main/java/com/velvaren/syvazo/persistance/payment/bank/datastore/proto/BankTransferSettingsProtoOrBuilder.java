package com.velvaren.syvazo.persistance.payment.bank.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by BankTransferSettingsProto and its Builder; like the other messages' OrBuilder interfaces
 * here, it declares no getters of its own.
 */
public interface BankTransferSettingsProtoOrBuilder extends
        MessageLiteOrBuilder {
}
