package unnamed;

import android.view.View;

import com.belrorix.camerakit.LegalPromptActivity;

/**
 * Kind 0 routes clicks to a. Every other kind routes to b.
 */
public final class LegalPromptClickListener implements View.OnClickListener {
    public final int kind;
    public final LegalPromptActivity activity;
    public final com.belrorix.camerakit.internal.fb5 prompt;

    public LegalPromptClickListener(LegalPromptActivity activity, com.belrorix.camerakit.internal.fb5 prompt, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.prompt = prompt;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        com.belrorix.camerakit.internal.fb5 prompt = this.prompt;
        LegalPromptActivity activity = this.activity;
        switch (kind) {
            case 0:
                LegalPromptActivity.a(activity, prompt, view);
                break;
            default:
                LegalPromptActivity.b(activity, prompt, view);
                break;
        }
    }
}
