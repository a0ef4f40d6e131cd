/*
 * Each command runs to completion inside execute(), so its exceptions reach whoever called
 * execute.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs the profile writer's results on the calling thread.
 */
public final class ProfileResult implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
