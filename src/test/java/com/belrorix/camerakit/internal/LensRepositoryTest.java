package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.Sessions;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.fennoro.datingapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The public lens repository over per-group lens sources. */
@RunWith(RobolectricTestRunner.class)
public class LensRepositoryTest {
    private static LensDescriptor2 lens(String id, String groupId) {
        return new LensDescriptor2(new LensId(id), groupId, id, Collections.emptyMap(), PrimaryResourceKey.INSTANCE,
                MissingMedia.INSTANCE, null, null, null, null, null, false, -1);
    }

    private static LensRepositoryImpl2 repository(Map<String, List<LensDescriptor2>> groups, DisposableGroup parent) {
        ResultCallback3 groupSources = groupId -> {
            List<LensDescriptor2> lenses = groups.get(groupId);
            if (lenses == null) {
                return null;
            }
            return (QueryProvider) new QueryProvider() {
                @Override
                public <T> T query(QueryCriteria criteria) {
                    if (criteria instanceof KeyCriteria) {
                        return (T) er3.just(new LensFilterMapper(criteria).apply(lenses));
                    }
                    return (T) er3.just(lenses);
                }
            };
        };
        return new LensRepositoryImpl2(groupSources, parent);
    }

    @Test
    public void availableLensesOfSeveralGroupsComeBackTogetherInGroupOrder() {
        Map<String, List<LensDescriptor2>> groups = Map.of(
                "g1", Arrays.asList(lens("a", "g1"), lens("b", "g1")),
                "g2", Collections.singletonList(lens("c", "g2")));
        List<Object> results = new ArrayList<>();

        repository(groups, new DisposableGroup()).get(new LensesComponent.Repository.QueryCriteria.Available("g1", "g2", "none"), results::add);

        assertEquals(1, results.size());
        List<LensesComponent.Lens> lenses = ((LensesComponent.Repository.Result.Some) results.get(0)).getLenses();
        assertEquals(Arrays.asList("a", "b", "c"), Arrays.asList(lenses.get(0).getId(), lenses.get(1).getId(), lenses.get(2).getId()));
        assertEquals("g2", lenses.get(2).getGroupId());
    }

    /**
     * What the repository of a session built through the public API answers for groupId once the
     * lens server the setting names has answered, its groups served by that server.
     */
    private static List<Object> fromLensServer(String groupsJson, String groupId) throws Exception {
        String target = RuntimeEnvironment.getApplication().getString(R.string.camerakit_lens_server_target);
        List<Object> results = new CopyOnWriteArrayList<>();
        try (LensServer server = LensServer.start(target, groupsJson)) {
            Session session = Sessions.newBuilder(RuntimeEnvironment.getApplication()).build();
            CountDownLatch answered = new CountDownLatch(2);
            session.getLenses().getRepository().observe(new LensesComponent.Repository.QueryCriteria.Available(groupId), result -> {
                results.add(result);
                answered.countDown();
            });
            // The first answer is the empty one before the server's; the second is the server's.
            assertTrue(answered.await(10, TimeUnit.SECONDS));
            session.close();
        }
        return results;
    }

    @Test
    public void aGroupsLensesComeFromTheLensServer() throws Exception {
        List<Object> results = fromLensServer("{\"groups\": [{\"id\": \"g1\", \"lenses\": ["
                + "{\"id\": \"a\", \"name\": \"Ears\", \"content\": \"https://lenses.test/a\"}, {\"id\": \"b\"}]}]}", "g1");

        List<LensesComponent.Lens> lenses = ((LensesComponent.Repository.Result.Some) results.get(results.size() - 1)).getLenses();
        assertEquals(Arrays.asList("a", "b"), Arrays.asList(lenses.get(0).getId(), lenses.get(1).getId()));
        assertEquals("Ears", ((LensDescriptor2) lenses.get(0)).name);
    }

