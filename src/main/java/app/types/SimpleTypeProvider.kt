package app.types

import kotlin.reflect.jvm.internal.impl.types.SimpleType as f0_2

/**
 * A classifier that can also supply its simple type.
 */
interface SimpleTypeProvider : Classifier {
    fun getSimpleType(): f0_2;
}
