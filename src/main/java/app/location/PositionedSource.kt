/*
 * Describes a source location as a file path plus a Position.
 */
package app.location

interface PositionedSource {
	val path: String
	val position: Position
}
