/*
 * Turns Firestore query snapshots into lists of app models and emits them to a callback, with the
 * kind number choosing what is parsed. Kind 0 builds battles, keeps those waiting, starting soon
 * or live, sorts them and emits them. Kind 1 builds published announcements that have a title or
 * body, sorts them and emits at most 100. Any other kind parses gifts, applies catalog defaults,
 * and emits either the sorted list or, when none parsed, the built-in available gifts. Every emit
 * casts the callback to StateSink.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import com.fennoro.datingapp.data.Battle;
import com.fennoro.datingapp.data.BattleStatus;
import com.fennoro.datingapp.data.CrmAnnouncement;
import com.fennoro.datingapp.data.Gift;
import com.fennoro.datingapp.data.GiftVisualsKt;
import com.fennoro.datingapp.data.ModelsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class FirestoreSnapshotListener implements EventListener {
    public final int kind;
    public final ResultCallback callback;
    public final FirebaseService repository;

    public FirestoreSnapshotListener(FirebaseService firebaseService, ResultCallback resultCallback, int i) {
        this.kind = i;
        this.repository = firebaseService;
        this.callback = resultCallback;
    }

    /** The same listener emitting into a listener flow's producer scope (a ListenerScope is a StateSink). */
    public FirestoreSnapshotListener(FirebaseService firebaseService, DatingCoroutineScope scope, int i) {
        // The scope is cast to ResultCallback so both constructors fill the same fields. A scope
        // that does not implement ResultCallback fails the cast here.
        this(firebaseService, (ResultCallback) scope, i);
    }

    @Override // com.google.firebase.firestore.EventListener
    public final void onEvent(Object obj, FirebaseFirestoreException firebaseFirestoreException) {
        // emptyList is the fallback that is emitted when the snapshot or its document list is
        // null.
        List emptyList = kotlin.collections.CollectionsKt.emptyList();
        List list = null;
        FirebaseService firebaseService = this.repository;
        ResultCallback resultCallback = this.callback;
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        switch (this.kind) {
            case 0:
                // On an error, kind 0 and the gift kind only log it and emit nothing.
                if (firebaseFirestoreException != null) {
                    FirebaseService.logListenerError(firebaseService, "battles lobby", firebaseFirestoreException);
                    return;
                }
                if (querySnapshot != null) {
                    List<DocumentSnapshot> documents = (List) querySnapshot.getDocuments();
                    if (documents != null) {
                        ArrayList arrayList = new ArrayList();
                        list = arrayList;
                        for (DocumentSnapshot documentSnapshot : documents) {
                            documentSnapshot.getClass();
                            // Any document that battleFromSnapshot cannot turn into a Battle (null
                            // result) is dropped, and the rest are still parsed.
                            Battle battleFromSnapshot = FirebaseService.battleFromSnapshot(firebaseService, documentSnapshot);
                            if (battleFromSnapshot != null) {
                                arrayList.add(battleFromSnapshot);
                            }
                        }
                    }
                }
                // A null snapshot leaves list null, so the filter runs over the empty list and an
                // empty list is emitted.
                Iterable iterable = (Iterable) (list != null ? list : emptyList);
                ArrayList arrayList2 = new ArrayList();
                for (Object obj3 : iterable) {
                    Battle battle = (Battle) obj3;
                    // Only these three statuses pass. Every other BattleStatus value is left out.
                    if (battle.getStatus() == BattleStatus.WAITING || battle.getStatus() == BattleStatus.STARTING_SOON || battle.getStatus() == BattleStatus.LIVE) {
                        arrayList2.add(obj3);
                    }
                }
                List sortedBattles = CollectionUtils.sortedWith(new SortComparator(15), arrayList2);
                ((StateSink) resultCallback).emit(sortedBattles);
                return;
            case 1:
                // On an error, the announcements kind also emits an empty list after logging it,
                // unlike the other two kinds.
                if (firebaseFirestoreException != null) {
                    FirebaseService.logListenerError(firebaseService, "crm_announcements", firebaseFirestoreException);
                    ((StateSink) resultCallback).emit(emptyList);
                    return;
                }
                if (querySnapshot != null) {
                    List<DocumentSnapshot> documents2 = (List) querySnapshot.getDocuments();
                    if (documents2 != null) {
                        ArrayList arrayList3 = new ArrayList();
                        for (DocumentSnapshot documentSnapshot : documents2) {
                            documentSnapshot.getClass();
                            Object obj5 = documentSnapshot.get("isPublished");
                            CrmAnnouncement crmAnnouncement = null;
                            // A Boolean is used as is. A String counts only if it equals "true"
                            // ignoring case. A Number counts unless its int value is 0. Any other
                            // value, including a missing field (null), counts as published. For
                            // example, "TRUE", 2 and a missing field publish, while "yes", 0 and
                            // 0.5 do not.
                            if (obj5 instanceof Boolean ? ((Boolean) obj5).booleanValue() : obj5 instanceof String ? ((String) obj5).equalsIgnoreCase("true") : !(obj5 instanceof Number) || ((Number) obj5).intValue() != 0) {
                                // Title and body are trimmed, and a missing field becomes the
                                // empty string.
                                String string = documentSnapshot.getString("title");
                                String str = "";
                                if (string != null) {
                                    string = StringUtils.trim(string).toString();
                                } else {
                                    string = null;
                                }
                                if (string == null) {
                                    string = "";
                                }
                                String string2 = documentSnapshot.getString("body");
                                if (string2 != null) {
                                    str = StringUtils.trim(string2).toString();
                                }
                                if (str == null) {
                                    str = "";
                                }
                                // An announcement needs a non-empty title or body after trimming.
                                // One with both blank is skipped, e.g. title "  " and no body.
                                if (string.length() != 0 || str.length() != 0) {
                                    // Falls back from createdAtMs to createdAt to updatedAtMs
                                    Long l = documentSnapshot.getLong("createdAtMs");
                                    long longValue;
                                    // When none of the three timestamp fields is present, the
                                    // timestamp is 0.
                                    if (l == null && (l = documentSnapshot.getLong("createdAt")) == null && (l = documentSnapshot.getLong("updatedAtMs")) == null) {
                                        longValue = 0L;
                                    } else {
                                        longValue = l;
                                    }
                                    String string3 = documentSnapshot.getString("imageUrl");
                                    String imageUrl;
                                    // imageUrl is trimmed and becomes null when missing or blank.
                                    // For example, "  " gives null and " a.png " gives "a.png".
                                    if (string3 == null || (imageUrl = StringUtils.trim(string3).toString()) == null || imageUrl.length() <= 0) {
                                        imageUrl = null;
                                    }
                                    // requireNonNull makes the document id mandatory for building
                                    // the announcement.
                                    crmAnnouncement = new CrmAnnouncement(Objects.requireNonNull(documentSnapshot.getId()), string, str, longValue, imageUrl);
                                }
                            }
                            if (crmAnnouncement != null) {
                                arrayList3.add(crmAnnouncement);
                            }
                        }
                        // Sorting runs only when the document list exists; otherwise list stays
                        // null and the empty fallback is used. The emit then keeps at most the
                        // first 100 of the sorted list.
                        list = CollectionUtils.sortedWith(new SortComparator(16), arrayList3);
                    }
                }
                ((StateSink) resultCallback).emit(CollectionUtils.take((Iterable) (list != null ? list : emptyList), 100));
                return;
            default:
                if (firebaseFirestoreException != null) {
                    FirebaseService.logListenerError(firebaseService, "gifts (observeGifts)", firebaseFirestoreException);
                    return;
                }
                // Without an error, a null snapshot in the gift kind emits nothing. The other two
                // kinds emit an empty list in that case.
                if (querySnapshot == null) {
                    return;
                }
                List<DocumentSnapshot> documents3 = (List) querySnapshot.getDocuments();
                // getClass acts as a null check, so a null document list throws here.
                documents3.getClass();
                ArrayList arrayList4 = new ArrayList();
                for (DocumentSnapshot documentSnapshot2 : documents3) {
                    documentSnapshot2.getClass();
                    FirebaseService.Companion logger = FirebaseService.Companion;
                    firebaseService.getClass();
                    Gift gift;
                    try {
                        // A document that fails to map to Gift is logged with its id and skipped,
                        // so one bad document does not stop the others.
                        gift = (Gift) documentSnapshot2.toObject(Gift.class);
                    } catch (Exception e) {
                        ErrorLogger2.logError("Failed to parse Gift from document id=", documentSnapshot2.getId(), "FirebaseService", e);
                        gift = null;
                    }
                    if (gift != null) {
                        arrayList4.add(gift);
                    }
                }
                ArrayList arrayList5 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
                Iterator it = arrayList4.iterator();
                while (it.hasNext()) {
                    // Every parsed gift is passed through withCatalogDefaults before it is sorted.
                    arrayList5.add(GiftVisualsKt.withCatalogDefaults((Gift) it.next()));
                }
                FirebaseService.Companion logger2 = FirebaseService.Companion;
                firebaseService.getClass();
                Log.d("FirebaseService", "observeGifts: count=" + arrayList5.size());
                List sortedWith2;
                // When no gift parsed, the built-in available gifts are emitted with catalog
                // defaults and in catalog order, without sorting. Otherwise the parsed gifts are
                // sorted with comparator 17.
                if (arrayList5.isEmpty()) {
                    Iterable<Gift> availableGifts = (Iterable) ModelsKt.getAvailableGifts();
                    ArrayList arrayList6 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(availableGifts, 10));
                    for (Gift gift : availableGifts) {
                        arrayList6.add(GiftVisualsKt.withCatalogDefaults(gift));
                    }
                    sortedWith2 = arrayList6;
                } else {
                    sortedWith2 = CollectionUtils.sortedWith(new SortComparator(17), arrayList5);
                }
                ((StateSink) resultCallback).emit(sortedWith2);
                return;
        }
    }
}
