/*
 * Declares a classifier that can supply its class descriptor.
 */
package app.types

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

interface ClassDescriptorProvider : Classifier {
    fun getClassDescriptor(): ClassDescriptor;
}
