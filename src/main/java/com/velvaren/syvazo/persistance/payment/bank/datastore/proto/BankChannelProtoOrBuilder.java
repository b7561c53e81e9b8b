package com.velvaren.syvazo.persistance.payment.bank.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common type for BankChannelProto and its Builder; adds no members of its own.
 */
public interface BankChannelProtoOrBuilder extends MessageLiteOrBuilder {
}
