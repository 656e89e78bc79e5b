/*
 * Checks the Cursor read helpers on a one-row MatrixCursor. A SQL null column reads as null for
 * Int, String and Blob, while real values come back unchanged, including a stored 0 read both as
 * Int and as Long.
 */
package app.db.cursor

import android.database.MatrixCursor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CursorExtensionsTest {
    @Test
    fun readsGiveNullForSqlNull() {
        // Column 0 holds null and column 1 holds 0, so the test tells null apart from zero.
        val cursor = MatrixCursor(arrayOf("n", "i", "s", "d", "b")).apply {
            addRow(arrayOf(null, 0, "x", 2.5, byteArrayOf(1)))
            moveToFirst()
        }
        assertNull(cursor.readInt(0))
        assertNull(cursor.readString(0))
        assertNull(cursor.readBlob(0))
        assertEquals(0, cursor.readInt(1))
        assertEquals(0L, cursor.readLong(1))
        assertEquals("x", cursor.readString(2))
        assertEquals(2.5, cursor.readDouble(3)!!, 0.0)
        assertArrayEquals(byteArrayOf(1), cursor.readBlob(4))
    }
}
