package com.velvaren.syvazo.persistance.address.country.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by CountryProto and its Builder; declares no getters of its own.
 */
public interface CountryProtoOrBuilder extends MessageLiteOrBuilder {
}
