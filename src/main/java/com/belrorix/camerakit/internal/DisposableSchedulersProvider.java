/*
 * Sizes six thread pools from the processor count and stops them when asked to. The constructor
 * fixes the pool sizes and then builds one holder per pool, each from an ExecutorInitializer
 * carrying its own index from 0 to 5. The static create methods build executors from those sizes
 * and from thread factories obtained from threadFactorySupplier. b records the first shutdown
 * request and schedules a task on the cpu pool 15 seconds later. shutdownExecutors stops only the
 * pools whose holder reports a() as true.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.DispatchingRunnable;
import unnamed.ExecutorInitializer;

public final class DisposableSchedulersProvider implements StreamDisposable {

  public final j62 logger;
  public final j62 threadFactorySupplier;

  public final e45 userInteractiveExecutor;
  public final e45 cpuExecutor;
  public final e45 singleThreadExecutor;
  public final e45 ioExecutor;
  public final e45 networkExecutor;
  public final e45 uiBackgroundExecutor;

  /**
   * Starts false and is set at most once, by the first call to b; p reports it.
   */
  public final AtomicBoolean shutdownRequested;

  public final int uiBackgroundPoolSize;
  public final int ioPoolSize;
  public final int idlePoolSize;
  public final int cpuPoolSize;

  public DisposableSchedulersProvider(
      j62 logger,
      j62 threadFactorySupplier) {
    en2.d(logger, "logger");
    en2.d(TimeUnit.SECONDS, "disposeDelayTimeUnit");
    en2.d(threadFactorySupplier, "threadFactorySupplier");
    this.logger = logger;
    this.threadFactorySupplier = threadFactorySupplier;

    // Example: 8 or more processors give cpu 6, ui background 4, io 6 and idle 3; 6 or 7 give 4,
    // 3, 5 and 2; 4 or 5 give 4, 2, 5 and 2; fewer give 2, 2, 4 and 1. idlePoolSize is half of
    // cpuPoolSize, rounded down, so it is never below 1.
    int processorCount = Runtime.getRuntime().availableProcessors();
    if (processorCount >= 8) {
      this.cpuPoolSize = 6;
      this.uiBackgroundPoolSize = 4;
      this.ioPoolSize = 6;
    } else if (processorCount >= 6) {
      this.cpuPoolSize = 4;
      this.uiBackgroundPoolSize = 3;
      this.ioPoolSize = 5;
    } else if (processorCount >= 4) {
      this.cpuPoolSize = 4;
      this.uiBackgroundPoolSize = 2;
      this.ioPoolSize = 5;
    } else {
      this.cpuPoolSize = 2;
      this.uiBackgroundPoolSize = 2;
      this.ioPoolSize = 4;
    }
    this.idlePoolSize = cpuPoolSize / 2;

    // The six initializers differ only in the index passed with this. Each initializer is handed
    // to createChecked twice: once as the first argument and once after the name "initializer".
    ExecutorInitializer initializer = new ExecutorInitializer(this, 0);
    this.userInteractiveExecutor = CheckedFactory.createChecked(initializer, "initializer", initializer);

    initializer = new ExecutorInitializer(this, 1);
    this.cpuExecutor = CheckedFactory.createChecked(initializer, "initializer", initializer);

    initializer = new ExecutorInitializer(this, 2);
    this.singleThreadExecutor = CheckedFactory.createChecked(initializer, "initializer", initializer);

    initializer = new ExecutorInitializer(this, 3);
    this.ioExecutor = CheckedFactory.createChecked(initializer, "initializer", initializer);

    initializer = new ExecutorInitializer(this, 4);
    this.networkExecutor = CheckedFactory.createChecked(initializer, "initializer", initializer);

    initializer = new ExecutorInitializer(this, 5);
    this.uiBackgroundExecutor = CheckedFactory.createChecked(initializer, "initializer", initializer);

    this.shutdownRequested = new AtomicBoolean(false);
  }

  public static final ScheduledThreadPoolExecutor createCpuExecutor(DisposableSchedulersProvider flow) {
    return new ScheduledThreadPoolExecutor(flow.cpuPoolSize,
        (ThreadFactory) flow.threadFactorySupplier.a("camerakit-cpu", Integer.valueOf(10)));
  }

  /** Shuts down every executor that has already been created. */
  public static final void shutdownExecutors(DisposableSchedulersProvider flow) {
    // A holder whose a() is false is left alone. shutdown lets tasks that were already submitted
    // run, and new tasks are rejected.
    if (flow.userInteractiveExecutor.a()) {
      flow.logger.a("DisposableSchedulersProvider", "Shutting user interactive executor pool down");
      ((ScheduledThreadPoolExecutor) flow.userInteractiveExecutor.getValue()).shutdown();
    }
    if (flow.cpuExecutor.a()) {
      flow.logger.a("DisposableSchedulersProvider", "Shutting cpu pool executor down");
      ((ScheduledThreadPoolExecutor) flow.cpuExecutor.getValue()).shutdown();
    }
    if (flow.singleThreadExecutor.a()) {
      flow.logger.a("DisposableSchedulersProvider", "Shutting single thread executor down");
      ((ScheduledThreadPoolExecutor) flow.singleThreadExecutor.getValue()).shutdown();
    }
    if (flow.ioExecutor.a()) {
      flow.logger.a("DisposableSchedulersProvider", "Shutting io thread executor pool down");
      ((ScheduledThreadPoolExecutor) flow.ioExecutor.getValue()).shutdown();
    }
    // The network pool is a plain ThreadPoolExecutor rather than a scheduled one, so its value is
    // cast differently.
    if (flow.networkExecutor.a()) {
      flow.logger.a("DisposableSchedulersProvider", "Shutting network executor pool down");
      ((ThreadPoolExecutor) flow.networkExecutor.getValue()).shutdown();
    }
    if (flow.uiBackgroundExecutor.a()) {
      flow.logger.a("DisposableSchedulersProvider", "Shutting ui background executor pool down");
      ((ScheduledThreadPoolExecutor) flow.uiBackgroundExecutor.getValue()).shutdown();
    }
    flow.logger.a("DisposableSchedulersProvider", "All active executors have been shutdown");
  }

  /**
   * With cpuPoolSize 6 the idle pool gets 3 core threads. No holder refers to it, so
   * shutdownExecutors does not stop it.
   */
  public static final ScheduledThreadPoolExecutor createIdleExecutor(DisposableSchedulersProvider flow) {
    return new ScheduledThreadPoolExecutor(flow.idlePoolSize,
        (ThreadFactory) flow.threadFactorySupplier.a("camerakit-idle", Integer.valueOf(5)));
  }

  public static final ScheduledThreadPoolExecutor createIoExecutor(DisposableSchedulersProvider flow) {
    ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(flow.ioPoolSize,
        (ThreadFactory) flow.threadFactorySupplier.a("camerakit-io", Integer.valueOf(10)));
    // Core threads that stay idle for one minute exit, so the io pool can shrink to no threads
    // between bursts.
    executor.setKeepAliveTime(1L, TimeUnit.MINUTES);
    executor.allowCoreThreadTimeOut(true);
    return executor;
  }

  public static final ThreadPoolExecutor createNetworkExecutor(DisposableSchedulersProvider flow) {
    // There are no core threads and the queue is a SynchronousQueue, so each task is handed
    // straight to an idle thread or to a new one, with no practical upper bound on threads.
    // Threads idle for 60 seconds exit.
    SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
    ThreadFactory factory = (ThreadFactory) flow.threadFactorySupplier.a("camerakit-network", 10);
    TimeUnit unit = TimeUnit.SECONDS;
    return new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, factory);
  }

  public static final ScheduledThreadPoolExecutor createSingleThreadExecutor(DisposableSchedulersProvider flow) {
    return new ScheduledThreadPoolExecutor(1,
        (ThreadFactory) flow.threadFactorySupplier.a("camerakit-single-cpu", Integer.valueOf(10)));
  }

  public static final ScheduledThreadPoolExecutor createUiBackgroundExecutor(DisposableSchedulersProvider flow) {
    // Its threads come from a PriorityThreadFactory instead of threadFactorySupplier, unlike the
    // other pools.
    return new ScheduledThreadPoolExecutor(flow.uiBackgroundPoolSize,
        new PriorityThreadFactory("camerakit-ui-bg", -2));
  }

  @Override
  public final boolean p() {
    return this.shutdownRequested.get();
  }

  @Override
  public final void b() {
    // compareAndSet lets only the first call schedule the shutdown. Later calls do nothing, and
    // the flag is never reset.
    if (this.shutdownRequested.compareAndSet(false, true)) {
      // The DispatchingRunnable built with this and 18 goes to the cpu pool and runs after the
      // same 15-second delay that the log line reports.
      TimeUnit unit = TimeUnit.SECONDS;
      this.logger.a("DisposableSchedulersProvider", "Scheduling shutdown of all executors in [15] " + unit);

      ((ScheduledThreadPoolExecutor) cpuExecutor.getValue())
          .schedule(
              new DispatchingRunnable(this, 18),
              15L,
              unit);
    }
  }

}
