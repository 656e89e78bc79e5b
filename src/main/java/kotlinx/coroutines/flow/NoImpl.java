package kotlinx.coroutines.flow;

import kotlin.KotlinNothingValueException;

public final class NoImpl {
    /**
     * Returning an exception type lets a caller write throw noImplException(), so the compiler
     * treats that path as ending.
     */
    public static final KotlinNothingValueException noImplException() {
        // FlowKt.noImpl() does not return normally; the value below only satisfies the compiler.
        FlowKt.noImpl();
        return new KotlinNothingValueException();
    }
}
