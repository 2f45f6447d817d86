/*
 * Drop-down list popup for a spinner view, anchored to it, modal and focusable. showWithLayout
 * sizes and offsets the list through updateDropDownWidth, shows it, then selects and checks the
 * spinner's current item. On a first show it adds a global layout listener to the spinner's view
 * tree and hands that listener to the dismiss listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.fennoro.datingapp.R;

public final class SpinnerPopup extends ListPopupWindow implements ShowableListMenu {
    public final SpinnerView spinner;
    public final Rect tempPadding = new Rect();
    public DropdownAdapter adapter;
    public CharSequence hintText;
    public int horizontalOffset;

    public SpinnerPopup(SpinnerView spinner, Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.spinnerStyle, 0);
        this.spinner = spinner;
        anchorView = spinner;
        this.modal = true;
        popupWindow.setFocusable(true);
        itemClickListener = new DropdownItemClickListener(this, 0);
    }

    @Override public final CharSequence getHint() {
        return hintText;
    }

    @Override public final void setHint(CharSequence hint) {
        hintText = hint;
    }

    @Override public final void setHorizontalOffset(int offset) {
        horizontalOffset = offset;
    }

    @Override public final void showWithLayout(final int textDir, final int textAlignment) {
        // Read before show() so the layout and dismiss listeners are added only when the popup
        // goes from hidden to shown.
        boolean wasShowing = popupWindow.isShowing();
        updateDropDownWidth();
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        show();
        DropDownListView listView = this.dropDownList;
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setTextDirection(textDir);
        listView.setTextAlignment(textAlignment);
        int position = spinner.getSelectedItemPosition();
        DropDownListView popupListView = dropDownList;

        // Selection is applied only if the popup actually showed with a list; checking needs a
        // choice mode other than none.
        if (popupWindow.isShowing() && popupListView != null) {
            popupListView.setListSelectionHidden(false);
            popupListView.setSelection(position);
            if (popupListView.getChoiceMode() != ListView.CHOICE_MODE_NONE) {
                popupListView.setItemChecked(position, true);
            }
        }

        if (!wasShowing) {
            final ViewTreeObserver vto = spinner.getViewTreeObserver();
            if (vto != null) {
                PopupLayoutListener layoutListener = new PopupLayoutListener(this, 1);
                vto.addOnGlobalLayoutListener(layoutListener);
                popupWindow.setOnDismissListener(new PopupDismissListener(this, layoutListener));
            }
        }
    }

    // ListPopupWindow
    @Override public final void setAdapter(final ListAdapter adapter) {
        super.setAdapter(adapter);
        // The cast requires a DropdownAdapter; any other adapter throws after the superclass has
        // already taken it.
        this.adapter = (DropdownAdapter) adapter;
    }

    public final void updateDropDownWidth() {
        final PopupWindow popupWindow = this.popupWindow;
        final Drawable background = popupWindow.getBackground();
        int extraInset = 0;
        // Reuses the spinner's scratch Rect; with no background the left and right padding are
        // zeroed.
        Rect padding = spinner.tempPadding;
        if (background != null) {
            background.getPadding(padding);
            // In RTL the background's right padding is added and in LTR its left padding
            // subtracted, so the background inset extends past the spinner edge.
            extraInset = spinner.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                    ? padding.right : -padding.left;
        } else {
            padding.right = 0;
            padding.left = 0;
        }
        final int leftInset = spinner.getPaddingLeft();
        final int rightInset = spinner.getPaddingRight();
        final int parentWidth = spinner.getWidth();
        int width;
        // WRAP_CONTENT caps the measured item width at screen width minus background padding, but
        // never below the spinner's inner width: content 600, screen 1080, padding 16 and 16,
        // spinner 400 with 20 and 20 gives max(min(600, 1048), 360) = 600.
        if (spinner.layoutWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
            int contentWidth = spinner.measureContentWidth(adapter, popupWindow.getBackground());
            int contentWidthLimit = spinner.getContext().getResources()
                    .getDisplayMetrics().widthPixels - padding.left - padding.right;
            contentWidth = Math.min(contentWidth, contentWidthLimit);
            width = Math.max(contentWidth, (parentWidth - leftInset - rightInset));

        } else if (spinner.layoutWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
            width = parentWidth - leftInset - rightInset;
        } else {
            // Any explicit layout width is used as the pixel width.
            width = spinner.layoutWidth;
        }
        setDropDownWidth(width);

        boolean layoutRTL = spinner.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // RTL aligns the popup's right edge: spinner 400, right padding 20, drop-down 300, offset
        // 0 and inset 16 give 400 - 20 - 300 - 0 + 16 = 96.
        dropDownHorizontalOffset = layoutRTL
                ? parentWidth - rightInset - dropDownWidth - horizontalOffset + extraInset
                : leftInset + horizontalOffset + extraInset;
    }
}
