/*
 * Keeps pending tracker events in the TrackerEvent SQLite table, one row per event, and uses each
 * row's _id as the handle for deletion. Reads go through TrackerEventTable, which turns cursor
 * rows into DbEvent objects with the shared Gson; inserts go through its ContentValues mapping.
 * addUniqueEvent drops duplicates of stored rows, except that an application-started event first
 * clears older application-started rows and is then always inserted. One lazily created instance
 * holds a single writable database for its lifetime.
 */
package com.ixlera.sdk.event.persistence.sqllite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.config.ServiceConfig;
import com.ixlera.sdk.Logger;
import com.ixlera.sdk.LoggerConfigurator;
import com.ixlera.sdk.event.Event;
import com.ixlera.sdk.event.persistence.IEventsStorage;
import com.ixlera.sdk.event.persistence.sqllite.table.TrackerEventTable;

import java.util.List;

public class SQLiteStorage implements IEventsStorage {

    private static IEventsStorage instance;

    private final Gson gson;
    private final SQLiteDatabase database;

    private SQLiteStorage() {
        gson = ServiceConfig.getInstance().getGson();
        EventDbHelper eventDbHelper = new EventDbHelper();
        // The writable database is opened once here and kept open, and every method below uses it.
        database = eventDbHelper.getWritableDatabase();
    }

    public static IEventsStorage getInstance() {
        if (instance == null) {
            instance = new SQLiteStorage();
        }

        return instance;
    }

    @NonNull
    public List<DbEvent> getAllEvents() {

        // With no selection, order or limit, every row in the table is read.
        Cursor cursor = database.query(
                "TrackerEvent",
                null,
                null,
                null,
                null,
                null,
                null);

        return TrackerEventTable.parseCursorAndClose(cursor, gson);
    }

    @NonNull
    @Override
    public List<DbEvent> getEvents(final int max) {



        // The last argument is the SQL LIMIT, and with no orderBy SQLite decides which rows come
        // back; for max 50, at most 50 rows are parsed.
        Cursor cursor = database.query(
                "TrackerEvent",
                null,
                null,
                null,
                null,
                null,
                null,
                Integer.toString(max));


        return TrackerEventTable.parseCursorAndClose(cursor, gson);
    }

    @Override
    public void removeEvents(List<DbEvent> events) {

        // All deletes share one transaction: if any delete throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every delete. An empty list simply commits
        // nothing.
        database.beginTransaction();

        try {
            for (DbEvent event : events) {
                database.delete("TrackerEvent",
                        "_id = " + event.getId(),
                        null);
            }

            database.setTransactionSuccessful();
            Logger.debug(this, "Removing events succeeded");
        } finally {
            database.endTransaction();
            Logger.debug(this, "Removing events finished.");
        }
    }

    @Override
    public void removeEvent(@NonNull DbEvent event) {

        // delete returns the number of rows it removed, so 0 means no row had that id.
        int count = database.delete("TrackerEvent",
                "_id = " + event.getId(),
                null);

        if (count > 0) {

            Logger.debug(this, "Removing event with id: " + event.getId() + " succeeded");
        } else {

            Logger.error(this, "Removing event with id: " + event.getId() + " failed");
        }
    }

    /*
    * If the given event is an application-started event, removes all stored application-started events and returns true.
    */
    private boolean removeApplicationStartedEvents(@NonNull Event event) {
        String action = event.getAction();
        boolean removed = false;
        if (action != null && action.equals("client.applicationStarted")) {
            // Every stored row is loaded and scanned, not just one batch, so all older
            // application-started events are deleted one by one.
            List<DbEvent> storedEvents = getAllEvents();
            for (DbEvent dbEvent : storedEvents) {
                Event storedEvent = dbEvent.getEvent();
                if (storedEvent != null) {
                    String storedAction = storedEvent.getAction();
                    if (storedAction != null && storedAction.equals("client.applicationStarted")) {
                        removeEvent(dbEvent);
                    }
                }
            }
            // Returns true whenever the incoming action matches, even if no stored row was
            // deleted.
            removed = true;
        }

        return removed;
    }

    private boolean isEventUnique(Event event) {
        // The incoming event is round-tripped through the table's serializer so that it is
        // compared in the same form as events read back from rows.
        Event wrappedEvent = TrackerEventTable.serializeAndDeserializeEvent(gson, event);
        // Only the rows returned under the minBatchSize limit are compared, so a duplicate outside
        // them counts as unique.
        List<DbEvent> storedEvents = getEvents(Ixlera.settings.tracker.minBatchSize);
        for (DbEvent dbEvent : storedEvents) {
            if (wrappedEvent.equals(dbEvent.getEvent())) {
                Logger.debug(this, "Event is duplicated");
                return false;
            }
        }
        Logger.debug(this, "Event is unique");
        return true;
    }

    @Override
    public boolean addUniqueEvent(@NonNull Event event) {
        // Removal runs before the uniqueness check, and a true result skips isEventUnique, so a
        // new application-started event replaces the old ones instead of being rejected as a
        // duplicate.
        boolean applicationStartedEvent = removeApplicationStartedEvents(event);
        if (applicationStartedEvent|| isEventUnique(event)) {
            ContentValues values = TrackerEventTable.toContentValues(event, gson);
            long rowId = database.insert("TrackerEvent",
                    null,
                    values);
            LoggerConfigurator.log("Event:\n" + event + "\nwas added successfully!");
            Logger.debug(this, "Event with id " + rowId + " was added: " + event);
            // SQLiteDatabase.insert returns -1 on failure, so false here means the insert failed,
            // while false below means a duplicate.
            return rowId != -1;
        } else {
            return false;
        }

    }

    @Override
    public void removeEvents() {
        database.beginTransaction();

        try {
            // A null where clause deletes every row.
            database.delete("TrackerEvent", null, null);
            database.setTransactionSuccessful();
            Logger.debug(this, "Removing events succeeded.");
        } finally {
            database.endTransaction();
            Logger.debug(this, "Removing events finished.");
        }
    }

    @Override
    public long getEventCount() {
        long count;

        Cursor cursor = null;

        try {
            cursor = database.query(
                    "TrackerEvent",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);

            cursor.moveToNext();

            // getCount gives the number of rows in the result set whatever the cursor position,
            // and the finally block closes the cursor even if the query or count throws.
            count = cursor.getCount();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return count;
    }
}
