/*
 * Captures a FragmentTransaction that is on the back stack as flat arrays and lists that can be
 * written to and read back from a Parcel. The transaction constructor packs each op into opData
 * and into the parallel lists fragmentWhos, oldStates and newStates, then copies the
 * transaction-wide settings. writeToParcel and the Parcel constructor must keep exactly the same
 * field order, because Parcel data carries no field tags.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class BackStackRecordState implements Parcelable {
    public static final Creator<BackStackRecordState> CREATOR = new ParcelCreatorFactory(2);
    /**
     * Six ints per op, in this order: cmd, fromExpandedOp as 0 or 1, enterAnim, exitAnim,
     * popEnterAnim, popExitAnim. For 3 ops the length is 18, and op 2 starts at index 12.
     */
    public final int[] opData;
    /**
     * Holds the mWho of each op's fragment, or null when the op had no fragment, at the same index
     * as that op.
     */
    public final ArrayList fragmentWhos;
    /**
     * oldStates and newStates store enum ordinals of oldMaxState and currentMaxState, so they
     * depend on that enum's declaration order staying the same.
     */
    public final int[] oldStates;
    public final int[] newStates;
    public final int transition;
    public final String name;
    public final int transitionStyle;
    public final int breadCrumbTitleRes;
    public final CharSequence breadCrumbTitleText;
    public final int breadCrumbShortTitleRes;
    public final CharSequence breadCrumbShortTitleText;
    public final ArrayList sharedElementSourceNames;
    public final ArrayList sharedElementTargetNames;
    public final boolean reorderingAllowed;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every write here must match the Parcel constructor read for read; swapping two writes of
        // the same type would silently swap their values.
        parcel.writeIntArray(this.opData);
        parcel.writeStringList(this.fragmentWhos);
        parcel.writeIntArray(this.oldStates);
        parcel.writeIntArray(this.newStates);
        parcel.writeInt(this.transition);
        parcel.writeString(this.name);
        parcel.writeInt(this.transitionStyle);
        parcel.writeInt(this.breadCrumbTitleRes);
        // TextUtils.writeToParcel is paired with TextUtils.CHAR_SEQUENCE_CREATOR on the reading
        // side, so the CharSequence is read back in the format it was written.
        TextUtils.writeToParcel(this.breadCrumbTitleText, parcel, 0);
        parcel.writeInt(this.breadCrumbShortTitleRes);
        TextUtils.writeToParcel(this.breadCrumbShortTitleText, parcel, 0);
        parcel.writeStringList(this.sharedElementSourceNames);
        parcel.writeStringList(this.sharedElementTargetNames);
        // The flag is written as the int 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(reorderingAllowed ? 1 : 0);
    }

    public BackStackRecordState(Parcel parcel) {
        super();
        this.opData = parcel.createIntArray();
        this.fragmentWhos = parcel.createStringArrayList();
        this.oldStates = parcel.createIntArray();
        this.newStates = parcel.createIntArray();
        this.transition = parcel.readInt();
        this.name = parcel.readString();
        this.transitionStyle = parcel.readInt();
        this.breadCrumbTitleRes = parcel.readInt();
        this.breadCrumbTitleText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.breadCrumbShortTitleRes = parcel.readInt();
        this.breadCrumbShortTitleText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.sharedElementSourceNames = parcel.createStringArrayList();
        this.sharedElementTargetNames = parcel.createStringArrayList();
        this.reorderingAllowed = parcel.readInt() != 0 ? true : false;
    }

    /**
     * Only transactions with addToBackStack set can be captured; for any other transaction,
     * Logger2.throwIllegalState is called with "Not on back stack".
     */
    public BackStackRecordState(FragmentTransaction transaction) {
        super();
        int index = 0;
        int size = transaction.ops.size();
        // opData is sized before the back-stack check, at six slots per op.
        this.opData = new int[size * 6];
        if (transaction.addToBackStack) {
            this.fragmentWhos = new ArrayList(size);
            this.oldStates = new int[size];
            this.newStates = new int[size];

            // Each op takes six consecutive slots in opData.
            int opIndex = 0;
            while (opIndex < size) {
                BackStackOp op = (BackStackOp) transaction.ops.get(opIndex);
                // next is the slot after cmd, and the other five values go at next through next +
                // 4. index then advances to next + 5. For op 0: cmd goes at 0, popExitAnim at 5,
                // and op 1 starts at 6.
                int next = index + 1;
                this.opData[index] = op.cmd;
                Fragment fragment = op.fragment;
                ArrayList whos = this.fragmentWhos;
                // A null fragment still adds a null entry, so fragmentWhos stays aligned with
                // opData and the state arrays.
                String who = fragment != null ? fragment.mWho : null;
                whos.add(who);
                int[] data = this.opData;
                data[next] = op.fromExpandedOp ? 1 : 0;
                data[next + 1] = op.enterAnim;
                data[next + 2] = op.exitAnim;
                int popIndex = next + 3;
                data[popIndex] = op.popEnterAnim;
                data[popIndex + 1] = op.popExitAnim;
                this.oldStates[opIndex] = op.oldMaxState.ordinal();
                this.newStates[opIndex] = op.currentMaxState.ordinal();
                opIndex++;
                index = popIndex + 2;
            }

            this.transition = transaction.transition;
            this.name = transaction.name;
            this.transitionStyle = transaction.transitionStyle;
            this.breadCrumbTitleRes = transaction.breadCrumbTitleRes;
            this.breadCrumbTitleText = transaction.breadCrumbTitleText;
            this.breadCrumbShortTitleRes = transaction.breadCrumbShortTitleRes;
            this.breadCrumbShortTitleText = transaction.breadCrumbShortTitleText;
            // The shared-element name lists are assigned by reference, so this object and the
            // transaction hold the same list objects.
            this.sharedElementSourceNames = transaction.sharedElementSourceNames;
            this.sharedElementTargetNames = transaction.sharedElementTargetNames;
            this.reorderingAllowed = transaction.reorderingAllowed;
        } else {
            Logger2.throwIllegalState("Not on back stack");
            throw null;
        }
    }
}
