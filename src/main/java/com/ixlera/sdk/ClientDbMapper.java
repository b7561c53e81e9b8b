/*
 * Converts client data between ContentValues for writing and ClientRecord lists read from a
 * database cursor, using the same column names in both directions.
 */
package com.ixlera.sdk;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ClientDbMapper {

    public static ContentValues toContentValues(ClientData clientData) {
        // _id is not written here; fromCursor reads it back from each row.
        ContentValues values = new ContentValues();
        values.put("Uuid", clientData.getUuid());
        values.put("CustomIdentifier", clientData.getCustomIdentifier());
        values.put("CustomEmail", clientData.getCustomEmail());
        values.put("Login", clientData.getLogin());

        return values;
    }

    @NonNull
    public static List<ClientRecord> fromCursor(Cursor logins) {
        List<ClientRecord> out = new ArrayList<>();
        try {
            // Each named column must be in the cursor's projection, since getColumnIndex gives -1
            // for a missing one. An empty cursor yields an empty list.
            while (logins.moveToNext()) {
                long id = logins.getInt(logins.getColumnIndex("_id"));
                String customIdentifier = logins.getString(logins.getColumnIndex("CustomIdentifier"));
                String customEmail = logins.getString(logins.getColumnIndex("CustomEmail"));
                String uuid = logins.getString(logins.getColumnIndex("Uuid"));
                String login = logins.getString(logins.getColumnIndex("Login"));

                ClientData data = new ClientData(uuid);
                data.setLogin(login);
                data.setCustomIdentifier(customIdentifier);
                data.setCustomEmail(customEmail);
                ClientRecord logRecord = new ClientRecord(id, data);
                out.add(logRecord);
            }

        } finally {
            // The cursor is closed even if a read throws, so callers must not use it after this
            // call.
            logins.close();
        }

        return out;
    }

}
