/*
 * Parcelable snapshot of a navigation entry: its id, destination id, optional argument bundle and
 * a saved-state bundle. One constructor captures a live NavEntry, having its savedStateController
 * save into a fresh Bundle. writeToParcel and the Parcel constructor move the four values through
 * a Parcel in the same order. instantiate later rebuilds a NavEntry from the snapshot.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class NavEntryState implements Parcelable {
    public static final Parcelable.Creator<NavEntryState> CREATOR = new ParcelCreatorFactory(12);

    public final String id;

    public final int destinationId;

    public final Bundle args;

    public final Bundle savedState;

    /**
     * Reads in exactly the order writeToParcel writes; changing one side alone makes every later
     * read take the wrong value.
     */
    public NavEntryState(Parcel parcel) {
        String string = parcel.readString();
        // id and savedState must be present, and a null read throws NullPointerException here,
        // while args may stay null.
        string.getClass();
        this.id = string;
        this.destinationId = parcel.readInt();
        this.args = parcel.readBundle(NavEntryState.class.getClassLoader());
        Bundle bundle = parcel.readBundle(NavEntryState.class.getClassLoader());
        bundle.getClass();
        this.savedState = bundle;
    }

    public final NavEntry instantiate(Context context, BundleKey bundleKey, StateOwner stateOwner, CallbackHolder callbackHolder) {
        context.getClass();
        stateOwner.getClass();
        Bundle bundle = this.args;
        // Setting the context's class loader lets custom Parcelable values inside the arguments be
        // unparceled.
        if (bundle != null) {
            bundle.setClassLoader(context.getClassLoader());
        } else {
            bundle = null;
        }
        String str = this.id;
        str.getClass();
        return new NavEntry(context, bundleKey, bundle, stateOwner, callbackHolder, str, this.savedState);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        parcel.writeString(this.id);
        parcel.writeInt(this.destinationId);
        parcel.writeBundle(this.args);
        parcel.writeBundle(this.savedState);
    }

    public NavEntryState(NavEntry navEntry) {
        navEntry.getClass();
        this.id = navEntry.id;
        this.destinationId = navEntry.destination.id;
        this.args = navEntry.getArguments();
        Bundle bundle = new Bundle();
        this.savedState = bundle;
        navEntry.savedStateController.performSave(bundle);
    }
}
