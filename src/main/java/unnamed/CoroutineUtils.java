package unnamed;

import kotlin.ResultKt;

/**
 * Static helpers that R8 merged into one class: a suspend step's check of the result it resumes
 * with (kotlin.ResultKt.throwOnFailure; J is R8's name).
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void J(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
