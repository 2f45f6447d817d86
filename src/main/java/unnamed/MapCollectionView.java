/*
 * Collection view over one of four backing objects, chosen by kind, that passes reads, iteration
 * and removal to that object. Kind 3, set by the AbstractMap constructor, presents the map's
 * values: contains uses containsValue, iteration wraps the entry iterator in
 * MapEntryTransformIterator, and removal first tries AbstractCollection's iterator-based path
 * before falling back to removing matching keys. Kind 0 treats elements as Map.Entry pairs that
 * are checked and removed against y1. Kinds 1 and 2 pass calls to g1 and ij0 and rely on inherited
 * methods for the rest.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class MapCollectionView extends AbstractCollection {
    /**
     * Cast to y1, g1, ij0 or AbstractMap according to kind; a mismatched pair fails with
     * ClassCastException on first use.
     */
    public final Object source;
    public final int kind;

    public MapCollectionView(AbstractMap abstractMap) {
        this.kind = 3;
        this.source = abstractMap;
    }

    @Override
    public final void clear() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                ((y1)obj).clear();
                break;
            case 1:
                ((g1)obj).clear();
                break;
            case 2:
                ((ij0)obj).clear();
                break;
            default:
                ((AbstractMap)obj).clear();
                break;
        }
    }

    @Override
    public boolean contains(Object obj) {
        int i = this.kind;
        Object obj2 = this.source;
        switch (i) {
            
            case 1:
                return ((g1)obj2).c(obj);
            case 2:
                // Kind 2 falls back to a linear scan through iterator().
                return super.contains((Object)obj);
            case 0:
                // Kind 0 accepts only Map.Entry elements. It reports true when the collection that
                // y1.b() holds for the entry's key contains the entry's value; a key with no
                // collection gives false.
                if(!(obj instanceof Map.Entry)) return false;
                Map.Entry entry = (Map.Entry)obj;
                y1 y1Var = (y1)obj2;
                Object key = entry.getKey();
                Object value = entry.getValue();
                Collection collection = (Collection)y1Var.b().get(key);
                return collection != null && collection.contains(value);
            default:
                return ((AbstractMap)obj2).containsValue(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        int i;
        i = this.kind;
        switch (i) {
            case 2:
                // Kinds 0 to 2 use the inherited test, which compares size() with zero.
                return super.isEmpty();
            case 0:
                return super.isEmpty();
            case 1:
                return super.isEmpty();
        }
        return ((AbstractMap)this.source).isEmpty();
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        int i2 = 0;
        int i3 = 1;
        Iterator mapEntryTransformIterator = null;
        Object obj = this.source;
        switch (i) {
            case 1:
                g1 g1Var = (g1)obj;
                return new h1(g1Var, i2);
            case 2:
                ij0 ij0Var = (ij0)obj;
                Map map = ij0Var.c();
                // Kind 2 iterates the values of ij0.c() when that returns a map; otherwise it uses
                // an fj0 built with code 2.
                if (map != null) return map.values().iterator();
                return new fj0(ij0Var, 2);
            case 0:
                y1 y1Var = (y1)obj;
                // Kind 0 takes its iterator from y1.h().
                return y1Var.h();
            default:
                Iterator iterator = ((AbstractMap)obj).entrySet().iterator();
                mapEntryTransformIterator = new MapEntryTransformIterator(iterator, i3);
                return mapEntryTransformIterator;
        }
    }

    @Override
    public boolean remove(Object obj) {
        int i = this.kind;
        Object obj2 = this.source;
        switch (i) {
            case 0:
                if(!(obj instanceof Map.Entry)) return false;
                Map.Entry entry = (Map.Entry)obj;
                y1 y1Var = (y1)obj2;
                return y1Var.remove(entry.getKey(), entry.getValue());
            case 3:
                AbstractMap abstractMap = (AbstractMap)obj2;
                // AbstractCollection.remove finds the element through iterator() and calls that
                // iterator's remove. If this throws UnsupportedOperationException, the loop below
                // scans the entries and deletes the first key whose value CollectionUtils.y
                // matches with obj, so only one of several equal values is removed.
                try {
                    return super.remove(obj);
                } catch (UnsupportedOperationException unsupportedOperationException) {
                    Iterator iterator = abstractMap.entrySet().iterator();
                    while (true) {
                        if(!iterator.hasNext()) return false;
                        Map.Entry entry2 = (Map.Entry)iterator.next();
                        if(!CollectionUtils.y(obj, entry2.getValue())) continue;
                        abstractMap.remove(entry2.getKey());
                        return true;
                    }
                }
            default:
                return super.remove(obj);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                return super.removeAll(collection);
            case 3:
                AbstractMap abstractMap = (AbstractMap)obj;
                try {
                    collection.getClass();
                    // A null collection throws before anything changes. On
                    // UnsupportedOperationException from the inherited path, the keys whose values
                    // appear in collection are gathered first and then removed through keySet in
                    // one call, so the map is not changed while its entry iterator is open.
                    return super.removeAll((Collection)collection);
                } catch (UnsupportedOperationException unsupportedOperationException) {
                    HashSet hashSet = new HashSet();
                    Iterator iterator = abstractMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry)iterator.next();
                        if(!collection.contains(entry.getValue())) continue;
                        hashSet.add((Object)entry.getKey());
                    }
                    return abstractMap.keySet().removeAll((Collection)hashSet);
                }
        }
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                return super.retainAll(collection);
            case 3:
                AbstractMap abstractMap = (AbstractMap)obj;
                try {
                    collection.getClass();
                    // Uses the same fallback as removeAll, except that the gathered keys are kept
                    // and keySet().retainAll drops every other entry. For example, map {a=1, b=2}
                    // with collection [1] keeps only a.
                    return super.retainAll((Collection)collection);
                } catch (UnsupportedOperationException unsupportedOperationException) {
                    HashSet hashSet = new HashSet();
                    Iterator iterator = abstractMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry)iterator.next();
                        if(!collection.contains(entry.getValue())) continue;
                        hashSet.add((Object)entry.getKey());
                    }
                    return abstractMap.keySet().retainAll((Collection)hashSet);
                }
        }
        return super.retainAll(collection);
    }

    @Override
    public final int size() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 1:
                g1 g1Var = (g1)obj;
                // Kind 1 reads the count directly from field g of g1.
                return g1Var.g;
            case 2:
                ij0 ij0Var = (ij0)obj;
                return ij0Var.size();
            case 0:
                y1 y1Var = (y1)obj;
                return y1Var.size();
        }
        return ((AbstractMap)obj).size();
    }

    /**
     * Any kind outside 0 to 2 acts as kind 3 in clear, contains, isEmpty, iterator and size. In
     * remove, removeAll and retainAll, only kind 3 itself gets the map-specific fallback.
     */
    public MapCollectionView(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }
}
