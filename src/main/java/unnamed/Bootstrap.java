/*
 * At class load, registers a ListenerAdapter wrapping InitTask(2) with the shared TaskRunner
 * registry, under the launcher's context.
 */
package unnamed;

public abstract class Bootstrap {
    public static volatile PathBuilder taskRunner;

    static {
        TaskRunner runner = TaskRunner.INSTANCE;
        LaunchContext context = CoroutineLauncher.context();
        InitTask task = new InitTask(2);
        runner.registry.register(context, new ListenerAdapter(task, 27));
    }
}
