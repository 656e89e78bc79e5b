package app.types

import kotlin.reflect.jvm.internal.impl.types.SimpleType

/**
 * Supplies the default type of what it holds, as ClassTypeHolder does for its class.
 */
interface TypeProvider {
    fun getDefaultType(): SimpleType
}
