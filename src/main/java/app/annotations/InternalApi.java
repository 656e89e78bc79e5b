/*
 * Declares a marker annotation with no members, kept at run time, for fields, methods and
 * parameters, and restricted by RestrictTo to the library group.
 */
package app.annotations;

import androidx.annotation.RestrictTo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import java.lang.annotation.Target;

import javax.annotation.meta.TypeQualifier;

@Retention(RetentionPolicy.RUNTIME)
@TypeQualifier
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public @interface InternalApi {
}