    @Test
    public void aLensFromTheLensServerIsAppliedThroughTheSessionsProcessor() throws Exception {
        String target = RuntimeEnvironment.getApplication().getString(R.string.camerakit_lens_server_target);
        try (LensServer server = LensServer.start(target,
                "{\"groups\": [{\"id\": \"g1\", \"lenses\": [{\"id\": \"a\", \"content\": \"https://lenses.test/a\"}]}]}")) {
            Session session = Sessions.newBuilder(RuntimeEnvironment.getApplication()).build();
            List<LensesComponent.Lens> lenses = new CopyOnWriteArrayList<>();
            CountDownLatch found = new CountDownLatch(1);
            session.getLenses().getRepository().observe(new LensesComponent.Repository.QueryCriteria.Available("g1"), result -> {
                if (result instanceof LensesComponent.Repository.Result.Some) {
                    lenses.addAll(((LensesComponent.Repository.Result.Some) result).getLenses());
                    found.countDown();
                }
            });
            assertTrue(found.await(10, TimeUnit.SECONDS));
            LensesComponent.Processor processor = session.getLenses().getProcessor();
            List<Object> events = new CopyOnWriteArrayList<>();
            CountDownLatch appliedEvent = new CountDownLatch(1);
            processor.observe(event -> {
                events.add(event);
                if (event instanceof LensesComponent.Processor.Event.Applied) {
                    appliedEvent.countDown();
                }
            });
            List<Boolean> answers = new CopyOnWriteArrayList<>();
            CountDownLatch answered = new CountDownLatch(1);

            processor.apply(lenses.get(0), applied -> {
                answers.add(applied);
                answered.countDown();
            });

            assertTrue(answered.await(10, TimeUnit.SECONDS));
            assertEquals(Collections.singletonList(Boolean.TRUE), answers);
            assertTrue(appliedEvent.await(10, TimeUnit.SECONDS));
            assertEquals("a", ((LensesComponent.Processor.Event.Applied) events.get(events.size() - 1)).getLens().getId());

            CountDownLatch cleared = new CountDownLatch(1);
            processor.clear(done -> {
                answers.add(done);
                cleared.countDown();
            });

            assertTrue(cleared.await(10, TimeUnit.SECONDS));
            assertEquals(Arrays.asList(Boolean.TRUE, Boolean.TRUE), answers);
            for (int i = 0; i < 100 && !(events.get(events.size() - 1) instanceof LensesComponent.Processor.Event.Idle); i++) {
                Thread.sleep(50);
            }
            assertEquals(LensesComponent.Processor.Event.Idle.INSTANCE, events.get(events.size() - 1));
            session.close();
        }
    }

    @Test
    public void aGroupTheLensServerDoesNotHoldAnswersNone() throws Exception {
        List<Object> results = fromLensServer("{\"groups\": [{\"id\": \"g1\", \"lenses\": [{\"id\": \"a\"}]}]}", "g2");

        assertEquals(LensesComponent.Repository.Result.None.INSTANCE, results.get(results.size() - 1));
    }

    @Test
    public void theAppliedLensesReachLateObserversAndByIdOnlyWhenHeld() {
        BehaviorLensRepository applied = new BehaviorLensRepository();
        List<Object> all = new ArrayList<>();
        List<Object> byId = new ArrayList<>();

        applied.submitLenses(lens("a", "g1"));
        ((er3) applied.query(AllCriteria.INSTANCE)).subscribe((ResultConsumer) all::add);
        ((er3) applied.query(new BatchQueryCriteria(new LensId("b")))).subscribe((ResultConsumer) byId::add);
        applied.submitLenses(lens("b", "g1"));

        assertEquals(Arrays.asList(Collections.singletonList(lens("a", "g1")), Collections.singletonList(lens("b", "g1"))), all);
        assertEquals(Collections.singletonList(Collections.singletonList(lens("b", "g1"))), byId);
    }

    @Test
    public void aLensById() {
        Map<String, List<LensDescriptor2>> groups = Map.of("g1", Arrays.asList(lens("a", "g1"), lens("b", "g1")));
        List<Object> results = new ArrayList<>();

        repository(groups, new DisposableGroup()).observe(new LensesComponent.Repository.QueryCriteria.ById("b", "g1"), results::add);

        Object last = results.get(results.size() - 1);
        assertEquals("b", ((LensesComponent.Repository.Result.Some) last).getLenses().get(0).getId());
    }

    @Test
    public void aDisposedRepositoryAnswersNone() {
        DisposableGroup parent = new DisposableGroup();
        parent.dispose();
        List<Object> results = new ArrayList<>();

        repository(Map.of("g1", Collections.singletonList(lens("a", "g1"))), parent)
                .get(new LensesComponent.Repository.QueryCriteria.Available("g1"), results::add);

        assertEquals(Collections.singletonList(LensesComponent.Repository.Result.None.INSTANCE), results);
    }
}
