package app.annotations;

import androidx.annotation.RestrictTo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import meta.ApplicableTo;

import qualifier.TypeQualifier;

/**
 * Runtime retention keeps the annotation visible to reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@TypeQualifier
@ApplicableTo({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public @interface InternalApi {
}
