package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.belrorix.camerakit.LegalPrePromptVariantGActivity;
import com.belrorix.camerakit.LegalPromptActivity;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shows a legal prompt when its stored answer calls for it, and reports the answer (-1 missing,
 * 0 dismissed, 1 accepted) to onResult. The answers are kept by prompt id in the shared
 * preferences that LegalPromptReceiver writes.
 */
public final class LegalPromptLauncher {

    private LegalPromptLauncher() {
    }

    /**
     * requestUpdate: 0 shows the prompt only when it has no answer yet, 1 always shows it, 2 shows
     * it unless it was accepted. With variantG the pre-prompt comes first, and the prompt follows
     * when the pre-prompt is accepted. A stored answer that needs no prompt is reported at once,
     * with false as the second argument. Closing the returned Closeable stops listening for
     * answers.
     */
    public static Closeable launch(Context context, String promptId, String promptMessage, int requestUpdate,
            boolean variantG, PromptCallback onResult) {
        int stored = -1;
        android.content.SharedPreferences preferences = context.getSharedPreferences("camerakit_legal_prompt", 0);
        if (preferences.contains(promptId)) {
            stored = preferences.getBoolean(promptId, false) ? 1 : 0;
        }
        boolean show;
        switch (requestUpdate) {
            case 0:
                show = stored == -1;
                break;
            case 1:
                show = true;
                break;
            default:
                show = stored != 1;
                break;
        }
        if (!show) {
            onResult.invoke(stored, Boolean.FALSE);
            return () -> {
            };
        }
        Intent prompt = new Intent(context, LegalPromptActivity.class)
                .putExtra("prompt_id", promptId)
                .putExtra("prompt_message", promptMessage)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        LegalPromptReceiver receiver = new LegalPromptReceiver(prompt, onResult, promptId);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.belrorix.camerakit.legal.prompt.DONE");
        filter.addAction("com.belrorix.camerakit.legal.coppa.pre.prompt.DONE");
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        if (variantG) {
            context.startActivity(new Intent(context, LegalPrePromptVariantGActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            context.startActivity(prompt);
        }
        AtomicBoolean closed = new AtomicBoolean(false);
        return () -> {
            if (closed.compareAndSet(false, true)) {
                context.unregisterReceiver(receiver);
            }
        };
    }
}
