/*
 * Drives a session's lens repository and processor against a local LensServer. The server serves
 * the GROUPS document at the target that a string resource names. Each repository test starts one
 * server and one session through session(), which records both so close() can shut them down
 * afterwards. Observed queries answer more than once, so lastAnswer waits for the answers to
 * settle, while get answers once. The processor tests apply a lens taken from the repository and
 * follow the processor's events. The remaining tests cover BehaviorLensRepository, the
 * Accept-Language value built from the default locales, and equality of value types holding nulls.
 */
package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.Sessions;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.fennoro.datingapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The lenses of a session built through the public API: its repository answers from the lens
 * server that the setting names, its processor applies what the repository holds.
 */
@RunWith(RobolectricTestRunner.class)
public class LensRepositoryTest {
    /**
     * Group g1 holds lens a, which has a name, and lens b, which has only an id; g2 holds lens c.
     * Queries for g1, g2 and the absent group none expect a, b, c in that order, so an unknown
     * group among known ones adds nothing.
     */
    private static final String GROUPS = "{\"groups\": ["
            + "{\"id\": \"g1\", \"lenses\": [{\"id\": \"a\", \"name\": \"Ears\", \"content\": \"https://lenses.test/a\"}, {\"id\": \"b\"}]},"
            + "{\"id\": \"g2\", \"lenses\": [{\"id\": \"c\"}]}]}";

    private LensServer server;
    private Session session;

    /**
     * Builds a descriptor whose fields are empty or null apart from its id and group. Assertions
     * compare descriptors made by separate calls, so they rest on the value equality of
     * LensDescriptor2.
     */
    private static LensDescriptor2 lens(String id, String groupId) {
        return new LensDescriptor2(new LensId(id), groupId, id, Collections.emptyMap(), PrimaryResourceKey.INSTANCE,
                MissingMedia.INSTANCE, null, null, null, null, null, false, -1);
    }

    /** A session whose lens server serves GROUPS. */
    private Session session() throws Exception {
        // The server and session are kept in fields so close() can release them even when an
        // assertion fails.
        server = LensServer.start(RuntimeEnvironment.getApplication().getString(R.string.camerakit_lens_server_target), GROUPS);
        session = Sessions.newBuilder(RuntimeEnvironment.getApplication()).build();
        return session;
    }

    @After
    public void close() throws Exception {
        // Each null check covers a test that never called session(), such as the locale and value
        // tests. The session is closed before the server it talks to.
        if (session != null) {
            session.close();
        }
        if (server != null) {
            server.close();
        }
    }

    /** The last answer of the repository once the lens server has answered (the first is the empty one before). */
    private static Object lastAnswer(LensesComponent.Repository repository, LensesComponent.Repository.QueryCriteria criteria)
            throws InterruptedException {
        List<Object> results = new CopyOnWriteArrayList<>();
        // The latch opens at the second answer, the first to carry server data. await fails the
        // test if that takes more than 10 seconds.
        CountDownLatch answered = new CountDownLatch(2);
        repository.observe(criteria, result -> {
            results.add(result);
            answered.countDown();
        });
        assertTrue(answered.await(10, TimeUnit.SECONDS));
        // Groups may answer one by one: the last answer is the one after which none follows for a while.
        for (int seen = 0; seen != results.size(); ) {
            seen = results.size();
            Thread.sleep(300);
        }
        return results.get(results.size() - 1);
    }

    private static List<String> ids(Object result) {
        List<String> ids = new ArrayList<>();
        // The cast assumes a Some result, so a None answer fails here with ClassCastException.
        for (LensesComponent.Lens lens : ((LensesComponent.Repository.Result.Some) result).getLenses()) {
            ids.add(lens.getId());
        }
        return ids;
    }

    @Test
    public void availableLensesOfSeveralGroupsComeFromTheLensServerInGroupOrder() throws Exception {
        Object result = lastAnswer(session().getLenses().getRepository(),
                new LensesComponent.Repository.QueryCriteria.Available("g1", "g2", "none"));

        assertEquals(Arrays.asList("a", "b", "c"), ids(result));
        List<LensesComponent.Lens> lenses = ((LensesComponent.Repository.Result.Some) result).getLenses();
        // The name is read from the LensDescriptor2 field. This also checks that the repository
        // hands out that class, carrying the name the server sent.
        assertEquals("Ears", ((LensDescriptor2) lenses.get(0)).name);
        assertEquals("g2", lenses.get(2).getGroupId());
    }

