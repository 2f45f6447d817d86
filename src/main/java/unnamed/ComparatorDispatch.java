/*
 * Adapts one wrapped comparator to three element types, chosen by kind. Kind 0 compares Documents
 * through DocumentSet.a, kind 1 compares map entries through Util.c, and any other kind compares
 * DocumentViewChanges through View.a. Elements whose type does not match the kind fail the cast
 * with ClassCastException.
 */
package unnamed;

import com.google.firebase.firestore.core.DocumentViewChange;
import com.google.firebase.firestore.core.View;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentSet;
import com.google.firebase.firestore.util.Util;

import java.util.Comparator;
import java.util.Map;

public final class ComparatorDispatch implements Comparator {

  public final int kind;
  public final Comparator comparator;

  public ComparatorDispatch(Comparator comparator, int i) {
    this.kind = i;
    this.comparator = comparator;
  }

  @Override
  public final int compare(Object obj, Object obj2) {
    switch (kind) {
      case 0:
        return DocumentSet.a(this.comparator, (Document) obj, (Document) obj2);
      case 1:
        return Util.c(
            this.comparator, (Map.Entry) obj, (Map.Entry) obj2);
      // Every kind other than 0 and 1, negatives included, lands here.
      default:
        return View.a(this.comparator, (DocumentViewChange) obj, (DocumentViewChange) obj2);
    }
  }
}
