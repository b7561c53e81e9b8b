/*
 * Provides one helper that reports a missing required JSON field through Apollo's assertions.
 */
package ai.priledex.adapters;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.json.JsonReader;

import kotlin.KotlinNothingValueException;

public abstract class JsonFailures {
    /**
     * The return only runs if missingField returns normally, so callers can write throw
     * failJsonRead(...).
     */
    public static KotlinNothingValueException failJsonRead(JsonReader reader, String message) {
        Assertions.missingField(reader, message);
        return new KotlinNothingValueException();
    }
}
