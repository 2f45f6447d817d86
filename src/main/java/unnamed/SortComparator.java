/*
 * Comparator whose ordering is chosen by kind. The kinds cover geometric orders for semantics
 * nodes and rect pairs, focus and layout-tree orders, and field orders for app data such as
 * battles, messages, gifts, profiles and list items. The five shared constants cover kinds 0 to 4;
 * all other kinds are reached through the public constructor. Each branch casts both arguments, so
 * a comparator must only be applied to elements of the type its kind expects, or compare throws
 * ClassCastException.
 */
package unnamed;

import com.fennoro.datingapp.data.AudioPartyVideoCallRequest;
import com.fennoro.datingapp.data.Battle;
import com.fennoro.datingapp.data.BattleStatus;
import com.fennoro.datingapp.data.CrmAnnouncement;
import com.fennoro.datingapp.data.Gift;
import com.fennoro.datingapp.data.LiveStreamChatMessage;
import com.fennoro.datingapp.data.Message;
import com.fennoro.datingapp.data.SentGiftHistoryEntry;
import com.fennoro.datingapp.data.UserProfile;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;

import kotlin.collections.ArraysKt;

public final class SortComparator implements Comparator {

    public static final SortComparator ASCENDING = new SortComparator(0);
    public static final SortComparator DESCENDING = new SortComparator(1);
    public static final SortComparator BY_BOUNDS_X = new SortComparator(2);
    public static final SortComparator FOCUS_ORDER = new SortComparator(3);
    public static final SortComparator BY_HASH = new SortComparator(4);
    /**
     * Selects the branch of compare; it is fixed at construction.
     */
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                SemanticsNode nodeA = (SemanticsNode) o1;
                SemanticsNode nodeB = (SemanticsNode) o2;
                Rect bounds1 = nodeA.getBoundsInWindow();
                Rect bounds2 = nodeB.getBoundsInWindow();
                // Ties fall through left, top, bottom, then right, each ascending by
                // Float.compare. With equal lefts of 10 and tops of 5 and 7, the top step returns
                // a negative result.
                int compare = Float.compare(bounds1.getLeft(), bounds2.getLeft());
                if (compare == 0) {
                    compare = Float.compare(bounds1.getTop(), bounds2.getTop());
                    if (compare == 0) {
                        compare = Float.compare(bounds1.getBottom(), bounds2.getBottom());
                        if (compare == 0) {
                            compare = Float.compare(bounds1.getRight(), bounds2.getRight());
                        }
                    }
                }
                return compare;
            case 1:
                SemanticsNode nodeA2 = (SemanticsNode) o1;
                SemanticsNode nodeB2 = (SemanticsNode) o2;
                Rect rectA = nodeA2.getBoundsInWindow();
                Rect rectB = nodeB2.getBoundsInWindow();

                // The right edge is compared with arguments swapped, so larger right edges come
                // first. Ties then go by top and bottom ascending, and finally by left edge
                // descending.
                int compareMaxX = Float.compare(rectB.getRight(), rectA.getRight());

                if (compareMaxX == 0) {
                    int minY = Float.compare(rectA.getTop(), rectB.getTop());
                    if (minY == 0) {
                        int maxY = Float.compare(rectA.getBottom(), rectB.getBottom());
                        if (maxY == 0) {
                            int minX = Float.compare(rectB.getLeft(), rectA.getLeft());
                            return minX;
                        }
                        return maxY;
                    }
                    return minY;
                } else {
                    return compareMaxX;
                }
            case 2:
                Pair2 pair1 = (Pair2) o1;
                Pair2 pair2 = (Pair2) o2;
                // Only the Rect in first is read: top ascending, then bottom. The second
                // components never affect the order.
                int compareA = Float.compare(((Rect) pair1.first).getTop(), ((Rect) pair2.first).getTop());
                if (compareA == 0) {
                    compareA = Float.compare(((Rect) pair1.first).getBottom(), ((Rect) pair2.first).getBottom());
                }
                return compareA;
            case 3:
                FocusTargetNode focusA = (FocusTargetNode) o1;
                FocusTargetNode focusB = (FocusTargetNode) o2;

