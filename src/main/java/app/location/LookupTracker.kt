/*
 * Records name lookups by file, position, scope name and scope kind; DisabledLookupTracker reports
 * isEnabled as false and ignores every recordLookup call.
 */
package app.location

import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind

interface LookupTracker {
	fun recordLookup(filePath: String, position: Position, scopeFqName: String, scopeKind: ScopeKind, name: String)

	val isEnabled: Boolean

	object DisabledLookupTracker : LookupTracker {
		override val isEnabled: Boolean
			get() = false

		override fun recordLookup(filePath: String, position: Position, scopeFqName: String, scopeKind: ScopeKind, name: String) {
		}
	}
}
