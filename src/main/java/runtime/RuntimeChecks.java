/*
 * Static forwards to kotlin.jvm.internal.Intrinsics and CollectionsKt, so Java callers get
 * Kotlin's null and lateinit checks.
 */
package runtime;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/** Kotlin's parameter, expression and lateinit checks under the names the compiled listeners call. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /**
     * Throws NullPointerException naming paramName when value is null, and otherwise returns.
     */
    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Always throws UninitializedPropertyAccessException for the named property.
     */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        // Returns a new mutable list holding the elements in order. No elements gives an empty
        // list.
        return CollectionsKt.arrayListOf(elements);
    }
}
