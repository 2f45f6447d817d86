package com.belrorix.camerakit;

import com.belrorix.camerakit.internal.LensServer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's camera kit example: with the lens server replacement serving the lens groups of
 * camerakit-lens-groups.json (as a deployment's server would be running), a caller builds a
 * session, lists the lenses of the group "faces", applies the first one, prints what it sees and
 * closes the session. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class LensExample {

    @Test
    public void run() throws Exception {
        String groups;
        try (InputStream file = LensExample.class.getResourceAsStream("/camerakit-lens-groups.json")) {
            groups = new String(file.readAllBytes(), StandardCharsets.UTF_8);
        }
        String target = RuntimeEnvironment.getApplication().getString(com.fennoro.datingapp.R.string.camerakit_lens_server_target);
        try (LensServer server = LensServer.start(target, groups);
             Session session = Sessions.newBuilder(RuntimeEnvironment.getApplication()).build()) {
            AtomicReference<List<LensesComponent.Lens>> lenses = new AtomicReference<>();
            CountDownLatch listed = new CountDownLatch(1);
            session.getLenses().getRepository().observe(new LensesComponent.Repository.QueryCriteria.Available("faces"), result -> {
                if (result instanceof LensesComponent.Repository.Result.Some) {
                    lenses.set(((LensesComponent.Repository.Result.Some) result).getLenses());
                    listed.countDown();
                }
            });
            if (!listed.await(10, TimeUnit.SECONDS)) {
                throw new IllegalStateException("The lens server listed no lenses of the group faces");
            }
            for (LensesComponent.Lens lens : lenses.get()) {
                System.out.println("Lens " + lens.getId() + " in group " + lens.getGroupId());
            }

            LensesComponent.Lens lens = lenses.get().get(0);
            AtomicReference<Boolean> applied = new AtomicReference<>();
            CountDownLatch answered = new CountDownLatch(1);
            session.getLenses().getProcessor().apply(lens, answer -> {
                applied.set(answer);
                answered.countDown();
            });
            answered.await(10, TimeUnit.SECONDS);
            System.out.println("Applied " + lens.getId() + ": " + applied.get());
        }
    }
}
