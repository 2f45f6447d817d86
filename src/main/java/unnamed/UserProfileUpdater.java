/*
 * Adapts DatingViewModel to a three-argument callback whose argument types depend on kind; a
 * mismatched type fails its cast. Kind 0 passes the strings on unchanged. Other kinds update the
 * view model's uiState flow and its aboutValue, genderValue and toggleValue fields, then launch
 * ProfileUpdateCoroutine in the model's scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import com.google.firebase.auth.FirebaseUser;

/**
 * Kind 0 saves gender, about and interests directly. Other kinds store the premium flag in the UI
 * state and push a profile update when about changed.
 */
public final class UserProfileUpdater implements Function3 {
   public final int kind;
   public final DatingViewModel viewModel;

   public UserProfileUpdater(DatingViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      int kind = this.kind;
      Unit done = Unit.INSTANCE;
      switch (kind) {
      case 0: {
         String gender = (String) p1;
         String about = (String) p2;
         String interests = (String) p3;
         this.viewModel.saveProfileDetails(gender, about, interests);
         return done;
      }
      default: {
         String gender = (String) p1;
         String about = (String) p2;
         Boolean premium = (Boolean) p3;
         // Unboxing means a null premium throws NullPointerException.
         boolean isPremium = premium;
         DatingViewModel model = this.viewModel;
         // A blank gender or about skips everything, including the premium update to uiState.
         if (!StringUtils.isBlank(gender) && !StringUtils.isBlank(about)) {
            kotlinx.coroutines.flow.MutableStateFlow uiState = model.uiState;
            Object value;
            // Reads the current state and tries to swap in a copy carrying isPremium, retrying if
            // another writer changed uiState in between so that update is not lost. The empty loop
            // body is intentional.
            while (!uiState.compareAndSet(value = uiState.getValue(),
                  DatingUiState.copy((DatingUiState) value, null, null, null, false, false, false, null, false, null, null, null,
                  false, false, 0, null, null, 0, 0, 0, 0.0, null, 0, null, 0L, false, 0, null, null,
                  null, null, 0L, 0, null, null, false, 0, 0, null, null, isPremium, 0L, null, null,
                  null, null, false, false, null, 0, null, null, null, null, 0, false, false, null, null,
                  false, null, null, null, null, false, null, false, 0, null, false, null, false, null,
                  false, 0, 0, false, null, 0, false, null, null, null, false, null, null, false, null,
                  false, null, null, null, null, null, null, 0L, null, null, null, null, null, false,
                  null, null, false, false, null, null, null, false, false, null, 0L, false, false, 0L,
                  -1, -65537, -1, -1, 15))) {
            }

            // Sends only when about differs from the last stored value. A change to gender or the
            // premium flag alone is neither stored nor sent.
            if (!ObjectUtils.areEqual(model.aboutValue, about)) {
               // Stored before the launch, so a repeat call with the same about sends nothing.
               model.aboutValue = about;
               model.genderValue = gender;
               model.toggleValue = premium;
               FirebaseUser currentUser = model.auth.getCurrentUser();
               String uid;
               String trimmedUid;
               // The uid is trimmed, so " abc " becomes "abc". With no signed-in user or no uid,
               // userId becomes "" on the next line.
               if (currentUser != null && (uid = currentUser.getUid()) != null) {
                  trimmedUid = StringUtils.trim(uid).toString();
               } else {
                  trimmedUid = null;
               }
               String userId = trimmedUid == null ? "" : trimmedUid;
               // about is not passed to the coroutine; it was stored in model.aboutValue just
               // above.
               CoroutineLauncher.launch(ObjectUtils.scopeOf(model), null, new ProfileUpdateCoroutine(0, null, model, gender, userId, isPremium), 3);
            }
         }
         return done;
      }
      }
   }
}
