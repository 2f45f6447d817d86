package com.belrorix.camerakit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belrorix.camerakit.internal.LegalPromptLauncher;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The legal prompts open from the intents their launcher builds, show their message, and the
 * answer tapped reaches the receiver that the launcher registered.
 */
@RunWith(RobolectricTestRunner.class)
public class LegalPromptsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> results = new ArrayList<>();

    @Test
    public void acceptingThePromptReportsAccepted() {
        LegalPromptLauncher.launch(app, "terms", "Agree to the <b>terms</b>", 2, false,
                (result, shown) -> results.add(result));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LegalPromptActivity.class.getName(), started.getComponent().getClassName());

        LegalPromptActivity prompt = Robolectric.buildActivity(LegalPromptActivity.class, started).setup().get();
        TextView summary = prompt.findViewById(R.id.legal_prompt_summary);
        assertEquals("Agree to the terms", summary.getText().toString());

        prompt.findViewById(R.id.legal_prompt_accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1), results);

        // Accepted is kept, so asking again when dismissed or missing answers without a prompt.
        LegalPromptLauncher.launch(app, "terms", "Agree to the <b>terms</b>", 2, false,
                (result, shown) -> results.add(result));
        assertEquals(List.of(1, 1), results);
    }

    @Test
    public void prePromptLeadsToThePromptOrDeclines() {
        LegalPromptLauncher.launch(app, "kids", "Guardian terms", 1, true,
                (result, shown) -> results.add(result));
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
        assertTrue(results.isEmpty());

        // Closing the pre-prompt declines.
        LegalPrePromptVariantGActivity again =
                Robolectric.buildActivity(LegalPrePromptVariantGActivity.class, started).setup().get();
        again.findViewById(R.id.legal_prompt_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(0), results);
    }
}
