/*
 * Base for task scheduling strategies: subclasses report their run state, priority and coroutine
 * context, and react when tasks are added, finished, removed, changed or scheduled with a
 * composable lambda. onStop, onAttach, onDetach and onConfigure do nothing unless overridden, and
 * getDefaults returns DefaultScheduleConfig.DEFAULT.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;
import java.util.Set;

public abstract class ScheduleStrategy {
    public abstract CoroutineContext getState();

    public abstract boolean isIdle();

    public abstract boolean isPaused();

    public abstract boolean isRunning();

    public abstract void onTaskAdded(ScheduledTask scheduledTask);

    public abstract void onTaskFinished(ScheduledTask scheduledTask);

    public abstract void onTaskRemoved(ScheduledTask scheduledTask);

    public abstract void schedule(ScheduledTask scheduledTask, ComposableLambdaImpl composableLambdaHolder);

    public void onStop() {
    }

    public abstract int getPriority();

    public abstract void onTasksChanged(Set set);

    public ScheduleDefaults getDefaults() {
        return DefaultScheduleConfig.DEFAULT;
    }

    public void onAttach(Composer composerNode) {
    }

    public void onDetach() {
    }

    public void onConfigure(Composer composerScope) {
    }
}
