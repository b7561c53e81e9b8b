/*
 * Converts Client objects to and from rows of the client table. Column names differ from the
 * fields they hold: apiKey is stored in Uuid, sessionId in CustomIdentifier, clientId in
 * CustomEmail and uuid in Login. toContentValues and fromCursor use the same mapping, so a saved
 * client reads back with each field in place.
 */
package com.ixlera.sdk.core.persistence.sqllite.table;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.ixlera.sdk.client.persistence.Client;
import com.ixlera.sdk.core.persistence.sqllite.DbClient;

import java.util.ArrayList;
import java.util.List;

public class ClientTable {

    public static class Queries {

    }

    public interface Column {
    }

    public static ContentValues toContentValues(Client client) {
        ContentValues cv = new ContentValues();
        cv.put("Uuid", client.getApiKey());
        cv.put("CustomIdentifier", client.getSessionId());
        cv.put("CustomEmail", client.getClientId());
        cv.put("Login", client.getUuid());
        return cv;
    }

    @NonNull
    public static List<DbClient> fromCursor(Cursor cursor) {
        List<DbClient> entries = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                long id = cursor.getInt(cursor.getColumnIndex("_id"));
                String sessionId = cursor.getString(cursor.getColumnIndex("CustomIdentifier"));
                String clientId = cursor.getString(cursor.getColumnIndex("CustomEmail"));
                String apiKey = cursor.getString(cursor.getColumnIndex("Uuid"));
                String uuid = cursor.getString(cursor.getColumnIndex("Login"));
                // The API key goes through the constructor; the other three fields are set
                // afterwards.
                Client client = new Client(apiKey);
                client.setUuid(uuid);
                client.setSessionId(sessionId);
                client.setClientId(clientId);
                entries.add(new DbClient(id, client));
            }
        } finally {
            cursor.close();
        }
        return entries;
    }
}
