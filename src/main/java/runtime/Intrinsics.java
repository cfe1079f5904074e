package runtime;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

/**
 * The Kotlin runtime checks under the short names the compiled steps call, each handing on to
 * kotlin.jvm.internal.Intrinsics, kotlin.ResultKt or kotlin.collections.CollectionsKt.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Same as checkNotNullParameter. */
    public static void f(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static int compare(int thisVal, int anotherVal) {
        return kotlin.jvm.internal.Intrinsics.compare(thisVal, anotherVal);
    }

    /** A coroutine step's resumed value: throws the failure it carries (ResultKt.throwOnFailure). */
    public static void D(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The boxed failure a continuation is resumed with (ResultKt.createFailure). */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
