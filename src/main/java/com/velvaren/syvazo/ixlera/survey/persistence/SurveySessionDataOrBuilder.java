/*
 * Adds no methods to MessageLiteOrBuilder; SurveySessionData and its Builder both implement it.
 */
package com.velvaren.syvazo.ixlera.survey.persistence;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SurveySessionDataOrBuilder extends MessageLiteOrBuilder {
}
