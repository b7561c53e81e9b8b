/*
 * Converts the survey session record to and from protobuf bytes for DataStore.
 */
package com.velvaren.syvazo.ixlera.survey.persistence

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

/**
 * Serializer for the [SurveySessionData] proto object.
 */
internal object SurveySessionSerializer : Serializer<SurveySessionData> {

	/**
	 * DataStore returns this when no file exists yet.
	 */
	override val defaultValue: SurveySessionData =
		SurveySessionData.getDefaultInstance()

	override suspend fun readFrom(input: InputStream): SurveySessionData {
		try {
			return SurveySessionData.parseFrom(input)
		} catch (exception: InvalidProtocolBufferException) {
			// Rethrowing as CorruptionException lets a configured DataStore corruption handler
			// replace the file with defaults, instead of surfacing the parse error.
			throw CorruptionException("Cannot read proto.", exception)
		}
	}

	override suspend fun writeTo(t: SurveySessionData, output: OutputStream) {
		t.writeTo(output)
	}
}
