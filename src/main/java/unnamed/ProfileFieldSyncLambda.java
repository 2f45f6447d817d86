package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.fennoro.datingapp.data.UserProfile;

/**
 * Coroutine body chosen by kind. Kind 0 fills blank email and mobile fields from the profile. Any
 * other kind stores the profile object itself in emailField and sets mobileField to
 * PanelVisibility.Hidden.
 */
public final class ProfileFieldSyncLambda extends SuspendLambda implements Function2 {
   public final int kind;
   public final UserProfile profile;
   public final MutableState emailField;
   public final MutableState mobileField;

   public ProfileFieldSyncLambda(UserProfile profile, MutableState emailField, MutableState mobileField, SuspendContinuation2 completion, int kind) {
      this.kind = kind;
      this.profile = profile;
      this.emailField = emailField;
      this.mobileField = mobileField;
      super(2, completion);
   }

   @Override
   public final SuspendContinuation2 create(Object value, SuspendContinuation2 completion) {
      switch (this.kind) {
         case 0: {
            return new ProfileFieldSyncLambda(this.profile, this.emailField, this.mobileField, completion, 0);
         }
         default: {
            return new ProfileFieldSyncLambda(this.profile, this.emailField, this.mobileField, completion, 1);
         }
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      switch (this.kind) {
         case 0: {
            ((ProfileFieldSyncLambda) create(scope, (SuspendContinuation2) completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         default: {
            ((ProfileFieldSyncLambda) create(scope, (SuspendContinuation2) completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.kind) {
         case 0: {
            // Rethrows if the coroutine was resumed with a failure.
            SuspendFunction0.throwOnFailure(result);
            // Fill blank fields from the profile without overwriting user input
            if (StringUtils.isBlank((String) this.emailField.getValue()) && !StringUtils.isBlank(this.profile.getEmail())) {
               this.emailField.setValue(this.profile.getEmail());
            }

            // Mobile is checked on its own, so it can be filled even when email was not.
            if (StringUtils.isBlank((String) this.mobileField.getValue()) && !StringUtils.isBlank(this.profile.getMobile())) {
               this.mobileField.setValue(this.profile.getMobile());
            }

            return Unit.INSTANCE;
         }
         default: {
            SuspendFunction0.throwOnFailure(result);
            Shadow springSpec = ChatMessageComposables.defaultSpringSpec;
            this.emailField.setValue(this.profile);
            this.mobileField.setValue(PanelVisibility.Hidden);
            return Unit.INSTANCE;
         }
      }
   }
}
