package unnamed;

/** A doubly linked list, from its head node. */
public class NodeList {
    public ListNode head;
}
