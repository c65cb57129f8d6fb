package D2;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics under the name the code calls it by, with the permission check that the
 * code reaches through the same name.
 */
public final class c_2 {
    private c_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void m(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void n(Object value, String parameter) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }

    public static void d0(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    public static String K(long value) {
        return String.valueOf(value);
    }

    public static int r(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
