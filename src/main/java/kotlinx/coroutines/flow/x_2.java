package kotlinx.coroutines.flow;

import kotlin.KotlinNothingValueException;

public final class x_2 {
    /**
     * Returning an exception type lets a caller write throw a(), so the compiler treats that path
     * as ending.
     */
    public static final KotlinNothingValueException a() {
        // FlowKt.noImpl() does not return normally; the value below only satisfies the compiler.
        FlowKt.noImpl();
        return new KotlinNothingValueException();
    }
}
