package app.element

/**
 * A source element that DescriptorFactory wraps in a DescriptorHolder.
 */
interface Element
