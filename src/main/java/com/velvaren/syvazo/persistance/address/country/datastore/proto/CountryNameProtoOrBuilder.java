package com.velvaren.syvazo.persistance.address.country.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by CountryNameProto and its Builder; like the other messages' OrBuilder interfaces
 * here, it declares no getters of its own.
 */
public interface CountryNameProtoOrBuilder extends
        MessageLiteOrBuilder {
}
