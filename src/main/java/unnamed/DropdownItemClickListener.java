/*
 * Handles list item clicks for two dropdown widgets, chosen by kind. Kind 0 selects the item on a
 * spinner, forwards a click to the spinner's own listener if one is set, and closes the popup. Any
 * other kind resolves the clicked or currently selected item of a DropdownField and applies it. It
 * then forwards a click with a view, position and id to the field's listener and closes the popup
 * last.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public DropdownItemClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Object obj;
        long itemId;
        switch (this.kind) {
            case 0:
                SpinnerPopup spinnerPopup = (SpinnerPopup) this.target;
                AdapterView adapterView2 = spinnerPopup.spinner;
                adapterView2.setSelection(i);
                if (adapterView2.getOnItemClickListener() != null) {
                    // The forwarded click carries the adapter's id for position i, and it happens
                    // only when the spinner has a listener.
                    adapterView2.performItemClick(view, i, spinnerPopup.adapter.getItemId(i));
                }
                spinnerPopup.dismiss();
                return;
            default:
                DropdownField dropdownField = (DropdownField) this.target;
                PopupHelper popupHelper = dropdownField.popup;
                // A negative position means no row was clicked directly. The item then comes from
                // the list's current selection, or is null when the popup is not showing.
                if (i < 0) {
                    if (!popupHelper.popupWindow.isShowing()) {
                        obj = null;
                    } else {
                        obj = popupHelper.listView.getSelectedItem();
                    }
                } else {
                    obj = dropdownField.getAdapter().getItem(i);
                }
                DropdownField.performSelection(dropdownField, obj);
                AdapterView.OnItemClickListener onItemClickListener = dropdownField.getOnItemClickListener();
                if (onItemClickListener != null) {
                    // The real view, position and id are used only when the view is present and
                    // the position is non-negative. Otherwise all three come from the list
                    // selection, and with the popup hidden they become null, -1 and
                    // Long.MIN_VALUE.
                    if (view != null && i >= 0) {
                        itemId = j;
                    } else {
                        if (!popupHelper.popupWindow.isShowing()) {
                            view = null;
                        } else {
                            view = popupHelper.listView.getSelectedView();
                        }
                        if (!popupHelper.popupWindow.isShowing()) {
                            i = -1;
                        } else {
                            i = popupHelper.listView.getSelectedItemPosition();
                        }
                        if (!popupHelper.popupWindow.isShowing()) {
                            itemId = Long.MIN_VALUE;
                        } else {
                            itemId = popupHelper.listView.getSelectedItemId();
                        }
                    }
                    onItemClickListener.onItemClick(popupHelper.listView, view, i, itemId);
                }
                // Dismissal comes last because the selection lookups above return values only
                // while the popup is still showing.
                popupHelper.dismiss();
                return;
        }
    }
}
