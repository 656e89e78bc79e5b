/*
 * Declares one operation: building a DescriptorHolder from a given Element.
 */
package app.descriptor

import app.element.Element

interface DescriptorFactory {
	fun createDescriptor(descriptor: Element): DescriptorHolder
}