    @Test
    public void aLensById() throws Exception {
        Object result = lastAnswer(session().getLenses().getRepository(), new LensesComponent.Repository.QueryCriteria.ById("b", "g1"));

        assertEquals(Collections.singletonList("b"), ids(result));
    }

    /** The one answer that get gives (waits a little for any further one). */
    private static List<Object> answersOfGet(LensesComponent.Repository repository, LensesComponent.Repository.QueryCriteria criteria)
            throws InterruptedException {
        List<Object> results = new CopyOnWriteArrayList<>();
        CountDownLatch answered = new CountDownLatch(1);
        repository.get(criteria, result -> {
            results.add(result);
            answered.countDown();
        });
        assertTrue(answered.await(10, TimeUnit.SECONDS));
        // The extra 300 ms gives a second answer time to arrive, so the callers' size check of 1
        // catches get answering more than once.
        Thread.sleep(300);
        return results;
    }

    @Test
    public void getOfALensByIdAnswersTheLens() throws Exception {
        List<Object> results = answersOfGet(session().getLenses().getRepository(), new LensesComponent.Repository.QueryCriteria.ById("b", "g1"));

        assertEquals(1, results.size());
        assertEquals(Collections.singletonList("b"), ids(results.get(0)));
    }

    @Test
    public void getOfAvailableLensesAnswersThem() throws Exception {
        List<Object> results = answersOfGet(session().getLenses().getRepository(), new LensesComponent.Repository.QueryCriteria.Available("g1", "g2", "none"));

        assertEquals(1, results.size());
        assertEquals(Arrays.asList("a", "b", "c"), ids(results.get(0)));
    }

    @Test
    public void aGroupTheLensServerDoesNotHoldAnswersNone() throws Exception {
        Object result = lastAnswer(session().getLenses().getRepository(), new LensesComponent.Repository.QueryCriteria.Available("g3"));

        // A query for nothing but an unknown group ends in None rather than an empty Some.
        assertEquals(LensesComponent.Repository.Result.None.INSTANCE, result);
    }

    @Test
    public void theRepositoryOfAClosedSessionAnswersNone() throws Exception {
        LensesComponent.Repository repository = session().getLenses().getRepository();
        session.close();
        List<Object> results = new ArrayList<>();

        // The results list is a plain list checked right after get returns. A closed session's
        // repository must therefore answer None at once, on the calling thread.
        repository.get(new LensesComponent.Repository.QueryCriteria.Available("g1"), results::add);

        assertEquals(Collections.singletonList(LensesComponent.Repository.Result.None.INSTANCE), results);
    }

    /** What the session's processor answers when asked to apply lens. */
    private static List<Boolean> apply(LensesComponent.Processor processor, LensesComponent.Lens lens) throws InterruptedException {
        List<Boolean> answers = new CopyOnWriteArrayList<>();
        CountDownLatch answered = new CountDownLatch(1);
        processor.apply(lens, applied -> {
            answers.add(applied);
            answered.countDown();
        });
        assertTrue(answered.await(10, TimeUnit.SECONDS));
        return answers;
    }

    @Test
    public void aLensFromTheLensServerIsAppliedThroughTheSessionsProcessor() throws Exception {
        Session session = session();
        Object available = lastAnswer(session.getLenses().getRepository(), new LensesComponent.Repository.QueryCriteria.Available("g1"));
        LensesComponent.Processor processor = session.getLenses().getProcessor();
        List<Object> events = new CopyOnWriteArrayList<>();
        CountDownLatch appliedEvent = new CountDownLatch(1);
        // The observer is registered before apply so the Applied event that apply causes is
        // recorded. The latch opens on the first Applied event.
        processor.observe(event -> {
            events.add(event);
            if (event instanceof LensesComponent.Processor.Event.Applied) {
                appliedEvent.countDown();
            }
        });

        assertEquals(Collections.singletonList(Boolean.TRUE),
                apply(processor, ((LensesComponent.Repository.Result.Some) available).getLenses().get(0)));
        assertTrue(appliedEvent.await(10, TimeUnit.SECONDS));
        assertEquals("a", ((LensesComponent.Processor.Event.Applied) events.get(events.size() - 1)).getLens().getId());

        List<Boolean> cleared = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        processor.clear(answer -> {
            cleared.add(answer);
            done.countDown();
        });

        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(Collections.singletonList(Boolean.TRUE), cleared);
        // Events after clear arrive asynchronously. The loop polls every 50 ms, at most 100 times
        // or about 5 seconds, until the last event is Idle.
        for (int i = 0; i < 100 && !(events.get(events.size() - 1) instanceof LensesComponent.Processor.Event.Idle); i++) {
            Thread.sleep(50);
        }
        assertEquals(LensesComponent.Processor.Event.Idle.INSTANCE, events.get(events.size() - 1));
    }

