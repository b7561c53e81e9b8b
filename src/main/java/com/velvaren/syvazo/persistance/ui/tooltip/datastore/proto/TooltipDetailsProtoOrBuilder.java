package com.velvaren.syvazo.persistance.ui.tooltip.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common type for TooltipDetailsProto and its Builder; adds no members of its own.
 */
public interface TooltipDetailsProtoOrBuilder extends MessageLiteOrBuilder {
}
