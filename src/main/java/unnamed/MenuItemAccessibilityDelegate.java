/*
 * Press-and-hold handler for two kinds of menu views, chosen by the constructor. Mode 0 wraps an
 * ActionMenuItemView and works through its popup callback. Mode 1 wraps an overflow button and
 * works through its presenter's overflow popup. getPopup, onLongPressTriggered and dismissPopup
 * each switch on mode.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class MenuItemAccessibilityDelegate
        extends PressAndHoldTouchListener {
    public final int mode;
    public final View view2;

    /**
     * In mode 0 the same view is both the touch anchor given to super and the view the callbacks
     * read.
     */
    public MenuItemAccessibilityDelegate(ActionMenuItemView view) {
        super(view);
        this.mode = 0;
        this.view2 = view;
    }

    @Override
    public ShowablePopup getPopup() {
        int i = this.mode;
        View view = this.view2;
        switch (i) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) view;
                // Mode 0 returns null when the view has no callback or its presenter holds no
                // actionButtonPopup; a callback that is not a PresenterPopupCallback fails the
                // cast.
                MenuItemPopupCallback popupCallback = actionMenuItemView.i;
                if (popupCallback == null) {
                    return null;
                }
                PopupController popupController =
                        ((PresenterPopupCallback) popupCallback).presenter.actionButtonPopup;
                if (popupController != null) {
                    return popupController.getPopup();
                }
                return null;
            default:
                PopupController popupController2 =
                        ((OverflowMenuButton) view).presenter.overflowPopup;
                if (popupController2 != null) {
                    return popupController2.getPopup();
                }
                return null;
        }
    }

    @Override
    public boolean onLongPressTriggered() {
        int i = this.mode;
        View view = this.view2;
        switch (i) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) view;
                MenuItemInvoker invoker = actionMenuItemView.g;
                // Succeeds only when an invoker exists, its invoke returns true, and getPopup then
                // finds a popup that is showing; each failed step returns false.
                if (invoker == null || !invoker.invoke(actionMenuItemView.d)) {
                    return false;
                }
                ShowablePopup popup = getPopup();
                if (popup == null) {
                    return false;
                }
                if (!popup.isShowing()) {
                    return false;
                }
                return true;
            default:
                // Mode 1 always opens the overflow and reports the press as handled.
                OverflowMenuPresenter presenter = ((OverflowMenuButton) view).presenter;
                presenter.showOverflow();
                return true;
        }
    }

    @Override
    public boolean dismissPopup() {
        int i = this.mode;
        View view = this.view2;
        switch (i) {
            case 1:
                OverflowMenuPresenter presenter = ((OverflowMenuButton) view).presenter;
                // Hides the overflow only when no open is pending; with one pending it returns
                // false and leaves the overflow alone.
                if (presenter.pendingOpen == null) {
                    presenter.hideOverflow();
                    return true;
                }
                return false;
            default:
                return super.dismissPopup();
        }
    }

    /**
     * Mode 1 gives anchorButton to the touch handling but keeps button for the presenter lookups,
     * so the two may be different views.
     */
    public MenuItemAccessibilityDelegate(OverflowMenuButton button, OverflowMenuButton anchorButton) {
        super(anchorButton);
        this.mode = 1;
        this.view2 = button;
    }
}
