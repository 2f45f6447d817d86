/*
 * Forwards drag-and-drop events down a tree of nodes and keeps in child the descendant target that
 * is currently under the drag. dispatchDragMoved picks that target: it keeps the current one while
 * its hit test passes, and otherwise searches the attached descendants. As the target changes, it
 * sends the target enter, move and exit calls. Drop, enter, exit and end calls are relayed to
 * whatever child is stored, and that child is cleared on exit and on detach, so the next move
 * starts a fresh search.
 */
package unnamed;

import android.view.DragEvent;

public final class DragAndDropNode extends ModifierNodeBase implements DragAndDropTarget {
    /**
     * Descendant that is receiving the drag; null when nothing is under the pointer, or after exit
     * or detach.
     */
    public DragAndDropNode child;

    @Override
    public final Object getTraverseKey() {
        return TraverseKeys.dragAndDrop;
    }

    public final boolean dispatchDrop(ObjectWrapper dragAction) {
        DragAndDropNode dragAndDropNode = this.child;
        if (dragAndDropNode == null) {
            // With no target under the drag, the drop is reported as not accepted.
            return false;
        }
        return dragAndDropNode.dispatchDrop(dragAction);
    }

    public final void dispatchEntered(ObjectWrapper dragAction) {
        DragAndDropNode dragAndDropNode = this.child;
        if (dragAndDropNode != null) {
            dragAndDropNode.dispatchEntered(dragAction);
        }
    }

    public final void dispatchExited(ObjectWrapper dragAction) {
        DragAndDropNode dragAndDropNode = this.child;
        if (dragAndDropNode != null) {
            dragAndDropNode.dispatchExited(dragAction);
        }
        // Cleared after forwarding, so a later drag reaches a target through a new search rather
        // than reusing the old one.
        this.child = null;
    }

    @Override
    public final void onDetach() {
        this.child = null;
    }

    // Keeps the current child while the drag stays inside it, otherwise searches the descendants.
    public final void dispatchDragMoved(ObjectWrapper dragAction) {
        DragAndDropNode dragAndDropNode2 = this.child;
        DragAndDropNode dragAndDropNode;
        found: {
            if (dragAndDropNode2 != null) {
                DragEvent event = (DragEvent) dragAction.value;
                // Hit-tests the previous child at the event's x and y; if the drag is still inside
                // it, the descendant search is skipped.
                if (CollectionUtils.hitTest(dragAndDropNode2, OffsetFactory.offset(event.getX(), event.getY()))) {
                    dragAndDropNode = dragAndDropNode2;
                    break found;
                }
            }
            DragAndDropTarget match;
            // A detached node has no descendants to search, so the result is no target.
            if (!getNode().isAttached()) {
                match = null;
            } else {
                ClaimResultHolder claimResultHolderDfs = new ClaimResultHolder();
                // The visitor writes the matching descendant into the holder, and its value is
                // read back as the new target.
                TraverseUtils.traverseDescendants(this, new DescendantVisitor(claimResultHolderDfs, this, dragAction, 7));
                match = (DragAndDropTarget) claimResultHolderDfs.value;
            }
            dragAndDropNode = (DragAndDropNode) match;
        }
        // Four transitions: a new target with none before gets enter and then move; a lost target
        // gets exit; on a switch the new target is entered and moved before the old one is exited;
        // an unchanged target just gets move.
        if (dragAndDropNode != null && dragAndDropNode2 == null) {
            dragAndDropNode.dispatchEntered(dragAction);
            dragAndDropNode.dispatchDragMoved(dragAction);
        } else if (dragAndDropNode == null && dragAndDropNode2 != null) {
            dragAndDropNode2.dispatchExited(dragAction);
        } else if (!ObjectUtils.areEqual(dragAndDropNode, dragAndDropNode2)) {
            if (dragAndDropNode != null) {
                dragAndDropNode.dispatchEntered(dragAction);
                dragAndDropNode.dispatchDragMoved(dragAction);
            }
            if (dragAndDropNode2 != null) {
                dragAndDropNode2.dispatchExited(dragAction);
            }
        } else if (dragAndDropNode != null) {
            dragAndDropNode.dispatchDragMoved(dragAction);
        }
        this.child = dragAndDropNode;
    }

    public final void dispatchEnded(ObjectWrapper dragAction) {
        DragAndDropNode dragAndDropNode = this.child;
        if (dragAndDropNode != null) {
            dragAndDropNode.dispatchEnded(dragAction);
        }
    }
}
