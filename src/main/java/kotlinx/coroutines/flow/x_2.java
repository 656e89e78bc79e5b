package kotlinx.coroutines.flow;

import kotlin.KotlinNothingValueException;

public final class x_2 {
    /**
     * Returning an exception type lets a caller write throw a(), so the compiler treats that path
     * as ending.
     */
    public static final KotlinNothingValueException a() {
        // k_2.b1() does not return normally; the value below only satisfies the compiler.
        k_2.b1();
        return new KotlinNothingValueException();
    }
}
