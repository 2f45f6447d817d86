/*
 * Robolectric tests of the legal prompt flow. The first test starts the lens server replacement
 * with a config that holds one terms document. It asks a session's legal processor for an answer,
 * accepts in the started LegalPromptActivity, and checks that Accepted reaches the callback and is
 * kept for a second request. The second test drives the variant G pre-prompt that showLegalPrompt
 * starts, once going on to the prompt and once closing it. The third checks that a prompt
 * delivered through a new intent outlives recreation and is the one reported by broadcast.
 */
package com.belrorix.camerakit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belrorix.camerakit.internal.DefaultLegalProcessorSource;
import com.belrorix.camerakit.internal.LensServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * A session's legal processor shows the legal prompt that the session's configs hold (served by the
 * lens server the settings name) through the camera kit's prompt activity, and the answer tapped
 * reaches the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class LegalPromptsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs the main looper until the next activity is started (the configs come from another thread). */
    private Intent nextStartedActivity() throws InterruptedException {
        // The loop polls up to 100 times with 50 ms sleeps, so it waits about five seconds. A null
        // result means no activity started in that time, and the second request in the first test
        // relies on that.
        for (int i = 0; i < 100; i++) {
            // Idling first runs the tasks posted to the main looper, so an activity start they
            // make is recorded before the check.
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void aSessionsLegalPromptIsShownAndItsAcceptanceKept() throws Exception {
        // The server listens on the target named in the app's resources, which is where the
        // session's settings point.
        String target = app.getString(com.fennoro.datingapp.R.string.camerakit_lens_server_target);
        List<Object> results = new CopyOnWriteArrayList<>();
        // The response has no lens groups and one config key, CAMERA_KIT_LEGAL_PROMPT, holding a
        // single TERMS_OF_SERVICE document.
        try (LensServer server = LensServer.start(target, "{\"groups\": [], \"configs\": {\"CAMERA_KIT_LEGAL_PROMPT\": {\"documents\": ["
                + "{\"type\": \"TERMS_OF_SERVICE\", \"url\": \"https://lenses.test/terms\"}]}}}")) {
            Session session = Sessions.newBuilder(app).build();

            // No answer is kept yet, so this request starts the prompt activity. Each answer is
            // appended to results.
            session.getProcessor().waitFor(LegalProcessor.Input.RequestUpdate.WHEN_DISMISSED_OR_MISSING, results::add);
            Intent started = nextStartedActivity();
            assertNotNull(started);
            assertEquals(LegalPromptActivity.class.getName(), started.getComponent().getClassName());
            // The activity is built from the started intent and taken through setup, so its views
            // exist for the checks below.
            LegalPromptActivity prompt = Robolectric.buildActivity(LegalPromptActivity.class, started).setup().get();
            TextView summary = prompt.findViewById(R.id.legal_prompt_summary);
            assertTrue(summary.getText().toString().startsWith("This app uses camera lenses."));

            prompt.findViewById(R.id.legal_prompt_accept).performClick();
            // Idling delivers the accept result through the main looper before results is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of(LegalProcessor.Input.Result.Accepted.INSTANCE), results);

            // Accepted is kept, so asking again when dismissed or missing answers without a prompt.
            session.getProcessor().waitFor(LegalProcessor.Input.RequestUpdate.WHEN_DISMISSED_OR_MISSING, results::add);
            // No activity starts here, so the helper waits out its full polling time before
            // returning null.
            assertNull(nextStartedActivity());
            assertEquals(List.of(LegalProcessor.Input.Result.Accepted.INSTANCE, LegalProcessor.Input.Result.Accepted.INSTANCE), results);
            session.close();
        }
    }

    /** No session picks the pre-prompt variant; the legal source's prompt starter shows it when asked to. */
    @Test
    public void prePromptLeadsToThePromptOrDeclines() {
        List<Object> results = new ArrayList<>();
        // The true argument leads to the pre-prompt activity. The callback gets the result and a
        // shown flag, and it returns Unit because it is a Kotlin function type.
        DefaultLegalProcessorSource.showLegalPrompt(app, "kids", "Guardian terms",
                LegalProcessor.Input.RequestUpdate.ALWAYS, true, (result, shown) -> {
                    results.add(result);
                    return kotlin.Unit.INSTANCE;
                });
        Intent started = shadowOf(app).getNextStartedActivity();
        LegalPrePromptVariantGActivity prePrompt =
                Robolectric.buildActivity(LegalPrePromptVariantGActivity.class, started).setup().get();
        TextView title = prePrompt.findViewById(R.id.legal_pre_prompt_variant_g_title);
        assertEquals(app.getString(R.string.camera_kit_pre_prompt_variant_g_adult_or_child), title.getText().toString());

        // An adult goes on to the legal prompt itself.
        prePrompt.findViewById(R.id.legal_pre_prompt_variant_g_accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertEquals(LegalPromptActivity.class.getName(), prompt.getComponent().getClassName());
        assertEquals("kids", prompt.getStringExtra("prompt_id"));
        // Accepting the pre-prompt only starts the prompt itself, which carries the same
        // prompt_id, "kids". No result is reported until that prompt is answered.
        assertTrue(results.isEmpty());

        // Closing the pre-prompt declines.
        LegalPrePromptVariantGActivity again =
                Robolectric.buildActivity(LegalPrePromptVariantGActivity.class, started).setup().get();
        again.findViewById(R.id.legal_prompt_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only Dismissed is present, because the accept path reported nothing.
        assertEquals(List.of(LegalProcessor.Input.Result.Dismissed.INSTANCE), results);
    }

    @Test
    public void aPromptArrivingInANewIntentIsStillTheOneShownAndReportedAfterRotation() {
        Intent first = new Intent(app, LegalPromptActivity.class).putExtra("prompt_id", "terms").putExtra("prompt_message", "Terms");
        Intent second = new Intent(app, LegalPromptActivity.class).putExtra("prompt_id", "privacy").putExtra("prompt_message", "Privacy");
        ActivityController<LegalPromptActivity> controller = Robolectric.buildActivity(LegalPromptActivity.class, first).setup();
        // The second intent, with a different id and message, reaches the running activity as a
        // new intent.
        controller.newIntent(second);
        // On rotation the platform relaunches with the activity's last intent (setIntent's); Robolectric's
        // recreate takes the controller's, so hand it over the same way.
        ReflectionHelpers.setField(controller, "intent", controller.get().getIntent());
        LegalPromptActivity prompt = controller.recreate().get();

        // After recreation the summary shows the second intent's message, not the first one.
        assertEquals("Privacy", ((TextView) prompt.findViewById(R.id.legal_prompt_summary)).getText().toString());
        prompt.findViewById(R.id.legal_prompt_accept).performClick();
        // Accepting sends a broadcast, and the most recent one carries the id of the second
        // intent, "privacy".
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        assertEquals("privacy", broadcasts.get(broadcasts.size() - 1).getStringExtra("prompt_id"));
    }
}
