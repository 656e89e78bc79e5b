package app.types

/**
 * Common supertype of the class-backed and type-backed providers.
 */
interface Classifier
