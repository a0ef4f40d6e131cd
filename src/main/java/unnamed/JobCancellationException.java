/*
 * A CancellationException that also records the Job being cancelled and an optional cause.
 * Equality and hashing cover the message, the job and the cause. It skips stack capture, so
 * creating one is cheap, and toString adds the job to the usual text.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class JobCancellationException extends CancellationException {
    /**
     * Transient, so Java serialization leaves the job out and a deserialized copy has it null.
     */
    public final transient Job job;

    public JobCancellationException(String str, Throwable cause, Job job) {
        super(str);
        this.job = job;
        // Skipping a null cause leaves the cause unset, so it can still be set once later through
        // initCause.
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // An empty trace replaces the usual stack walk. The Throwable constructor calls this
        // method, so a new instance carries no frames unless they are set later.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof JobCancellationException) {
                JobCancellationException jobCancellationException = (JobCancellationException) obj;
                if (ComposeEquality.areEqual(jobCancellationException.getMessage(), getMessage()) && ComposeEquality.areEqual(jobCancellationException.job, this.job) && ComposeEquality.areEqual(jobCancellationException.getCause(), getCause())) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String message = getMessage();
        int messageHash = message.hashCode() * 31;
        // Combines the message hash, then the job hash, then the cause hash, counting 0 for a
        // missing cause.
        int jobHash = (this.job.hashCode() + messageHash) * 31;
        Throwable cause = getCause();
        return jobHash + (cause != null ? cause.hashCode() : 0);
    }

    @Override // java.lang.Throwable
    public final String toString() {
        return super.toString() + "; job=" + this.job;
    }
}
