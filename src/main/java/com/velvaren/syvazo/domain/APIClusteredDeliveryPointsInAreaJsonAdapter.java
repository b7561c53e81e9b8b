/*
 * Converts APIClusteredDeliveryPointsInArea to and from a JSON object with the keys clusters,
 * packstations, postOffices, orlens, zabkaStores and stores, and hands each array to an element
 * adapter obtained from Moshi in the constructor. fromJson matches each key against a fixed
 * options table and reads its value with the matching adapter. It records in a bit mask which
 * optional arrays appeared, and it requires clusters to be present and non-null. When every
 * optional key was present it calls the six-argument constructor directly; otherwise it looks up,
 * caches and invokes a constructor that also takes the mask. toJson writes all six keys back in a
 * fixed order.
 */
package com.velvaren.syvazo.domain;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

public final class APIClusteredDeliveryPointsInAreaJsonAdapter extends JsonAdapter<APIClusteredDeliveryPointsInArea> {

    /**
     * Key names in the order whose positions selectName returns, so the case numbers in fromJson
     * depend on this order; adding or reordering a name means updating the switch too.
     */
    private final JsonReader.Options options;

    private final JsonAdapter<APIPointsCluster[]> arrayOfAPIPointsClusterAdapter;

    /**
     * One adapter serves all four APIDeliveryPoint arrays: it is built once under the name
     * packstations and reused for postOffices, orlens and zabkaStores.
     */
    private final JsonAdapter<APIDeliveryPoint[]> nullableArrayOfAPIDeliveryPointAdapter;

    private final JsonAdapter<APIDeliveryStore[]> nullableArrayOfAPIDeliveryStoreAdapter;

    /**
     * Reflective constructor that also takes the mask, looked up on the first read with a missing
     * optional key and reused afterwards; volatile so one thread's write is seen by others, and
     * threads racing here each store an equivalent Constructor.
     */
    private volatile Constructor<APIClusteredDeliveryPointsInArea> constructorRef;

    public APIClusteredDeliveryPointsInAreaJsonAdapter(Moshi moshi) {
        super();
        options = JsonReader.Options.of("clusters", "packstations", "postOffices", "orlens", "zabkaStores", "stores");
        // The empty annotation set means each element adapter is looked up with no JSON qualifier.
        arrayOfAPIPointsClusterAdapter = moshi.adapter(Types.arrayOf(APIPointsCluster.class), SetsKt.emptySet(), "clusters");
        nullableArrayOfAPIDeliveryPointAdapter = moshi.adapter(Types.arrayOf(APIDeliveryPoint.class), SetsKt.emptySet(), "packstations");
        nullableArrayOfAPIDeliveryStoreAdapter = moshi.adapter(Types.arrayOf(APIDeliveryStore.class), SetsKt.emptySet(), "stores");
    }

