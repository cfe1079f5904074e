package v9;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks under the name the files use (kotlin.jvm.internal.Intrinsics).
 */
public final class a_2 {
    private a_2() {
    }

    /** checkNotNullParameter: a null argument throws NullPointerException naming the parameter. */
    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