    @Test
    public void applyingALensItsGroupDoesNotHoldAnswersFalse() throws Exception {
        // This lens claims group g1, but the server lists no lens z there, so apply answers false.
        LensesComponent.Lens unknown = new LensesComponent.Lens() {
            @Override
            public String getId() {
                return "z";
            }

            @Override
            public String getGroupId() {
                return "g1";
            }
        };

        assertEquals(Collections.singletonList(Boolean.FALSE), apply(session().getLenses().getProcessor(), unknown));
    }

    @Test
    public void theAppliedLensesReachLateObserversAndByIdOnlyWhenHeld() {
        BehaviorLensRepository applied = new BehaviorLensRepository();
        List<Object> all = new ArrayList<>();
        List<Object> byId = new ArrayList<>();

        // Lens a is submitted before anyone subscribes, which checks that a late observer still
        // gets the lenses held now. After b is submitted, the all observer's second list holds
        // only b, so each submit replaces the held lenses rather than adding to them.
        applied.submitLenses(lens("a", "g1"));
        ((AbstractStream) applied.query(AllCriteria.INSTANCE)).subscribe((ResultConsumer) all::add);
        ((AbstractStream) applied.query(new BatchQueryCriteria(new LensId("b")))).subscribe((ResultConsumer) byId::add);
        applied.submitLenses(lens("b", "g1"));

        assertEquals(Arrays.asList(Collections.singletonList(lens("a", "g1")), Collections.singletonList(lens("b", "g1"))), all);
        assertEquals(Collections.singletonList(Collections.singletonList(lens("b", "g1"))), byId);
    }

    @Test
    public void thePreferredLanguagesGiveAnAcceptLanguageValueWithQualities() {
        android.os.LocaleList before = android.os.LocaleList.getDefault();
        try {
            // The default locale list is process-wide, hence the restore in finally. Qualities
            // drop by 0.1 per position: none on the first, 0.9 on the second, 0.8 on the third.
            android.os.LocaleList.setDefault(new android.os.LocaleList(java.util.Locale.US, java.util.Locale.GERMANY, java.util.Locale.FRANCE));
            assertEquals("en-US, de-DE;q=0.9, fr-FR;q=0.8", LocaleUtils.getPreferredLanguageTag());
        } finally {
            android.os.LocaleList.setDefault(before);
        }
    }

    @Test
    public void valuesWithTheNullsTheirConstructorsAllowHashAndCompare() {
        // Set sizes show that equals and hashCode treat two null fields as equal. The two tags
        // with null collapse into one and the tag with "t" stays apart, giving 2.
        assertEquals(2, new HashSet<>(Arrays.asList(new LensTag(new LensId("a"), null), new LensTag(new LensId("a"), null),
                new LensTag(new LensId("a"), "t"))).size());
        assertEquals(1, new HashSet<>(Arrays.asList(new WithLensState(new LensId("a"), false, null, 0),
                new WithLensState(new LensId("a"), false, null, 0))).size());
        assertEquals(1, new HashSet<>(Arrays.asList(ActionPair.INITIAL.current, new IdleState2(0, 0, 3, null))).size());
        assertEquals(1, new HashSet<>(Arrays.asList(new Idle(null, true), new Idle(null, true))).size());
        assertEquals(1, new HashSet<>(Arrays.asList(new PhotoCapture(CameraPosition.FRONT, null, new PreviewSize(1, 2)),
                new PhotoCapture(CameraPosition.FRONT, null, new PreviewSize(1, 2)))).size());
        assertEquals(1, new HashSet<>(Arrays.asList(new PreviewConfig(CameraPosition.FRONT, null, new PreviewSize(1, 2)),
                new PreviewConfig(CameraPosition.FRONT, null, new PreviewSize(1, 2)))).size());
        // Both sessions share one handler instance. The last check shows that a non-null
        // subscription request makes an otherwise equal session unequal.
        Consumer handler = value -> { };
        WebSocketSession bare = new WebSocketSession("s", null, null, handler);
        assertEquals(1, new HashSet<>(Arrays.asList(bare, new WebSocketSession("s", null, null, handler))).size());
        assertFalse(bare.equals(new WebSocketSession("s", new SubscriptionRequest("s", "GET", "u", null, null, null, false), null, handler)));
    }
}
