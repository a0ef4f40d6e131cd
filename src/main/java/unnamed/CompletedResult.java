/*
 * Immutable record of a result together with its cancelHandler, onCancellation callback,
 * idempotentResume value and cancelCause, with value equality over all five fields. The mask
 * constructor and copy$default follow Kotlin's default-argument convention, where one bit per
 * parameter position marks that parameter as defaulted.
 */
package unnamed;

public final class CompletedResult {
    public final Object result;
    public final ListOperation cancelHandler;
    public final Function1 onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedResult(
            Object result,
            ListOperation cancelHandler,
            Function1 onCancellation,
            Object idempotentResume,
            Throwable cancelCause
    ) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Bits 2, 4 and 16 replace cancelHandler, onCancellation and cancelCause with null, and
     * idempotentResume is null whatever the mask. Example: mask 6 keeps result and cancelCause and
     * nulls both handlers.
     */
    public CompletedResult(
            Object result, ListOperation cancelHandler, Function1 onCancellation, Throwable cancelCause, int mask
    ) {
        this(
                result,
                (mask & 2) != 0 ? null : cancelHandler,
                (mask & 4) != 0 ? null : onCancellation,
                null, (mask & 16) != 0 ? null : cancelCause
        );
    }

    /**
     * Here a set bit keeps the value already in cr instead of the argument: bit 2 for
     * cancelHandler and bit 16 for cancelCause. result, onCancellation and idempotentResume always
     * come from cr. Example: mask 2 with a null cancelCause keeps cr.cancelHandler and clears the
     * cause.
     */
    public static CompletedResult copy$default(
            CompletedResult cr,
            ListOperation cancelHandler,
            Throwable cancelCause,
            int mask
    ) {
        Object object = cr.result;
        ListOperation listOperation = (mask & 2) != 0 ? cr.cancelHandler : cancelHandler;
        Function1 function1 = cr.onCancellation;
        Object object2 = cr.idempotentResume;
        Throwable throwable = (mask & 16) != 0 ? cr.cancelCause : cancelCause;
        return new CompletedResult(object, listOperation, function1, object2, throwable);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedResult)) {
            return false;
        }
        CompletedResult that = (CompletedResult) other;
        // Fields are compared in declaration order with ComposeEquality.areEqual, and the first
        // mismatch returns false.
        if (!ComposeEquality.areEqual(result, that.result)) {
            return false;
        }
        if (!ComposeEquality.areEqual(cancelHandler, that.cancelHandler)) {
            return false;
        }
        if (!ComposeEquality.areEqual(onCancellation, that.onCancellation)) {
            return false;
        }
        if (!ComposeEquality.areEqual(idempotentResume, that.idempotentResume)) {
            return false;
        }
        if (!ComposeEquality.areEqual(cancelCause, that.cancelCause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five fields in the same order as equals with a multiplier of 31, counting null
        // as 0, so equal records hash alike as long as each field's hashCode agrees with areEqual.
        int result1 = result == null ? 0 : result.hashCode();
        result1 = result1 * 31;
        int n = cancelHandler == null ? 0 : cancelHandler.hashCode();
        result1 = (result1 + n) * 31;
        n = onCancellation == null ? 0 : onCancellation.hashCode();
        result1 = (result1 + n) * 31;
        n = idempotentResume == null ? 0 : idempotentResume.hashCode();
        result1 = (result1 + n) * 31;
        n = cancelCause == null ? 0 : cancelCause.hashCode();
        return result1 + n;
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + result + ", cancelHandler=" + cancelHandler + ", onCancellation=" +
                onCancellation + ", idempotentResume=" + idempotentResume + ", cancelCause=" + cancelCause + ')';
    }
}
