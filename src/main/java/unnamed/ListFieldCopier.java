/*
 * Handles list fields addressed by a raw offset j inside an object. It reads through
 * UnsafeAccess.memory and writes back with UnsafeAccess.putObject, and isMutable marks whether a
 * list may be changed in place.
 */
package unnamed;

import java.util.List;

public final class ListFieldCopier extends ListSchemaBase {
    @Override
    public final void makeImmutableListAt(long j, Object obj) {
        ProtoList list = (ProtoList) UnsafeAccess.memory.getObject(j, obj);

        ((ProtoListBase) list).isMutable = false;
    }


    @Override
    public final void mergeListsAt(long j, Object obj, Object obj2) {
        FieldMemory memory = UnsafeAccess.memory;
        ProtoList list = (ProtoList) memory.getObject(j, obj);
        ProtoList other = (ProtoList) memory.getObject(j, obj2);
        int size = list.size();
        int otherSize = other.size();
        // If both lists are non-empty, other is appended, into a copy sized for both when list is
        // frozen. If only other is non-empty, other itself is stored and shared. Otherwise list
        // stays.
        if (size > 0 && otherSize > 0) {
            if (!((ProtoListBase) list).isMutable) {
                list = list.mutableCopyWithCapacity(otherSize + size);
            }
            list.addAll(other);
        }
        if (size > 0) {
            other = list;
        }
        UnsafeAccess.putObject(j, obj, other);
    }


    @Override
    public final List mutableListAt(long j, Object obj) {
        ProtoList list = (ProtoList) UnsafeAccess.memory.getObject(j, obj);
        if (!((ProtoListBase) list).isMutable) {
            int size = list.size();
            // An empty list gets capacity 10 and others double, so size 4 gives 8. The copy is
            // stored so that later calls get it directly.
            ProtoList copy = list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
            UnsafeAccess.putObject(j, obj, copy);
            return copy;
        }
        return list;
    }
}
