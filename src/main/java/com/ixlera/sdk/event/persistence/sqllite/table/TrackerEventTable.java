/*
 * Converts events to and from the row form of the TrackerEvent SQLite table. toContentValues
 * flattens an event into column values, storing params and client params as Gson JSON and the time
 * as epoch milliseconds; parseCursorAndClose reads rows back into StoredEvent objects, each
 * wrapped in a DbEvent with its row id. serializeAndDeserializeEvent runs the same JSON round trip
 * in memory, so the copy gets the same map value types it would have after a database read.
 */
package com.ixlera.sdk.event.persistence.sqllite.table;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixlera.sdk.event.Event;
import com.ixlera.sdk.event.persistence.sqllite.DbEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class TrackerEventTable {
    public static final String NAME = "TrackerEvent";

    @NonNull
    public static List<DbEvent> parseCursorAndClose(Cursor cursor, Gson gson) {
        List<DbEvent> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                // Columns are looked up by name on every row; getColumnIndex returns -1 for a
                // column the cursor does not contain.
                long dbId = cursor.getInt(cursor.getColumnIndex("_id"));
                String type = cursor.getString(cursor.getColumnIndex("Type"));
                String label = cursor.getString(cursor.getColumnIndex("Label"));
                String action = cursor.getString(cursor.getColumnIndex("Action"));
                Date time = new Date(cursor.getLong(cursor.getColumnIndex("Time")));

                String paramsJson = cursor.getString(cursor.getColumnIndex("Params"));
                String clientJson = cursor.getString(cursor.getColumnIndex("Client"));

                // Gson maps JSON numbers in an Object-valued map to Double, so a param stored as 3
                // comes back as 3.0.
                HashMap<String, Object> params = gson.fromJson(paramsJson,
                    new TypeToken<HashMap<String, Object>>(){}.getType());
                HashMap<String, Object> client = gson.fromJson(clientJson,
                    new TypeToken<HashMap<String, Object>>(){}.getType());

                Event event = new StoredEvent(type, action, label, params, client, time);
                list.add(new DbEvent(dbId, event));
            }
        } finally {
            // The cursor is closed even when reading or JSON parsing throws, so callers must not
            // use it after this call.
            cursor.close();
        }
        return list;
    }

    public static Event serializeAndDeserializeEvent(final Gson gson, final Event event) {
        String paramsJson = gson.toJson(event.getParams());
        String clientJson = gson.toJson(event.getClientParams());

        HashMap<String, Object> params = gson.fromJson(paramsJson,
            new TypeToken<HashMap<String, Object>>(){}.getType());
        HashMap<String, Object> client = gson.fromJson(clientJson,
            new TypeToken<HashMap<String, Object>>(){}.getType());

        // The event time is passed through unchanged, so the copy keeps the original timestamp
        // rather than a new one.
        return new StoredEvent(event.getType(), event.getAction(), event.getLabel(), params, client,
                               event.getEventTime());
    }

    public static ContentValues toContentValues(final Event event, final Gson gson) {
        final ContentValues values = new ContentValues();
        values.put("Type", event.getType());
        values.put("Label", event.getLabel());
        values.put("Action", event.getAction());
        values.put("Params", gson.toJson(event.getParams()));
        values.put("Client", gson.toJson(event.getClientParams()));

        // An event with no time gets no Time value from here; the Time column is left out of the
        // values entirely.
        if (event.getEventTime() != null) {
            values.put("Time", event.getEventTime().getTime());
        }
        return values;
    }
}
