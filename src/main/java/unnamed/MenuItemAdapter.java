/*
 * List adapter over a menu's visible items that leaves out the expanded item. hiddenIndex records
 * that item's position, and getCount and getItem step around it. notifyDataSetChanged recomputes
 * the index before observers query again.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fennoro.datingapp.R;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
    public final MenuHolder menu;
    /**
     * Position of the expanded item in visibleItems, or -1 when there is no expanded item or it is
     * not in the visible list.
     */
    public int hiddenIndex = -1;

    public MenuItemAdapter(MenuHolder menuHolder) {
        super();
        this.menu = menuHolder;
        updateHiddenIndex();
    }

    public final void updateHiddenIndex() {
        MenuModel menuBuilder = menu.menuBuilder;
        MenuEntry expandedItem = menuBuilder.expandedItem;
        if (expandedItem != null) {
            // The visible list is refreshed before the scan, so the index matches what getItem and
            // getCount will read.
            menuBuilder.refreshItems();
            ArrayList<MenuEntry> arrayList = menuBuilder.visibleItems;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                if (arrayList.get(i) == expandedItem) {
                    hiddenIndex = i;
                    return;
                }
            }
        }
        hiddenIndex = -1;
    }

    @Override
    public final MenuEntry getItem(int i) {
        MenuHolder menu = this.menu;
        MenuModel menuBuilder = menu.menuBuilder;
        menuBuilder.refreshItems();
        ArrayList arrayList = menuBuilder.visibleItems;
        menu.getClass();
        int i2 = this.hiddenIndex;
        // Positions at or after the hidden one shift up by one: with visible items A, B, C, D and
        // C hidden at 2, positions 0, 1, 2 return A, B, D.
        if (i2 >= 0 && i >= i2) {
            i = i + 1;
        }
        return (MenuEntry) arrayList.get(i);
    }

    @Override
    public final int getCount() {
        MenuHolder menu = this.menu;
        MenuModel menuBuilder = menu.menuBuilder;
        menuBuilder.refreshItems();
        int size = menuBuilder.visibleItems.size();
        menu.getClass();
        // One fewer than the visible count when an item is hidden, so four visible items with one
        // hidden give 3.
        return hiddenIndex < 0 ? size : size - 1;
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // A recycled view is reused as is; otherwise the menu item layout is inflated against
            // the parent without attaching to it.
            view = menu.inflater.inflate(R.layout.abc_list_menu_item_layout, viewGroup, false);
        }
        ((MenuItemView) view).initialize(getItem(i));
        return view;
    }

    @Override
    public final void notifyDataSetChanged() {
        // Recomputed first so the counts observers read after the notification already leave out
        // the current expanded item.
        updateHiddenIndex();
        super.notifyDataSetChanged();
    }
}
