/*
 * Checks that a SchedulersModule runs work on the shared pool of a DisposableSchedulersProvider,
 * with the module's Request recorded as the callsite. It also checks that shutting the provider
 * down stops the UI background pool, that CallsiteRunnable pushes and pops callsites as tasks
 * nest, and that doOnStart and doOnEnd hook into an animator's listeners. The callsites helper
 * snapshots the current callsite queue so a task can record what it runs under.
 */
package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The camera kit's schedulers (SchedulersModule over a DisposableSchedulersProvider) and the
 * callsite each of their tasks runs under (CallsiteRunnable, CallsiteQueues).
 */
@RunWith(RobolectricTestRunner.class)
public class SchedulersTest {
    private static List<Object> callsites() {
        // Copies the queue into a list so the record keeps this moment's entries after later tasks
        // pop them. List.equals then compares the record element by element.
        return new ArrayList<>((ArrayDeque<?>) CallsiteQueues.queue.entries.get().value);
    }

    @Test
    public void aModuleSchedulerRunsWorkOnTheSharedPoolUnderTheModuleCallsite() throws Exception {
        // The provider gets a logger that ignores its input and a lambda that makes thread
        // factories from a name and a priority.
        DisposableSchedulersProvider executors = new DisposableSchedulersProvider(
                (tag, message) -> Unit.INSTANCE,
                (name, priority) -> new PriorityThreadFactory((String) name, (Integer) priority));
        SchedulersModule module = new SchedulersModule(new Request("lens-repository"), executors);
        List<Object> seen = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        module.fallbackScheduler.scheduleDirect(() -> {
            seen.add(Thread.currentThread().getName());
            seen.add(callsites());
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // The pools are shut down only after the task has counted down, and its records are
        // checked on the test thread.
        DisposableSchedulersProvider.shutdownExecutors(executors);
        assertTrue(((String) seen.get(0)).startsWith("camerakit-cpu-"));
        // The module's Request must be the only callsite seen inside the task. The check needs
        // equal Request values to compare equal.
        assertEquals(List.of(new Request("lens-repository")), seen.get(1));
    }

    @Test
    public void shuttingDownStopsTheUiBackgroundPoolToo() {
        DisposableSchedulersProvider executors = new DisposableSchedulersProvider(
                (tag, message) -> Unit.INSTANCE,
                (name, priority) -> new PriorityThreadFactory((String) name, (Integer) priority));
        // The pool is fetched before shutdown so its state can be checked afterwards.
        ScheduledThreadPoolExecutor uiBackground = (ScheduledThreadPoolExecutor) executors.uiBackgroundExecutor.getValue();
        DisposableSchedulersProvider.shutdownExecutors(executors);
        assertTrue(uiBackground.isShutdown());
    }

    @Test
    public void nestedCallsitesStackAndEachIsRemovedWhenItsTaskEndsEvenByThrowing() {
        Request outer = new Request("outer");
        Request inner = new Request("inner");
        List<Object> seen = new ArrayList<>();
        // The inner task throws after recording. The records show outer then inner while it runs,
        // only outer in the catch block, and an empty queue once the outer task ends. Each
        // callsite is therefore removed even when its task fails.
        new CallsiteRunnable(() -> {
            try {
                new CallsiteRunnable(() -> {
                    seen.add(callsites());
                    throw new IllegalStateException("task failed");
                }, inner).run();
            } catch (IllegalStateException expected) {
                seen.add(callsites());
            }
        }, outer).run();
        seen.add(callsites());
        assertEquals(List.of(List.of(outer, inner), List.of(outer), List.of()), seen);
    }

    @Test
    public void doOnStartRunsItsBlockAtTheStartAndDoOnEndAtTheEnd() {
        List<Object> seen = new ArrayList<>();
        ObjectAnimator animator = new ObjectAnimator();
        AnimatorExtensionsKt.doOnStart(animator, () -> seen.add("start"));
        AnimatorExtensionsKt.doOnEnd(animator, () -> seen.add("end"));
        // The listeners are called directly instead of running the animation, so each hook is
        // checked at its own event.
        for (Animator.AnimatorListener listener : animator.getListeners()) {
            listener.onAnimationStart(animator);
        }
        assertEquals(List.of("start"), seen);
        for (Animator.AnimatorListener listener : animator.getListeners()) {
            listener.onAnimationEnd(animator);
        }
        assertEquals(List.of("start", "end"), seen);
    }
}
