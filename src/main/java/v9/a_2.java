package v9;

import app.auth2.RegisterStateViewModel;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks under the name the files use (kotlin.jvm.internal.Intrinsics), and the
 * provider AppComponent registers for RegisterStateViewModel.
 */
public final class a_2 {
    public static final Provider<RegisterStateViewModel> b = RegisterStateViewModel::new;

    private a_2() {
    }

    /** checkNotNullParameter: a null argument throws NullPointerException naming the parameter. */
    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** areEqual: equals that takes nulls. */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNullExpressionValue: a null value throws naming the expression. */
    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** throwUninitializedPropertyAccessException: a lateinit property read before it is set. */
    public static void E(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
