/*
 * Forwards each null or equality check to kotlin.jvm.internal.Intrinsics, so Java callers get the
 * Kotlin runtime's exceptions and messages; areEqual returns Intrinsics' result, which counts two
 * nulls as equal and otherwise uses equals.
 */
package ads.internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and equality checks of the Kotlin runtime, under the names the Java callers use.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkExpressionValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
