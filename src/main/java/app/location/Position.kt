/*
 * Holds a line and column pair with value equality, so two Positions with the same numbers are
 * equal and hash alike; UNKNOWN uses -1 for both.
 */
package app.location

import java.io.Serializable

class Position(val line: Int, val column: Int) : Serializable {

    companion object PositionCompanion {

        val UNKNOWN = Position(-1, -1)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Position) return false

        return line == other.line &&
                column == other.column
    }

    override fun hashCode(): Int {
        var result = line
        // E.g. Position(2, 3) hashes to 31 * 2 + 3 = 65.
        result = 31 * result + column
        return result
    }

    override fun toString() = "Position(line=$line, column=$column)"
}