    @Override
    public APIClusteredDeliveryPointsInArea fromJson(JsonReader jsonReader) throws IOException {
        try {
            jsonReader.beginObject();
            // Each optional property clears its bit once read; -63 means all of them were present
            int mask = -1;
            // All locals start as null, so absence is told by the mask and not by the value: an
            // optional key given as explicit JSON null still clears its bit and reaches the
            // constructor as null rather than as a default.
            APIPointsCluster[] clusters = null;
            APIDeliveryPoint[] packstations = null;
            APIDeliveryPoint[] postOffices = null;
            APIDeliveryPoint[] orlens = null;
            APIDeliveryPoint[] zabkaStores = null;
            APIDeliveryStore[] stores = null;
            while (jsonReader.hasNext()) {
                // clusters sets no bit in mask, because it has no default and is checked
                // separately.
                switch (jsonReader.selectName(this.options)) {
                    // selectName returns -1 for a key not in options without consuming it, so both
                    // the name and its value are skipped; unknown keys are ignored rather than
                    // rejected.
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        // A repeated key is read again and the last value wins; for the optional
                        // keys, clearing the same bit twice changes nothing.
                        clusters = this.arrayOfAPIPointsClusterAdapter.fromJson(jsonReader);
                        // Here the key was present but its value was JSON null, which is reported
                        // as an unexpected null, unlike the missing-property error raised when the
                        // key never appears.
                        if (clusters == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("clusters", "clusters", jsonReader);
                            throw unexpectedNull;
                        }
                        break;
                    case 1:
                        packstations = this.nullableArrayOfAPIDeliveryPointAdapter.fromJson(jsonReader);
                        // Each of cases 1 to 5 clears its own bit (2, 4, 8, 16, 32). For example,
                        // if only packstations and stores are read, mask ends as -1 & -3 & -33 =
                        // -35, leaving bits 4, 8 and 16 set for the missing postOffices, orlens
                        // and zabkaStores.
                        mask &= -3;
                        break;
                    case 2:
                        postOffices = this.nullableArrayOfAPIDeliveryPointAdapter.fromJson(jsonReader);
                        mask &= -5;
                        break;
                    case 3:
                        orlens = this.nullableArrayOfAPIDeliveryPointAdapter.fromJson(jsonReader);
                        mask &= -9;
                        break;
                    case 4:
                        zabkaStores = this.nullableArrayOfAPIDeliveryPointAdapter.fromJson(jsonReader);
                        mask &= -17;
                        break;
                    case 5:
                        stores = this.nullableArrayOfAPIDeliveryStoreAdapter.fromJson(jsonReader);
                        mask &= -33;
                        break;
                }
            }
            jsonReader.endObject();
            // Fast path with no reflection, taken only when no optional array needs a default;
            // clusters can still be null here if its key was absent.
            if (mask == -63) {
                if (clusters != null) {
                    return new APIClusteredDeliveryPointsInArea(clusters, packstations, postOffices, orlens, zabkaStores, stores);
                } else {
                    JsonDataException missingProperty = Util.missingProperty("clusters", "clusters", jsonReader);
                    throw missingProperty;
                }
            }
            // Some properties are missing: use the constructor that fills in defaults from the mask
            Constructor<APIClusteredDeliveryPointsInArea> constructor = this.constructorRef;
            if (constructor == null) {
                // The two extra parameters are the int mask and a marker argument; Integer.TYPE
                // selects the primitive int parameter.
                constructor = APIClusteredDeliveryPointsInArea.class.getDeclaredConstructor(APIPointsCluster[].class, APIDeliveryPoint[].class, APIDeliveryPoint[].class, APIDeliveryPoint[].class, APIDeliveryPoint[].class, APIDeliveryStore[].class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            Object[] args = new Object[8];
            // A missing clusters key fails on this path as well, since the mask only covers the
            // optional arrays.
            if (clusters == null) {
                JsonDataException missingProperty2 = Util.missingProperty("clusters", "clusters", jsonReader);
                throw missingProperty2;
            }
            args[0] = clusters;
            args[1] = packstations;
            args[2] = postOffices;
            args[3] = orlens;
            args[4] = zabkaStores;
            args[5] = stores;
            // For example, with only clusters and stores present the mask is -1 & -33 = -33, which
            // leaves the bits for the four APIDeliveryPoint arrays set.
            args[6] = Integer.valueOf(mask);
            // The marker slot is passed as null.
            args[7] = null;
            // newInstance wraps any exception thrown by the constructor in
            // InvocationTargetException, which the catch below passes on unchanged.
            Object newInstance = constructor.newInstance(args);
            return (APIClusteredDeliveryPointsInArea) newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, APIClusteredDeliveryPointsInArea value_) throws IOException {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // A name is written for each of the six properties whether or not its array is null; what
        // follows a null array is up to the element adapter and the writer.
        writer.name("clusters");
        arrayOfAPIPointsClusterAdapter.toJson(writer, value_.getClusters());
        writer.name("packstations");
        nullableArrayOfAPIDeliveryPointAdapter.toJson(writer, value_.getPackstations());
        writer.name("postOffices");
        nullableArrayOfAPIDeliveryPointAdapter.toJson(writer, value_.getPostOffices());
        writer.name("orlens");
        nullableArrayOfAPIDeliveryPointAdapter.toJson(writer, value_.getOrlens());
        writer.name("zabkaStores");
        nullableArrayOfAPIDeliveryPointAdapter.toJson(writer, value_.getZabkaStores());
        writer.name("stores");
        nullableArrayOfAPIDeliveryStoreAdapter.toJson(writer, value_.getStores());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 54 is the exact length of the result: 21 characters of prefix, 32 of class name and 1
        // closing parenthesis, so the builder never grows.
        StringBuilder sb = new StringBuilder(54);
        sb.append("GeneratedJsonAdapter(");
        sb.append("APIClusteredDeliveryPointsInArea");
        sb.append(')');
        String sb2 = sb.toString();
        return sb2;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // that path end.
        throw (T) thrown;
    }
}
