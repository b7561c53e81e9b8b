package com.velvaren.syvazo.persistance.address.country.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by CountryIdProto and its Builder; like the other messages' OrBuilder interfaces
 * here, it declares no getters of its own.
 */
public interface CountryIdProtoOrBuilder extends
        MessageLiteOrBuilder {
}