                // Attached nodes sort before detached ones, and two detached nodes compare equal.
                if (focusA.isAttached() && focusB.isAttached()) {
                    LayoutNode nodeA3 = DelegatableNodeKt.requireLayoutNode(focusA);
                    LayoutNode nodeB3 = DelegatableNodeKt.requireLayoutNode(focusB);

                    if (!ObjectUtils.equals(nodeA3, nodeB3)) {

                        // Ancestor chains, root first
                        LayoutNode[] ancestorsA = new LayoutNode[16];
                        // Each step inserts the current node at index 0 and shifts the rest right,
                        // so afterwards index 0 holds the root and index count-1 holds nodeA3. The
                        // array doubles when full.
                        int count = 0;
                        LayoutNode currentA = nodeA3;
                        while (currentA != null) {
                            if (ancestorsA.length < count + 1) {
                                ancestorsA = Arrays.copyOf(ancestorsA, Math.max(count + 1, ancestorsA.length * 2));
                            }
                            if (count != 0) {
                                ArraysKt.copyInto(ancestorsA, ancestorsA, 0 + 1, 0, count);
                            }
                            ancestorsA[0] = currentA;
                            count++;
                            currentA = currentA.getParent$ui_release();
                        }

                        // Builds the same root-first chain for B.
                        LayoutNode[] ancestorsB = new LayoutNode[16];
                        int count2 = 0;
                        LayoutNode currentB = nodeB3;
                        while (currentB != null) {
                            if (ancestorsB.length < count2 + 1) {
                                ancestorsB = Arrays.copyOf(ancestorsB, Math.max(count2 + 1, ancestorsB.length * 2));
                            }
                            if (count2 != 0) {
                                ArraysKt.copyInto(ancestorsB, ancestorsB, 0 + 1, 0, count2);
                            }
                            ancestorsB[0] = currentB;
                            count2++;
                            currentB = currentB.getParent$ui_release();
                        }

                        // Walks both chains from the root. At the first index where they differ,
                        // their place order decides; when j > 0, the two nodes share the previous
                        // entry as parent. Example: chains root,X,A and root,Y,B compare X against
                        // Y.
                        for (int j = 0, limit = Math.min(count - 1, count2 - 1); j <= limit; j++) {
                            if (!ObjectUtils.equals(ancestorsA[j], ancestorsB[j])) {
                                return ObjectUtils.compare(((LayoutNode) ancestorsA[j]).getPlaceOrder$ui_release(), ((LayoutNode) ancestorsB[j]).getPlaceOrder$ui_release());
                            }
                        }
                        // This point is reached only when the shorter chain matches the start of
                        // the longer one, meaning one layout node is an ancestor of the other.
                        // After logging, compare returns 0.
                        Logger2.error("Could not find a common ancestor between the two FocusModifiers.");

                    }
                    // Both nodes are attached and either share a layout node or have no differing
                    // ancestor, so they are treated as equal.
                    return 0;
                } else if (!focusA.isAttached()) {
                    if (focusB.isAttached()) {
                        return 1;
                    }
                    return 0;
                } else {
                    return -1;
                }
            case 4:
                LayoutNode focusNodeA = (LayoutNode) o1;
                LayoutNode focusNodeB = (LayoutNode) o2;
                // Depth is compared with arguments swapped, so deeper nodes come first; equal
                // depths fall back to hashCode order.
                int compareOrder = ObjectUtils.compare(focusNodeB.getDepth$ui_release(), focusNodeA.getDepth$ui_release());
                if (compareOrder == 0) {
                    compareOrder = ObjectUtils.compare(focusNodeA.hashCode(), focusNodeB.hashCode());
                }
                return compareOrder;
            case 5:
                SortKey keyA = (SortKey) o1;
                SortKey keyB = (SortKey) o2;

                // Orders SortKey values through AutoMirroredIcons.compare, in argument order.
                return AutoMirroredIcons.compare(keyA.value, keyB.value);
            case 6:
                Integer num2;
                Battle battle1 = (Battle) o1;
                Battle battle2 = (Battle) o2;

                BattleStatus status1 = battle1.getStatus();
                // num starts at 0, so a FINISHED second battle keeps rank 0 by simply breaking;
                // num3 supplies rank 1.
                Integer num = 0;
                Integer num3 = 1;
                // Ranks are FINISHED 0, STARTING_SOON 1, WAITING 2 and LIVE 3. The switch covers
                // every status; the default throws NoWhenBranchMatchedException. A null status throws NullPointerException at the
                // switch.
                switch (status1) {
                    case STARTING_SOON:
                        num2 = num3;
                        break;
                    case WAITING:
                        num2 = 2;
                        break;
                    case LIVE:
                        num2 = 3;
                        break;
                    case FINISHED:
                        num2 = num;
                        break;
                    default:
                        Logger2.noWhenBranchMatched();
                        return 0;
                }

