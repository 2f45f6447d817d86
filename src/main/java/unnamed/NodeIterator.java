/*
 * Walks a NodeList forward from its head, and as a removal listener moves its cursor back to the
 * previous node when the current node is removed, so the following next continues from the right
 * place.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends NodeRemovalListener implements Iterator {
    public final NodeList list;
    public boolean atHead;
    public ListNode current;

    public NodeIterator(NodeList nodelist) {
        this.list = nodelist;
        this.atHead = true;
    }

    @Override
    public void onRemoved(ListNode node) {
        if (node == this.current) {
            ListNode listnode1 = this.current.previous;
            this.current = listnode1;
            // Removing the first node leaves no previous node, so the cursor returns to head mode
            // and restarts from the list's head.
            this.atHead = listnode1 == null;
        }
    }

    @Override
    public boolean hasNext() {
        if(this.atHead) {
            if (this.list.head == null) {
                return false;
            }
        } else {
            ListNode listnode = this.current;
            if (listnode == null || listnode.next == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object next() {
        // next does not check hasNext and returns null once the cursor runs past the end.
        if(this.atHead) {
            this.atHead = false;
            this.current = this.list.head;
        } else {
            ListNode listnode = this.current;
            this.current = listnode == null ? null : listnode.next;
        }
        return this.current;
    }
}
