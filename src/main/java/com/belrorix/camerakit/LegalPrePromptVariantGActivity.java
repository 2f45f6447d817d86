/*
 * Shows a two-state legal pre-prompt screen and reports the user's choice by broadcasting a DONE
 * intent, then finishing. The result extra is 1 for accept or confirm and 0 for decline or back.
 * State 0 asks adult-or-child and state 1 asks to find a parent; the state comes from the
 * prePromptState extra and defaults to 0. Switching state starts the activity again with a copy of
 * its own intent and the new state. If that intent reaches this instance, onNewIntent reapplies
 * the layout.
 */
package com.belrorix.camerakit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belrorix.camerakit.internal.Logger2;
import com.belrorix.camerakit.internal.Logger3;
import com.belrorix.camerakit.internal.Preconditions;

import unnamed.PromptClickListener;

public final class LegalPrePromptVariantGActivity extends Activity {
    /**
     * Used whenever the intent carries no prePromptState extra, which selects the adult-or-child
     * layout.
     */
    public static final int defaultPromptState = 0;

    public int promptState;

    // Click handlers dispatched from PromptClickListener
    public static final void acceptAndFinish(LegalPrePromptVariantGActivity activity, View view) {
        // Sends result 1 and finishes; confirmAndFinish sends the same broadcast.
        Intent intent = new Intent("com.belrorix.camerakit.legal.coppa.pre.prompt.DONE");
        intent.putExtra("pre_prompt_variant_g_result", 1);
        activity.sendBroadcast(intent);
        activity.finish();
    }

    public static final void declineAndFinish(LegalPrePromptVariantGActivity activity, View view) {
        Intent intent = new Intent("com.belrorix.camerakit.legal.coppa.pre.prompt.DONE");
        intent.putExtra("pre_prompt_variant_g_result", 0);
        activity.sendBroadcast(intent);
        activity.finish();
    }

    /**
     * Copying the current intent keeps its other extras; only the state changes to 1, and this
     * activity is not finished here.
     */
    public static final void showFindYourParentState(LegalPrePromptVariantGActivity activity, View view) {
        Intent intent = new Intent(activity.getIntent());
        intent.putExtra("prePromptState", 1);
        activity.startActivity(intent);
    }

    public static final void confirmAndFinish(LegalPrePromptVariantGActivity activity, View view) {
        Intent intent = new Intent("com.belrorix.camerakit.legal.coppa.pre.prompt.DONE");
        intent.putExtra("pre_prompt_variant_g_result", 1);
        activity.sendBroadcast(intent);
        activity.finish();
    }

    /**
     * Mirror of showFindYourParentState that switches the state back to 0.
     */
    public static final void showAdultOrChildState(LegalPrePromptVariantGActivity activity, View view) {
        Intent intent = new Intent(activity.getIntent());
        intent.putExtra("prePromptState", 0);
        activity.startActivity(intent);
    }

    /**
     * Reuses the same title and three buttons in both states. State 1 hides the neutral button
     * (GONE) and shows the negative one (VISIBLE); state 0 does the reverse. Any other value
     * leaves the title and buttons unchanged.
     */
    public final void applyPromptState(int i) {
        if (i != 0) {
            if (i == 1) {
                ((TextView) findViewById(R.id.legal_pre_prompt_variant_g_title)).setText(getString(R.string.camera_kit_pre_prompt_variant_g_find_your_parent));
                Button button = (Button) findViewById(R.id.legal_pre_prompt_variant_g_accept);
                button.setText(getString(R.string.camera_kit_pre_prompt_variant_g_i_am_guardian));
                button.setOnClickListener(new PromptClickListener(this, 0));
                ((Button) findViewById(R.id.legal_pre_prompt_variant_g_neutral)).setVisibility(8);
                View button2 = (Button) findViewById(R.id.legal_pre_prompt_variant_g_negative);
                button2.setVisibility(0);
                button2.setOnClickListener(new PromptClickListener(this, 1));
            }
        } else {
            ((TextView) findViewById(R.id.legal_pre_prompt_variant_g_title)).setText(getString(R.string.camera_kit_pre_prompt_variant_g_adult_or_child));
            Button button = (Button) findViewById(R.id.legal_pre_prompt_variant_g_accept);
            button.setText(getString(R.string.camera_kit_pre_prompt_variant_g_adult));
            button.setOnClickListener(new PromptClickListener(this, 2));
            ((Button) findViewById(R.id.legal_pre_prompt_variant_g_negative)).setVisibility(8);
            Button button2 = (Button) findViewById(R.id.legal_pre_prompt_variant_g_neutral);
            button2.setVisibility(0);
            button2.setOnClickListener(new PromptClickListener(this, 3));
        }
        // Runs for every state value, so the close control always gets a listener.
        findViewById(R.id.legal_prompt_close).setOnClickListener(new PromptClickListener(this, 4));
    }

    

    @Override
    public final void onBackPressed() {
        // The broadcast is sent first so that the initiator hears result 0 before the activity
        // goes away.
        Intent intent = new Intent("com.belrorix.camerakit.legal.coppa.pre.prompt.DONE");
        intent.putExtra("pre_prompt_variant_g_result", 0);
        sendBroadcast(intent);
        finish();
        super.onBackPressed();
    }

    

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Logger2 logger = Logger3.logger;
        logger.log("LegalPrePromptVariantGActivity", "onCreate");
        // After a configuration change, getLastNonConfigurationInstance returns the object from
        // onRetainNonConfigurationInstance. A saved bundle with no such object therefore means a
        // cold restore.
        if (bundle != null && getLastNonConfigurationInstance() == null) {
            logger.log("LegalPrePromptVariantGActivity", "Detected restore after process death, finishing due to initiator not available to listen for the broadcast results");
            finish();
            return;
        }

        // The state is read before setContentView, and applyPromptState runs after it, because
        // findViewById needs the layout in place.
        promptState = getIntent().getIntExtra("prePromptState", defaultPromptState);
        this.setContentView(R.layout.camera_kit_legal_pre_prompt_variant_g_layout);
        applyPromptState(this.promptState);
    }

    

    @Override
    public final void onDestroy() {
        Logger3.logger.log("LegalPrePromptVariantGActivity", "onDestroy");
        super.onDestroy();
    }

    

    @Override
    public final void onNewIntent(Intent intent) {
        Preconditions.checkNotNull(intent, "intent");
        super.onNewIntent(intent);
        Logger3.logger.log("LegalPrePromptVariantGActivity", "onNewIntent");
        int newPromptState = intent.getIntExtra("prePromptState", defaultPromptState);
        // An unchanged state skips the work. setIntent makes later getIntent copies in the show
        // handlers carry the new state.
        if (newPromptState != this.promptState) {
            promptState = newPromptState;
            setIntent(intent);
            applyPromptState(newPromptState);
        }
    }

    @Override
    public final Object onRetainNonConfigurationInstance() {
        Logger3.logger.log("LegalPrePromptVariantGActivity", "onRetainNonConfigurationInstance");
        // A fresh non-null object serves only as the marker that onCreate checks.
        return new Object();
    }
}