                BattleStatus status2 = battle2.getStatus();
                switch (status2) {
                    case STARTING_SOON:
                        num = num3;
                        break;
                    case WAITING:
                        num = 2;
                        break;
                    case LIVE:
                        num = 3;
                        break;
                    case FINISHED:
                        break;
                    default:
                        Logger2.noWhenBranchMatched();
                        return 0;
                }

                // Ascending rank puts finished battles first and live ones last.
                return AutoMirroredIcons.compare(num2, num);
            case 7:
                Message message1 = (Message) o1;
                Message message2 = (Message) o2;
                // Orders messages by timestamp in argument order; kinds 8, 12 and 19 repeat this
                // exactly.
                return AutoMirroredIcons.compare(message1.getTimestamp(), message2.getTimestamp());
            case 8:
                Message message3 = (Message) o1;
                Message message4 = (Message) o2;
                return AutoMirroredIcons.compare(message3.getTimestamp(), message4.getTimestamp());
            case 9:
                UserProfile profile1 = (UserProfile) o1;
                UserProfile profile2 = (UserProfile) o2;
                // Compares profiles by current level with arguments swapped, reversing the
                // argument-order result.
                return AutoMirroredIcons.compare(profile2.getCurrentLevel(), profile1.getCurrentLevel());
            case 10:
                LayoutNode node1 = (LayoutNode) o1;
                LayoutNode node2 = (LayoutNode) o2;
                // Puts shallower layout nodes first, the reverse of kind 4; ties go by hashCode.
                int compareOrder2 = ObjectUtils.compare(node1.getDepth$ui_release(), node2.getDepth$ui_release());
                if (compareOrder2 == 0) {
                    compareOrder2 = ObjectUtils.compare(node1.hashCode(), node2.hashCode());
                }
                return compareOrder2;
            case 11:
                SentGiftHistoryEntry entry1 = (SentGiftHistoryEntry) o1;
                SentGiftHistoryEntry entry2 = (SentGiftHistoryEntry) o2;
                // Swapped arguments reverse the timestamp order; kind 13 repeats this exactly.
                return AutoMirroredIcons.compare(entry2.getTimestampMs(), entry1.getTimestampMs());
            case 12:
                Message message5 = (Message) o1;
                Message message6 = (Message) o2;
                return AutoMirroredIcons.compare(message5.getTimestamp(), message6.getTimestamp());
            case 13:
                SentGiftHistoryEntry entry3 = (SentGiftHistoryEntry) o1;
                SentGiftHistoryEntry entry4 = (SentGiftHistoryEntry) o2;
                return AutoMirroredIcons.compare(entry4.getTimestampMs(), entry3.getTimestampMs());
            case 14:
                AudioPartyVideoCallRequest request1 = (AudioPartyVideoCallRequest) o1;
                AudioPartyVideoCallRequest request2 = (AudioPartyVideoCallRequest) o2;
                // Compares video call requests by request time, with arguments swapped.
                return AutoMirroredIcons.compare(request2.getRequestedAtMs(), request1.getRequestedAtMs());
            case 15:
                Battle battle3 = (Battle) o1;
                Battle battle4 = (Battle) o2;
                // Compares battles by start time, with arguments swapped.
                return AutoMirroredIcons.compare(battle4.getStartTime(), battle3.getStartTime());
            case 16:
                CrmAnnouncement announcement1 = (CrmAnnouncement) o1;
                CrmAnnouncement announcement2 = (CrmAnnouncement) o2;
                // Compares announcements by creation time, with arguments swapped.
                return AutoMirroredIcons.compare(announcement2.getCreatedAtMs(), announcement1.getCreatedAtMs());
            case 17:
                Gift gift1 = (Gift) o1;
                Gift gift2 = (Gift) o2;
                // Compares gifts by price in argument order; kinds 21 and 23 are identical.
                return AutoMirroredIcons.compare(gift1.getPrice(), gift2.getPrice());
            case 18:
                LiveStreamChatMessage message7 = (LiveStreamChatMessage) o1;
                LiveStreamChatMessage message8 = (LiveStreamChatMessage) o2;
                // Compares live chat messages by timestamp in argument order.
                return AutoMirroredIcons.compare(message7.getTimestamp(), message8.getTimestamp());
            case 19:
                Message message9 = (Message) o1;
                Message message10 = (Message) o2;
                return AutoMirroredIcons.compare(message9.getTimestamp(), message10.getTimestamp());
            case 20:
                ListItem item1 = (ListItem) o1;
                ListItem item2 = (ListItem) o2;
                // Items with a recyclerView come before those without. Among items that match on
                // that, pinned items come before unpinned ones.
                if (item1.recyclerView == null != (item2.recyclerView == null)) {
                    if (item1.recyclerView != null) {
                        return -1;
                    } else {
                        return 1;
                    }
                } else if (item1.pinned != item2.pinned) {
                    if (item1.pinned) {
                        return -1;
                    } else {
                        return 1;
                    }
                }

