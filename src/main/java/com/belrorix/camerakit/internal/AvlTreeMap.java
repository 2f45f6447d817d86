/*
 * Sorted map stored as an AVL-balanced binary tree, with every node also threaded through a
 * circular doubly linked list anchored at a header node. get, put, containsKey and remove all go
 * through findOrCreateNode. An insertion rebalances upward from the new leaf. A removal unlinks
 * the node, splices its children or an in-order neighbour into its place, and then rebalances
 * upward. rotateLeft and rotateRight relink nodes and recompute heights, with replaceChild
 * redirecting either the parent link or root. Null keys are rejected by put and treated as absent
 * by lookups.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Comparator;
import java.util.Set;

import unnamed.Errors;
import unnamed.NullErrors;

public final class AvlTreeMap extends AbstractMap implements Serializable {
    /**
     * Fixed at true, so every invariant check guarded by !assertionsOff is skipped.
     */
    private static final boolean assertionsOff;
    /**
     * findOrCreateNode checks for this comparator by identity to decide whether to cast keys to
     * Comparable.
     */
    public static final NaturalOrderComparator NATURAL_ORDER;
    public final Comparator comparator;
    public EntrySet entrySet;
    /**
     * clear resets both of the header's links to the header itself, which marks the list empty.
     */
    public final AvlNode header;
    public KeySetView keySet;
    public AvlNode root;
    public int size;
    /**
     * Increases on each insertion, removal and clear, but not when put only replaces the value of
     * an existing key.
     */
    public int modCount;

    static {
        assertionsOff = true;
        NATURAL_ORDER = new NaturalOrderComparator();
    }

    @Override
    public Object put(Object key, Object value) {
        if (key != null) {
            // With create true the call returns either the existing node for an equal key or a
            // newly linked node, so the earlier value is returned and overwritten in place.
            AvlNode created = findOrCreateNode(key, true);
            Object result = ((AvlNode) created).value;
            ((AvlNode) created).value = value;
            return result;
        }
        NullErrors.nullArgument("key == null");
        return null;
    }

    public AvlTreeMap() {
        super();

        this.comparator = NATURAL_ORDER;
        this.size = 0;
        this.modCount = 0;
        this.header = new AvlNode();
    }

    @Override
    public void clear() {
        // Dropping the root discards the whole tree, and resetting the header links empties the
        // list, so nodes need not be unlinked one by one.
        this.root = null;
        this.size = 0;
        this.modCount++;

        AvlNode header = this.header;
        header.next = header.prev = header;
    }

    @Override
    public boolean containsKey(Object key) {
        AvlNode node = null;
        if (key != null) {
            try {
                node = findOrCreateNode(key, false);
            } catch (ClassCastException e) {
                // a key that cannot be compared is treated as absent
            }
        }
        return node != null;
    }

    @Override
    public Set entrySet() {
        EntrySet result = this.entrySet;
        // The view is created on first request and cached for later calls.
        return (result != null ? result : (this.entrySet = new EntrySet(this)));
    }

    @Override
    public Object get(Object key) {
        AvlNode node;
        if (key != null) {
            try {
                node = findOrCreateNode(key, false);
            } catch (ClassCastException e) {
                node = null;
            }
        } else {
            node = null;
        }
        return (node != null ? node.value : null);
    }

    @Override
    public Set keySet() {
        KeySetView result = this.keySet;
        return (result != null ? result : (this.keySet = new KeySetView(this)));
    }

    @Override
    public Object remove(Object key) {
        AvlNode node;
        if (key != null) {
            try {
                node = findOrCreateNode(key, false);
            } catch (ClassCastException e) {
                node = null;
            }
        } else {
            node = null;
        }
        if (node != null) {
            // Passing true removes the node from the header list as well as the tree.
            removeInternal(node, true);
        }

        // The detached node still carries its value, which becomes the return value.
        return (node != null ? node.value : null);
    }

    @Override
    public int size() {
        return this.size;
    }

    /**
     * unlink controls whether the node is also cut out of the header list; the two-child case
     * passes false for the neighbour it relocates, because that node stays in the map.
     */
    public void removeInternal(AvlNode node, boolean unlink) {
        if (unlink) {
            AvlNode nodePrev = node.prev;
            nodePrev.next = node.next;
            node.next.prev = nodePrev;
        }

        AvlNode left = node.left;
        AvlNode right = node.right;
        AvlNode originalParent = node.parent;
        AvlNode child;
        // With two children the node is replaced by its in-order neighbour from the taller
        // subtree: the rightmost node on the left or the leftmost on the right. For example, left
        // height 3 and right height 2 picks the largest key in the left subtree.
        if (left != null && right != null) {
            AvlNode adjacent;
            if (left.height > right.height) {
                for (adjacent = left, left = left.right; left != null; left = left.right) {
                    adjacent = left;
                }
            } else {
                for (adjacent = right, right = right.left; right != null; right = right.left) {
                    adjacent = right;
                }
            }

            // This recursive call detaches the neighbour, rebalances from the neighbour's old
            // parent, and performs the only size decrement and modCount bump for this removal.
            removeInternal(adjacent, false);
            int leftHeight = 0;
            // Children are read again because the recursive removal may have rotated nodes under
            // this one.
            left = node.left;
            if (left != null) {
                leftHeight = left.height;
                adjacent.left = left;
                left.parent = adjacent;
                node.left = null;
            }

            int rightHeight = 0;
            right = node.right;
            if (right != null) {
                rightHeight = right.height;
                adjacent.right = right;
                right.parent = adjacent;
                node.right = null;
            }

            adjacent.height = Math.max(leftHeight, rightHeight) + 1;
            this.replaceChild(node, adjacent);
            // Returns early because the recursive call already updated size and modCount.
            return;
        } else if (left != null) {
            child = node.left;
            this.replaceChild(node, child);
            node.left = null;
        } else if (right != null) {
            child = node.right;
            this.replaceChild(node, child);
            node.right = null;
        } else {
            this.replaceChild(node, (AvlNode) null);
        }

        // Rebalancing starts at the removed node's former parent, the lowest node whose subtree
        // lost height.
        this.rebalance(originalParent, false);
        --this.size;
        ++this.modCount;
    }

    /**
     * Walks down from the root comparing keys and returns the node with an equal key. Otherwise it
     * returns null when create is false, or attaches a new leaf where the walk stopped, using the
     * last comparison to pick the left or right side.
     */
    public AvlNode findOrCreateNode(Object key, boolean create) {
        Comparator comparator = this.comparator;
        AvlNode nodeToSearch = this.root;
        AvlNode parent = null;
        int comparison = 0;

        if (nodeToSearch != null) {
            // Under natural order the key is cast here, so a key that is not Comparable throws
            // ClassCastException on a non-empty tree; get, containsKey and remove catch this and
            // treat the key as absent.
            Comparable comparableKey = (comparator == NATURAL_ORDER) ? (Comparable) key : null;

            while (true) {
                AvlNode child;
                if (comparableKey != null) {
                    comparison = comparableKey.compareTo(nodeToSearch.key);
                } else {
                    comparison = comparator.compare(key, nodeToSearch.key);
                }

                if (comparison == 0) {
                    return nodeToSearch;
                }

                if (comparison < 0) {
                    child = nodeToSearch.left;
                } else {
                    child = nodeToSearch.right;
                }

                if (child == null) {
                    parent = nodeToSearch;
                    break;
                }

                nodeToSearch = child;
            }
        }

        if (!create) {
            return null;
        }

        AvlNode header = this.header;
        AvlNode newNode;
        // An empty tree runs no comparison, so without the check below a non-comparable key would
        // become the root without error.
        if (parent == null) {
            // Check that the binary tree being used has a valid comparator.
            if (comparator == NATURAL_ORDER && !(key instanceof Comparable)) {
                throw new ClassCastException(key.getClass().getName() + " is not Comparable");
            }

            // The new node receives the header and the header's current prev as its list
            // neighbours.
            newNode = new AvlNode(parent, key, header, header.prev);
            this.root = newNode;
        } else {
            newNode = new AvlNode(parent, key, header, header.prev);
            if (comparison < 0) {
                parent.left = newNode;
            } else {
                parent.right = newNode;
            }

            // Only the path from the new leaf's parent up to the root can have changed height.
            this.rebalance(parent, true);
        }

        ++this.size;
        ++this.modCount;
        return newNode;
    }

    /**
     * Lifts the right child into avlNode's place: the child's left subtree becomes avlNode's right
     * subtree, and avlNode becomes the child's left child. avlNode's height is recomputed first
     * because it now sits below the child.
     */
    public void rotateLeft(AvlNode avlNode) {
        AvlNode left = avlNode.left;
        AvlNode right = avlNode.right;
        AvlNode rightLeft = right.left;
        AvlNode rightRight = right.right;
        avlNode.right = rightLeft;
        if (rightLeft != null) {
            rightLeft.parent = avlNode;
        }

        this.replaceChild(avlNode, right);
        right.left = avlNode;
        avlNode.parent = right;
        int leftHeight = 0;
        if (left != null) {
            leftHeight = left.height;
        }

        int rightLeftHeight = 0;
        if (rightLeft != null) {
            rightLeftHeight = rightLeft.height;
        }

        avlNode.height = Math.max(leftHeight, rightLeftHeight) + 1;

        int rightRightHeight = 0;
        if (rightRight != null) {
            rightRightHeight = rightRight.height;
        }

        right.height = Math.max(avlNode.height, rightRightHeight) + 1;
    }

    /**
     * Climbs from the given node toward the root, updating heights and rotating where subtree
     * heights differ by 2. After an insertion, a rotation or an evened node means the subtree
     * regained its old height, so the walk stops. After a removal, equal subtrees mean the height
     * dropped and the walk continues, while a difference of 1 means the height held and it stops.
     */
    public void rebalance(AvlNode unbalanced, boolean insert) {
        for (AvlNode node = unbalanced; node != null; node = node.parent) {
            AvlNode left = node.left;
            AvlNode right = node.right;
            int leftHeight = 0;
            if (left != null) {
                leftHeight = left.height;
            }

            int rightHeight = 0;
            if (right != null) {
                rightHeight = right.height;
            }

            int rightLeftHeight;
            AvlNode rightLeft;
            int rightRightHeight;
            AvlNode rightRight;
            int leftRightHeight;
            AvlNode leftRight;
            AvlNode leftLeft;

            int delta = leftHeight - rightHeight;
            if (delta == -2) {
                // Determine balance when adding node to right subtree
                rightLeft = right.left;
                rightRight = right.right;
                rightRightHeight = 0;
                if (rightRight != null) {
                    rightRightHeight = rightRight.height;
                }

                rightLeftHeight = 0;
                if (rightLeft != null) {
                    rightLeftHeight = rightLeft.height;
                }

                int rightDelta = rightLeftHeight - rightRightHeight;
                // A right child leaning right (rightDelta -1), or level after a removal, needs one
                // left rotation; one leaning left needs a right rotation of the child first. E.g.
                // left height 0, right height 2, right child having only a left child: rightDelta
                // 1, so a double rotation.
                if (rightDelta == -1 || (rightDelta == 0 && !insert)) {
                    rotateLeft(node);
                } else {
                    if (!assertionsOff && rightDelta != 1) {
                        Errors.assertionFailed();
                        return;
                    }

                    this.rotateRight(right);
                    this.rotateLeft(node);
                }

                // After an insertion one single or double rotation restores the subtree's previous
                // height, so nothing above it changes.
                if (insert) {
                    return;
                }
            } else if (delta == 2) {
                // Determine balance when adding node to left subtree
                leftLeft = left.left;
                leftRight = left.right;
                leftRightHeight = 0;
                if (leftRight != null) {
                    leftRightHeight = leftRight.height;
                }

                int leftLeftHeight = 0;
                if (leftLeft != null) {
                    leftLeftHeight = leftLeft.height;
                }

                int leftDelta = leftLeftHeight - leftRightHeight;
                // Mirror of the right-heavy case: a left child leaning left, or level after a
                // removal, needs one right rotation, and one leaning right needs a left rotation
                // of the child first.
                if (leftDelta == 1 || (leftDelta == 0 && !insert)) {
                    this.rotateRight(node);
                } else {
                    if (!assertionsOff && leftDelta != -1) {
                        Errors.assertionFailed();
                        return;
                    }

                    this.rotateLeft(left);
                    this.rotateRight(node);
                }

                if (insert) {
                    return;
                }
            } else if (delta == 0) {
                // Equal subtrees after an insertion mean the new node evened this subtree without
                // raising its height.
                node.height = leftHeight + 1;
                if (insert) {
                    return;
                }
            } else {
                if (!assertionsOff && delta != -1 && delta != 1) {
                    Errors.assertionFailed();
                    return;
                }

                // A difference of 1 after an insertion means this subtree grew, so the walk goes
                // on; after a removal the height held, so it stops.
                node.height = Math.max(leftHeight, rightHeight) + 1;
                if (!insert) {
                    return;
                }
            }
        }

    }

    /**
     * Mirror of rotateLeft: lifts the left child into this node's place and recomputes heights,
     * the lowered node first.
     */
    public void rotateRight(AvlNode unbalanced) {
        AvlNode left = unbalanced.left;
        AvlNode right = unbalanced.right;
        AvlNode leftLeft = left.left;
        AvlNode leftRight = left.right;
        unbalanced.left = leftRight;
        if (leftRight != null) {
            leftRight.parent = unbalanced;
        }

        this.replaceChild(unbalanced, left);
        left.right = unbalanced;
        unbalanced.parent = left;
        int rightHeight = 0;
        if (right != null) {
            rightHeight = right.height;
        }

        int leftRightHeight = 0;
        if (leftRight != null) {
            leftRightHeight = leftRight.height;
        }

        unbalanced.height = Math.max(rightHeight, leftRightHeight) + 1;

        int leftLeftHeight = 0;
        if (leftLeft != null) {
            leftLeftHeight = leftLeft.height;
        }

        left.height = Math.max(unbalanced.height, leftLeftHeight) + 1;
    }

    /**
     * Redirects existingNode's parent, or root when there is no parent, to the replacement, which
     * may be null to delete a leaf. existingNode's parent link is cleared, but its child links are
     * left unchanged.
     */
    public void replaceChild(AvlNode existingNode, AvlNode replacementNode) {
        AvlNode parent = existingNode.parent;
        existingNode.parent = null;
        if (replacementNode != null) {
            replacementNode.parent = parent;
        }

        if (parent != null) {
            if (parent.left == existingNode) {
                parent.left = replacementNode;
            } else {
                if (!assertionsOff && parent.right != existingNode) {
                    Errors.assertionFailed();
                    return;
                }

                parent.right = replacementNode;
            }
        } else {
            this.root = replacementNode;
        }

    }

}
