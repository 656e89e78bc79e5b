/*
 * Marks objects that may carry a PositionedSource; source can be null.
 */
package app.location

interface SourceHolder {
	val source: PositionedSource?
}
