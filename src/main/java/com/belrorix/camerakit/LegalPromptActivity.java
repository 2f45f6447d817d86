/*
 * Shows a legal prompt whose HTML message, id and optional title come from the launching intent's
 * extras, and reports the user's choice by an in-app broadcast carrying the prompt id and a result
 * of 1 for accept or 0 for close or back. onCreate and onNewIntent both parse the extras into a
 * PromptInput, which showPrompt renders and wires to the two buttons.
 * onRetainNonConfigurationInstance returns a marker object, so onCreate can tell a configuration
 * change from a restore after process death; after a process-death restore the screen finishes
 * without showing anything.
 */
package com.belrorix.camerakit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.belrorix.camerakit.internal.Loggers;
import com.belrorix.camerakit.internal.Preconditions;
import com.belrorix.camerakit.internal.PromptInput;

import unnamed.Errors;
import unnamed.LegalPromptClickListener;

public final class LegalPromptActivity extends Activity {

    public static final int STABILITY = 0;

    /**
     * Set in onCreate only after both required extras are present, replaced by onNewIntent when a
     * different prompt arrives, and read by onBackPressed to build its result broadcast.
     */
    public PromptInput promptInput;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Loggers.instance.log("LegalPromptActivity", "onCreate");
        // Saved state with no retained instance means the process was recreated, because a
        // configuration change would have returned the marker object from
        // onRetainNonConfigurationInstance.
        if (savedInstanceState != null && getLastNonConfigurationInstance() == null) {
            Loggers.instance.log("LegalPromptActivity",
                    "Detected restore after process death, finishing due to initiator not available to listen for " +
                            "the broadcast results");
            finish();
            return;
        }
        Intent intent = getIntent();
        Preconditions.checkNotNullExpressionValue(intent, "getIntent(...)");
        // prompt_id and prompt_message are required; each missing one goes to Errors.fail, and in
        // that case promptInput stays unset and nothing is rendered.
        String id = intent.getStringExtra("prompt_id");
        if (id == null) {
            Errors.fail("Missing [prompt_id] extra in the intent");
        } else {
            String message = intent.getStringExtra("prompt_message");
            if (message == null) {
                Errors.fail("Missing [prompt_message] extra in the intent");
            } else {
                String titleFromIntent = intent.getStringExtra("prompt_title");
                // An absent title becomes "", which showPrompt treats as no title and answers by
                // showing the ghostface view instead.
                String title = (titleFromIntent == null) ? "" : titleFromIntent;

                promptInput = new PromptInput(id, message, title);
                // The layout must be set before showPrompt, since showPrompt looks up its views
                // with findViewById.
                setContentView(R.layout.camera_kit_legal_prompt_layout);

                showPrompt(promptInput);
           }
        }
    }

    public final void showPrompt(PromptInput promptInput) {
        TextView summary = (TextView) findViewById(R.id.legal_prompt_summary);
        // COMPACT mode parses the message as HTML, and the LinkMovementMethod set next makes the
        // links in it respond to taps.
        summary.setText(Html.fromHtml((String) promptInput.message, Html.FROM_HTML_MODE_COMPACT));
        summary.setMovementMethod(LinkMovementMethod.getInstance());
        
        findViewById(R.id.legal_prompt_accept).setOnClickListener(new LegalPromptClickListener(this, promptInput, 0));
        
        findViewById(R.id.legal_prompt_close).setOnClickListener(new LegalPromptClickListener(this, promptInput, 1));

        // Example: prompt_title "Terms" hides ghostface and shows "Terms"; a missing title gives
        // length 0, so ghostface is shown and the title view is hidden.
        if (((String) promptInput.title).length() > 0) {
            findViewById(R.id.legal_prompt_ghostface).setVisibility(View.GONE);
            TextView title = findViewById(R.id.legal_prompt_title);
            title.setVisibility(View.VISIBLE);
            title.setText((String) promptInput.title);
        } else {
            findViewById(R.id.legal_prompt_ghostface).setVisibility(View.VISIBLE);
            findViewById(R.id.legal_prompt_title).setVisibility(View.GONE);
        }
    }

    /**
     * Reports result 1 (accepted) for this prompt's id and closes the screen. setPackage keeps the
     * broadcast inside this app.
     */
    public static final void onAcceptClicked(LegalPromptActivity activity, PromptInput promptInput, View v) {
        String id = (String) promptInput.id;
        
        Intent intent;
        intent = new Intent("com.belrorix.camerakit.legal.prompt.DONE");
        intent.setPackage(activity.getPackageName());
        
        intent.putExtra("prompt_id", id);
        intent.putExtra("prompt_result", 1);
        activity.sendBroadcast(intent);
        activity.finish();
    }

    /**
     * Same as onAcceptClicked, but reports result 0 (dismissed).
     */
    public static final void onCloseClicked(LegalPromptActivity activity, PromptInput promptInput, View v) {
        String id = (String) promptInput.id;
        
        Intent intent;
        intent = new Intent("com.belrorix.camerakit.legal.prompt.DONE");
        intent.setPackage(activity.getPackageName());
        
        intent.putExtra("prompt_id", id);
        intent.putExtra("prompt_result", 0);
        activity.sendBroadcast(intent);
        activity.finish();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Preconditions.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        Loggers.instance.log("LegalPromptActivity", "onNewIntent");
        String id = intent.getStringExtra("prompt_id");
        if (id == null) {
            Errors.fail("Missing [prompt_id] extra in the intent");
        } else {
            String message = intent.getStringExtra("prompt_message");
            if (message == null) {
                Errors.fail("Missing [prompt_message] extra in the intent");
            } else {
                String titleFromIntent = intent.getStringExtra("prompt_title");
                String title = (titleFromIntent == null) ? "" : titleFromIntent;
                
                PromptInput promptInput = new PromptInput(id, message, title);
                // An identical prompt delivered again leaves the screen untouched; only a
                // differing one is logged, stored and rendered again.
                if (!promptInput.equals(this.promptInput)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Received a prompt input:\n\t");
                    sb.append(promptInput);
                    sb.append("\ndifferent from the current prompt input:\n\t[");
                    sb.append(this.promptInput);
                    sb.append(']');
                    Loggers.instance.log("LegalPromptActivity", sb.toString());
                    this.promptInput = promptInput;
                    // setIntent makes later getIntent calls return this newer intent rather than
                    // the one that first started the activity.
                    setIntent(intent);
                    showPrompt(promptInput);
                }
            }
        }
    }

    @Override
    public final Object onRetainNonConfigurationInstance() {
        Loggers.instance.log("LegalPromptActivity", "onRetainNonConfigurationInstance");
        // The object's content is never read; returning anything non-null is enough for the check
        // in onCreate.
        return new Object();
    }

    @Override
    public final void onDestroy() {
        Loggers.instance.log("LegalPromptActivity", "onDestroy");
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        PromptInput promptInput = this.promptInput;
        // A null value goes to throwUninitializedPropertyAccess, and the throw null that follows
        // keeps the method from ever reaching the broadcast with a null prompt.
        if (promptInput == null) {
            Preconditions.throwUninitializedPropertyAccess("promptInput");
            throw null;
        }
        String id = (String) promptInput.id;
        // Back reports result 0, the same value onCloseClicked sends, before finishing.
        Intent intent;
        intent = new Intent("com.belrorix.camerakit.legal.prompt.DONE");
        intent.setPackage(getPackageName());
        
        intent.putExtra("prompt_id", id);
        intent.putExtra("prompt_result", 0);
        sendBroadcast(intent);
        finish();
        // The broadcast and finish run first, so the result is sent before the default back
        // handling runs.
        super.onBackPressed();
    }
}
