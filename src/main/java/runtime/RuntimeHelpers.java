/*
 * Static forwards to Kotlin's runtime checks and list builders, so Java code can run the same
 * null, lateinit and equality checks.
 */
package runtime;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's runtime checks and list builders under the names the compiled functions call. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        // Throws NullPointerException naming paramName when value is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws NullPointerException when value is null.
     */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // Always throws UninitializedPropertyAccessException for the named property.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * True when both are null or when first.equals(second). A null first with a non-null second
     * gives false without calling equals.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        // A new mutable list of the elements in order.
        return CollectionsKt.arrayListOf(elements);
    }

    public static <T> List<T> listOf(T element) {
        // An immutable list of exactly one element; a null element is allowed.
        return CollectionsKt.listOf(element);
    }
}
