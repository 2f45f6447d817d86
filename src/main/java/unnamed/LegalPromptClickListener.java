/*
 * Forwards a click from either of two prompt buttons to a static handler on LegalPromptActivity,
 * passing the activity, the prompt input and the clicked view.
 */
package unnamed;

import android.view.View;

import com.belrorix.camerakit.LegalPromptActivity;
import com.belrorix.camerakit.internal.PromptInput;

/**
 * Kind 0 routes clicks to onAcceptClicked. Every other kind routes to onCloseClicked.
 */
public final class LegalPromptClickListener implements View.OnClickListener {
    public final int kind;
    public final LegalPromptActivity activity;
    public final PromptInput prompt;

    public LegalPromptClickListener(LegalPromptActivity activity, PromptInput prompt, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.prompt = prompt;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PromptInput prompt = this.prompt;
        LegalPromptActivity activity = this.activity;
        // kind is final, so one instance always reaches the same handler, and the handlers get the
        // activity as an explicit argument.
        switch (kind) {
            case 0:
                LegalPromptActivity.onAcceptClicked(activity, prompt, view);
                break;
            default:
                LegalPromptActivity.onCloseClicked(activity, prompt, view);
                break;
        }
    }
}
