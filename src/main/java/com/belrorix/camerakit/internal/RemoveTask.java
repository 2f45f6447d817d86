/*
 * A runnable that marks a task disposed first and then removes it from its owner's tasks.
 */
package com.belrorix.camerakit.internal;

public final class RemoveTask implements Runnable {

  public final SetOwner owner;
  public final Task task;

  public RemoveTask(SetOwner owner, Task task) {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public final void run() {
    task.disposed = true;
    owner.tasks.remove(task);
  }
}
