/*
 * Declares a classifier that can supply a simple type.
 */
package app.types

import kotlin.reflect.jvm.internal.impl.types.SimpleType

interface SimpleTypeProvider : Classifier {
    fun getSimpleType(): SimpleType;
}
