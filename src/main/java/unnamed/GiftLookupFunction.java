/*
 * Acts as a four-argument callback whose work depends on kind. Kind 0 forwards all four arguments
 * to a wrapped ay1 and then sets a MutableState to false. Any other kind renders one row of a
 * sent-gift history inside Compose. It reads the entry at the given index, resolves a catalog Gift
 * for it in stages and emits GiftHistoryRow. Both branches return Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import com.fennoro.datingapp.data.Gift;
import com.fennoro.datingapp.data.GiftVisualsKt;
import com.fennoro.datingapp.data.SentGiftHistoryEntry;

import java.util.List;
import java.util.Locale;

public final class GiftLookupFunction implements ay1 {

   /**
    * With 0, first_Key and second_Value hold the callback and the state. With any other value,
    * they hold the history list and the gift catalog.
    */
   public final int kind;
   public final Object first_Key;
   public final Object second_Value;
   
   public GiftLookupFunction(int kind, Object firstObject, Object secondObject)
   {
      this.kind = kind;
      this.first_Key = firstObject;
      this.second_Value = secondObject;
   }
   
   @Override
   public final Object a(final Object object, final Object object2, final Object object3, final Object object4) {
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            ay1 callback = (ay1)first_Key;
            MutableState visibleState = (MutableState)second_Value;
            Object item = object;
            Integer number = (Integer)object2;
            String text = (String)object3;
            Integer value = (Integer)object4;
            callback.a(item, number, text, value);
            // The state is cleared only after the callback returns, so if the callback throws, the
            // state keeps its old value.
            visibleState.setValue(Boolean.FALSE);
            return unit;
         }
         default: {
            List historyList = (List)first_Key;
            List gifts = (List)second_Value;

            int index = ((Integer)object2).intValue();
            Composer composer = (Composer)object3;
            int changed = ((Integer)object4).intValue();

            // If neither 16 nor 32 is set yet, the composer is asked whether index changed, and 32
            // (changed) or 16 (unchanged) is recorded.
            if ((changed & 48) == 0) {
               changed |= ((Composer)composer).changed(index) ? 32 : 16;
            }
            // 145 is 128 + 16 + 1. Example: changed 128 with an unchanged index becomes 144, and
            // 144 & 145 = 144, so a skipping composer skips the row. Changed 0 becomes 16, and 16
            // & 145 = 16, so the row is composed.
            if ((changed & 145) == 144) {
               Composer composerImpl = (Composer)composer;
               if (composerImpl.getSkipping()) {
                  composerImpl.skipToGroupEnd();
                  return unit;
               }
            }

            // An index outside historyList makes List.get throw IndexOutOfBoundsException.
            SentGiftHistoryEntry historyEntry = (SentGiftHistoryEntry)historyList.get(index);

            // Match the entry to a catalog gift by id, then by CRM document id, then by name ignoring whitespace.
            Gift gift = null;
            String historyEntryGiftId = KotlinStrings.i0(historyEntry.getGiftId()).toString();

            // The id passes run only when the id from KotlinStrings.i0 is non-empty. An id match always wins
            // over a CRM document id match.
            if (historyEntryGiftId.length() > 0) {
               // The first match in list order wins, so a later catalog gift with the same id is
               // never chosen.
               for (Object candidate : gifts) {
                  if (wg2.h(((Gift)candidate).getId(), historyEntryGiftId)) {
                     gift = (Gift)candidate;
                     break;
                  }
               }
               if (gift != null) {
                  UiHelpers.GiftHistoryRow(gift, historyEntry, androidx.compose.foundation.layout.d.f(Modifier.Companion, 1.0F), composer, 384);
                  return unit;
               }
               for (Object candidate : gifts) {
                  if (wg2.h(((Gift)candidate).getCrmDocId(), historyEntryGiftId)) {
                     gift = (Gift)candidate;
                     break;
                  }
               }
               if (gift != null) {
                  UiHelpers.GiftHistoryRow(gift, historyEntry, androidx.compose.foundation.layout.d.f(Modifier.Companion, 1.0F), composer, 384);
                  return unit;
               }
            }

            // The name pass is reached when the id is empty or both id passes found nothing. An
            // entry with a blank id can still match by name.
            String normalizedName = KotlinStrings.i0(historyEntry.getGiftName())
                                               .toString()
                                               .toLowerCase(Locale.ROOT);

            StringBuilder normalizedNameBuilder = new StringBuilder();
            int length = normalizedName.length();

            char character1;
            // Lowercasing with Locale.ROOT makes "ROSE" and "rose" equal whatever the device
            // locale is. Characters for which rx0.L holds are then dropped.
            for (int index1 = 0; index1 < length; index1++) {
               character1 = normalizedName.charAt(index1);

               if (!rx0.L(character1)) {
                  normalizedNameBuilder.append(character1);
               }
            }

            normalizedName = normalizedNameBuilder.toString();

            // An empty normalized name skips the pass, so it never matches a catalog gift whose
            // name also normalizes to empty.
            if (normalizedName.length() > 0) {
               for (Object g : gifts) {
                  String catalogName = KotlinStrings.i0(((Gift)g).getName())
                     .toString().toLowerCase(Locale.ROOT);

                  // Each catalog name is normalized again on every call, and nothing is cached
                  // across rows.
                  StringBuilder catalogNameBuilder = new StringBuilder();
                  int catalogNameLength = catalogName.length();

                  char character2;
                  for (int i = 0; i < catalogNameLength; i++) {
                     character2 = catalogName.charAt(i);

                     if (!rx0.L(character2)) {
                        catalogNameBuilder.append(character2);
                     }
                  }

                  String normalizedCatalogName = catalogNameBuilder.toString();
                  if (normalizedCatalogName.equals(normalizedName)) {
                     gift = (Gift)g;
                     break;
                  }
               }
               if (gift != null) {
                  UiHelpers.GiftHistoryRow(gift, historyEntry, androidx.compose.foundation.layout.d.f(Modifier.Companion, 1.0F), composer, 384);
                  return unit;
               }
            }

            // Fallback when no stage matched: a Gift is built from the entry's own id and name
            // with placeholder arguments and then passed through withCatalogDefaults.
            gift = GiftVisualsKt.withCatalogDefaults(new Gift(historyEntry.getGiftId(), historyEntry.getGiftName(), 0, 0,
                  null, null, null, null, 0, false, null, 0, 4092, null));

            UiHelpers.GiftHistoryRow(gift, historyEntry, androidx.compose.foundation.layout.d.f(Modifier.Companion, 1.0F), composer, 384);
            return unit;
         }
      }
   }
}
