/*
 * Runs as a two-argument suspend lambda. invoke builds a fresh instance through create with the
 * new completion and runs invokeSuspend on it immediately. Neither body suspends, so invoke always
 * returns Unit once the state writes are done. Each copy keeps the same profile and the same two
 * states.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.material3.SheetValue;
import com.fennoro.datingapp.data.UserProfile;

/**
 * Coroutine body chosen by kind. Kind 0 fills blank email and mobile fields from the profile. Any
 * other kind stores the profile object itself in emailField and sets mobileField to
 * SheetValue.Hidden.
 */
public final class ProfileFieldSyncLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int kind;
   public final UserProfile profile;
   public final MutableState emailField;
   public final MutableState mobileField;

   /**
    * super(2, completion) declares an arity of two, matching Function2.
    */
   public ProfileFieldSyncLambda(UserProfile profile, MutableState emailField, MutableState mobileField, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.profile = profile;
      this.emailField = emailField;
      this.mobileField = mobileField;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Any kind other than 0 is copied as 1, which takes the same default branch in
      // invokeSuspend.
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
            ((ProfileFieldSyncLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            // invoke returns Unit itself rather than the value of invokeSuspend, which is Unit in
            // both branches anyway.
            return Unit.INSTANCE;
         }
         default: {
            ((ProfileFieldSyncLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.kind) {
         case 0: {
            // throwOnFailure rethrows if the resumed result carries an exception, before any state
            // is touched.
            ResultKt.throwOnFailure(result);
            // Fill blank fields from the profile without overwriting user input
            if (StringUtils.isBlank((String) this.emailField.getValue()) && !StringUtils.isBlank(this.profile.getEmail())) {
               this.emailField.setValue(this.profile.getEmail());
            }

            // The mobile field follows the same rule independently, so one field may be filled
            // while the other keeps its user input.
            if (StringUtils.isBlank((String) this.mobileField.getValue()) && !StringUtils.isBlank(this.profile.getMobile())) {
               this.mobileField.setValue(this.profile.getMobile());
            }

            return Unit.INSTANCE;
         }
         default: {
            ResultKt.throwOnFailure(result);
            SpringSpec springSpec = ChatMessageComposables.defaultSpringSpec;
            // Kind 0 casts both states to String, while this branch stores a UserProfile and a
            // SheetValue. An instance made with a non-zero kind must therefore be given states
            // that accept these types.
            this.emailField.setValue(this.profile);
            this.mobileField.setValue(SheetValue.Hidden);
            return Unit.INSTANCE;
         }
      }
   }
}
