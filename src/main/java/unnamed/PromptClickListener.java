package unnamed;

import android.view.View;

import com.belrorix.camerakit.LegalPrePromptVariantGActivity;

/**
 * Click handler of the pre-prompt's buttons. kind 0: the guardian confirms; 1: back to the
 * adult-or-child question; 2: an adult accepts; 3: a child is asked to find a parent; any other
 * kind (the close button): decline.
 */
public final class PromptClickListener implements View.OnClickListener {
    public final LegalPrePromptVariantGActivity activity;
    public final int kind;

    public PromptClickListener(LegalPrePromptVariantGActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                LegalPrePromptVariantGActivity.confirmAndFinish(activity, view);
                return;
            case 1:
                LegalPrePromptVariantGActivity.showAdultOrChildState(activity, view);
                return;
            case 2:
                LegalPrePromptVariantGActivity.acceptAndFinish(activity, view);
                return;
            case 3:
                LegalPrePromptVariantGActivity.showFindYourParentState(activity, view);
                return;
            default:
                LegalPrePromptVariantGActivity.declineAndFinish(activity, view);
        }
    }
}
