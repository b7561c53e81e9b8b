/*
 * Checks that older database files reach version 51 through the app's migrations list alone. Each
 * test writes a file at an old version through open, whose create lambda lays out that version's
 * tables. It then reopens the same name at 51, so the helper calls onUpgrade, and reads
 * hadoop_events back in insertion order.
 */
package com.velvaren.syvazo.storage

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.storage.migration.migrations
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An older database file opens at the current version through the app's chain of migrations. */
@RunWith(RobolectricTestRunner::class)
class MigrationChainTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun open(name: String, version: Int, create: (SupportSQLiteDatabase) -> Unit = {}): SupportSQLiteDatabase =
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(
                object : SupportSQLiteOpenHelper.Callback(version) {
                    override fun onCreate(db: SupportSQLiteDatabase) = create(db)
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
                        // Only migrations lying wholly between the file's version and the target
                        // run: reopening v50 at 51 takes those starting at 50 or later and ending
                        // at 51 or earlier, sorted so each step sees the schema its predecessor
                        // left.
                        migrations.filter { it.startVersion >= oldVersion && it.endVersion <= newVersion }
                            .sortedBy { it.startVersion }
                            .forEach { it.migrate(db) }
                    }
                }
            ).build()
        ).writableDatabase

    /**
     * List(c.count) advances the cursor once before each read, so the categories come out in id
     * order, which with AUTOINCREMENT is insertion order.
     */
    private fun SupportSQLiteDatabase.categories(): List<String> =
        query("SELECT category FROM hadoop_events ORDER BY id").use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }

    @Test
    fun version50DropsItsCartAndSearchEventsAndKeepsTheRest() {
        open("v50.db", 50) { db ->
            db.execSQL("CREATE TABLE hadoop_events(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, state TEXT NOT NULL, category TEXT NOT NULL, json_payload TEXT NOT NULL)")
            // Lowercase cart sits beside CART and SEARCH because the assertion below expects the
            // dropping to match case: only PRODUCT and cart survive.
            listOf("CART", "PRODUCT", "SEARCH", "cart").forEach {
                db.execSQL("INSERT INTO hadoop_events(state, category, json_payload) VALUES (?, ?, ?)", arrayOf("NEW", it, "{}"))
            }
        }.close()

        assertEquals(listOf("PRODUCT", "cart"), open("v50.db", 51).categories())
    }

    @Test
    fun version45GainsTheEventTableOfVersion51() {
        // Version 45 is created with no tables at all, so the hadoop_events table written and read
        // below can come only from the migrations.
        open("v45.db", 45).close()

        val db = open("v45.db", 51)
        db.execSQL("INSERT INTO hadoop_events(state, category, json_payload) VALUES (?, ?, ?)", arrayOf("SENT", "ORDER", "{}"))
        assertEquals(listOf("ORDER"), db.categories())
        assertEquals(51, db.version)
    }
}