                // Higher index comes first: item1 at index 5 against item2 at 3 gives -2, so item1
                // goes first. Equal indexes then order by offset ascending.
                int result = item2.index - item1.index;
                if (result != 0) {
                    return result;
                }

                result = item1.offset - item2.offset;
                if (result != 0) {
                    return result;
                }

                return 0;
            case 21:
                Gift gift3 = (Gift) o1;
                Gift gift4 = (Gift) o2;
                return AutoMirroredIcons.compare(gift3.getPrice(), gift4.getPrice());
            case 22:
                Integer num4;
                String source1 = (String) o1;
                String source2 = (String) o2;

                // Ranks each source: exactly CRM_PREMIUM is 2, a string that
                // StringUtils.startsWith accepts for PREMIUM with the true flag is 1, and anything
                // else is 0. Ascending rank puts premium sources last.
                Integer num5 = 0;
                if (ObjectUtils.equals(source1, "CRM_PREMIUM")) {
                    num4 = 2;
                } else {
                    if (StringUtils.startsWith(source1, "PREMIUM", true)) {
                        num4 = 1;
                    } else {
                        num4 = num5;
                    }
                }
                if (ObjectUtils.equals(source2, "CRM_PREMIUM")) {
                    num5 = 2;
                } else {
                    if (StringUtils.startsWith(source2, "PREMIUM", true)) {
                        num5 = 1;
                    }
                }

                return AutoMirroredIcons.compare(num4, num5);
            case 23:
                Gift gift5 = (Gift) o1;
                Gift gift6 = (Gift) o2;
                return AutoMirroredIcons.compare(gift5.getPrice(), gift6.getPrice());
            case 24:
                UserProfile profile3 = (UserProfile) o1;
                UserProfile profile4 = (UserProfile) o2;
                // Compares profiles by isOnline with arguments swapped, reversing the
                // argument-order result.
                return AutoMirroredIcons.compare(profile4.isOnline(), profile3.isOnline());
            case 25:
                UserProfile profile5 = (UserProfile) o1;
                UserProfile profile6 = (UserProfile) o2;
                // Compares profiles by registration date, with arguments swapped.
                return AutoMirroredIcons.compare(profile6.getRegistrationDate(), profile5.getRegistrationDate());
            case 26:
                // Each side ranks 8 when the Android framework is on the class path, else 3
                int apiA = 3;
                try {
                    // Passing initialize false only checks that the class is present, without
                    // running static initializers. A missing class throws ClassNotFoundException,
                    // which is caught, so the rank stays 3.
                    Class.forName("android.app.Application", false, SortComparator.class.getClassLoader());
                    apiA = 8;
                } catch (Exception e) {
                }
                int apiB = 3;
                try {
                    Class.forName("android.app.Application", false, SortComparator.class.getClassLoader());
                    apiB = 8;
                } catch (Exception e) {
                }
                return apiA - apiB;
            case 27:
                Message message11 = (Message) o1;
                Message message12 = (Message) o2;
                // Compares messages by timestamp with arguments swapped, the reverse of kind 7.
                return AutoMirroredIcons.compare(message12.getTimestamp(), message11.getTimestamp());
            case 28:
                Map.Entry entryA = (Map.Entry) o1;
                Map.Entry entryB = (Map.Entry) o2;

                // Orders map entries by the score of their ScoreValue value, with arguments
                // swapped; keys are ignored.
                return AutoMirroredIcons.compare(((ScoreValue) entryB.getValue()).score, ((ScoreValue) entryA.getValue()).score);

            default:
                // Every kind above 28 lands here and compares Sortable rank in argument order.
                Sortable sortable1 = (Sortable) o1;
                Sortable sortable2 = (Sortable) o2;
                return AutoMirroredIcons.compare(sortable1.rank, sortable2.rank);
        }
    }
}
