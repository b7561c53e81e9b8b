package com.velvaren.syvazo.persistance.payment.bank.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common type for BankChannelTypeProto and its Builder; adds no members of its own.
 */
public interface BankChannelTypeProtoOrBuilder extends MessageLiteOrBuilder {
}
