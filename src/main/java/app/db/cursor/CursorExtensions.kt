/*
 * Reads typed values from a Cursor column, checking isNull first so that SQL NULL comes back as
 * Kotlin null instead of a getter result such as 0; every result type is therefore nullable.
 */
package app.db.cursor

import android.database.Cursor

fun Cursor.readBlob(index: Int) = if (isNull(index)) {
	null
} else {
	getBlob(index)
}

fun Cursor.readDouble(index: Int) = if (isNull(index)) {
	null
} else {
	getDouble(index)
}

fun Cursor.readFloat(index: Int) = if (isNull(index)) {
	null
} else {
	getFloat(index)
}

fun Cursor.readInt(index: Int) = if (isNull(index)) {
	null
} else {
	getInt(index)
}

fun Cursor.readLong(index: Int) = if (isNull(index)) {
	null
} else {
	getLong(index)
}

fun Cursor.readShort(index: Int) = if (isNull(index)) {
	null
} else {
	getShort(index)
}

fun Cursor.readString(index: Int) = if (isNull(index)) {
	null
} else {
	getString(index)
}
