/*
 * Handles broadcasts that finish legal prompts and reports the outcome through the callback. For
 * the prompt-done action, the result is normalized to 0, 1 or -1. A valid result is stored as a
 * boolean in the camerakit_legal_prompt preferences under the prompt id. The callback runs only
 * when that id equals this receiver's promptId. For the pre-prompt action, a result of 1 starts
 * the held launch intent; any other value calls back with 0. A null action, or an action that
 * matches neither branch, does nothing.
 */
package com.belrorix.camerakit.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import unnamed.ErrorLogger;

public final class LegalPromptReceiver extends BroadcastReceiver {

    public final Intent launchIntent;

    public final PromptCallback resultCallback;

    public final String promptId;

    public LegalPromptReceiver(Intent intent, PromptCallback promptCallback, String str) {
        super();
        this.launchIntent = intent;
        this.resultCallback = promptCallback;
        this.promptId = str;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Integer zero = 0;
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(intent, "intent");
        String action = intent.getAction();
        if (action != null) {
            int hashCode = action.hashCode();
            // The hash comparison only selects a branch; equals then checks the exact action
            // string, so an unrelated action with the same hash is still ignored.
            if (hashCode != -210624400) {
                if (hashCode == 2124874420 && action.equals("com.belrorix.camerakit.legal.prompt.DONE")) {
                    String stringExtra = intent.getStringExtra("prompt_id");
                    // A broadcast without this extra reads as -1 and is treated as an invalid
                    // result.
                    int intExtra = intent.getIntExtra("prompt_result", -1);
                    // only 0 and 1 are valid results, anything else becomes -1
                    int result;
                    if (intExtra == 0) {
                        result = 0;
                    } else if (intExtra == 1) {
                        result = 1;
                    } else {
                        result = -1;
                    }
                    if (result == -1) {
                        ErrorLogger.logUnexpected(result, "Unexpected prompt result value: ", "LegalPrompts");
                    }
                    // Stays -1 when there is no prompt id or nothing is stored; otherwise the
                    // stored boolean becomes 1 or 0, so it can be compared with result.
                    int storedResult = -1;
                    if (stringExtra != null) {
                        SharedPreferences sharedPreferences = context.getSharedPreferences("camerakit_legal_prompt", 0);
                        if (sharedPreferences.contains(stringExtra)) {
                            storedResult = sharedPreferences.getBoolean(stringExtra, false) ? 1 : 0;
                        }
                    }
                    // Writes only a valid result that differs from what is stored. This avoids a
                    // synchronous commit for a repeated result.
                    if (result != -1 && result != storedResult) {
                        // Example: stored false (0) with result 1 writes true, while stored true
                        // with result 1 writes nothing.
                        context.getSharedPreferences("camerakit_legal_prompt", 0).edit().putBoolean(stringExtra, result == 1).commit();
                    }
                    // equals returns false for a null extra, so a broadcast without an id never
                    // calls back; a result of -1 is still delivered when the ids match.
                    if (this.promptId.equals(stringExtra)) {
                        this.resultCallback.invoke(result, Boolean.TRUE);
                    }
                }
            } else if (action.equals("com.belrorix.camerakit.legal.coppa.pre.prompt.DONE")) {
                int intExtra2 = intent.getIntExtra("pre_prompt_variant_g_result", -1);
                // A result of 1 starts the launch intent and returns without invoking the
                // callback.
                if (intExtra2 == 1) {
                    context.startActivity(this.launchIntent);
                    return;
                }
                if (intExtra2 != 0) {
                    ErrorLogger.logUnexpected(intExtra2, "Unexpected variant G pre prompt result value: ", "LegalPrompts");
                }
                // A result of 0 and any unexpected value both report 0 to the callback.
                this.resultCallback.invoke(zero, Boolean.TRUE);
            }
        }
    }
}
