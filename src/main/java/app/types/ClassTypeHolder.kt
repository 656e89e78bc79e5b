package app.types

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType

/**
 * This class groups a descriptor with a default type.
 */
open class ClassTypeHolder(
    private val classDescriptor: ClassDescriptor,
    root: ClassTypeHolder?,
) : TypeProvider, ClassDescriptorProvider {

    /**
     * The root holder; points to this instance when none is given.
     */
    private val root: ClassTypeHolder = root ?: this;
    private val descriptor: ClassDescriptor = classDescriptor;

    /**
     * Final, so subclasses cannot change the descriptor that equals and hashCode depend on.
     */
    final override fun getClassDescriptor(): ClassDescriptor {
        return this.classDescriptor;
    }
    override fun getDefaultType(): SimpleType {
        return this.classDescriptor.defaultType;
    }

    /**
     * Equality and hash use only the descriptor, so holders with different roots are equal.
     */
    override fun equals(other: Any?): Boolean {
        return classDescriptor == (other as? ClassTypeHolder)?.classDescriptor
    }

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{" + this.getDefaultType() + '}';
    }

}
