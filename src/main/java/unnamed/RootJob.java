/*
 * Passing a parent ties this job to it: cancelling the parent cancels this job too.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/**
 * The project's name for the job that Job(parent) makes; with a null parent it is a root job.
 */
public class RootJob extends JobImpl {
    public RootJob(Job parent) {
        super(parent);
    }
}
