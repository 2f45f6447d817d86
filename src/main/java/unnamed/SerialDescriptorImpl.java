/*
 * Describes a serializable class by its name and a fixed count of elements. addElement fills in
 * each element's name and optional flag, one index at a time starting from 0. Name lookup works
 * only after the last element is added, because that call builds the name-to-index map. Child
 * serializers, type parameter descriptors and the hash code are lazy values computed on first use;
 * equals, getElementAt and hashCode read them, so those calls trigger the computation.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SerialDescriptorImpl implements TypeDescriptor, NamesProvider {

    public final String serialName;

    public final SerializerWithParams generatedSerializer;

    public final int elementsCount;

    /**
     * Starts at -1 before any element is added, so the first addElement writes index 0.
     */
    public int lastAddedIndex;

    public final String[] names;

    public final List[] elementAnnotations;

    public final boolean[] elementsOptionality;

    /**
     * Stays empty until addElement fills the last slot, then becomes a HashMap from each name to
     * its index.
     */
    public Map indices;

    public final LazyValue childSerializers;

    public final LazyValue typeParameterDescriptors;

    public final LazyValue hashCodeValue;

    public SerialDescriptorImpl(String serialName, SerializerWithParams generatedSerializer, int elementsCount) {
        this.serialName = serialName;
        this.generatedSerializer = generatedSerializer;
        this.elementsCount = elementsCount;
        this.lastAddedIndex = -1;
        String[] strArr = new String[elementsCount];
        for (int i2 = 0; i2 < elementsCount; i2++) {
            // Placeholder names until addElement replaces them.
            strArr[i2] = "[UNINITIALIZED]";
        }
        this.names = strArr;
        int i3 = this.elementsCount;
        this.elementAnnotations = new List[i3];
        this.elementsOptionality = new boolean[i3];
        this.indices = EmptyMap.INSTANCE;
        ThreadSafetyMode mode = ThreadSafetyMode.PUBLICATION;
        this.childSerializers = Utils.createDispatcher(mode, new DescriptorInitializer(this, 0));
        this.typeParameterDescriptors = Utils.createDispatcher(mode, new DescriptorInitializer(this, 1));
        this.hashCodeValue = Utils.createDispatcher(mode, new DescriptorInitializer(this, 2));
    }

    @Override
    public final Set serialNames() {
        return this.indices.keySet();
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int indexOfName(String name) {
        Integer num = (Integer) this.indices.get(name);
        // Returns -3 for a name not in the map, which covers every name while the descriptor is
        // still incomplete.
        return num != null ? num.intValue() : -3;
    }

    @Override
    public SerialKind getKind() {
        return ClassKind.INSTANCE;
    }

    @Override
    public final int getArity() {
        return this.elementsCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SerialDescriptorImpl) {
                // Equality requires the same serial name, equal type parameter descriptor arrays,
                // the same arity, and a matching name and kind for each element at the same index.
                TypeDescriptor otherDescriptor = (TypeDescriptor) other;
                String name = otherDescriptor.getName();
                if (this.serialName.equals(name)) {
                    SerialDescriptorImpl otherImpl = (SerialDescriptorImpl) other;
                    if (Arrays.equals((TypeDescriptor[]) this.typeParameterDescriptors.getValue(),
                            (TypeDescriptor[]) otherImpl.typeParameterDescriptors.getValue())) {
                        int arity = otherDescriptor.getArity();
                        if (this.elementsCount == arity) {
                            for (int j = 0; j < this.elementsCount; ++j) {
                                if (!ObjectUtils.areEqual(this.getElementAt(j).getName(), otherDescriptor.getElementAt(j).getName())
                                        || !ObjectUtils.areEqual(this.getElementAt(j).getKind(), otherDescriptor.getElementAt(j).getKind())) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getNameAt(int index) {
        return this.names[index];
    }

    @Override
    public final List getArgumentsAt(int index) {
        final List list = this.elementAnnotations[index];
        return (list == null) ? EmptyList.INSTANCE : list;
    }

    @Override
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public TypeDescriptor getElementAt(int i) {
        // Each element's descriptor comes from the child serializer at the same index; the first
        // call forces childSerializers to be computed.
        return ((Serializer[]) this.childSerializers.getValue())[i].getDescriptor();
    }

    @Override
    public int hashCode() {
        return ((Number) this.hashCodeValue.getValue()).intValue();
    }

    @Override
    public final String getName() {
        return this.serialName;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public final boolean isOptionalAt(int i) {
        return this.elementsOptionality[i];
    }

    public final void addElement(String name, boolean isOptional) {
        // Calling this more times than elementsCount runs past the arrays and throws
        // ArrayIndexOutOfBoundsException.
        int n2 = this.lastAddedIndex + 1;
        this.lastAddedIndex = n2;
        final String[] names = this.names;
        names[n2] = name;
        this.elementsOptionality[n2] = isOptional;
        this.elementAnnotations[n2] = null;
        // For example, with elementsCount 2, add("a") then add("b") builds {a=0, b=1} on the
        // second call. A repeated name keeps its last index, and with elementsCount 0 the map is
        // never built.
        if (n2 == this.elementsCount - 1) {
            final HashMap hashMap = new HashMap();
            for (int j = 0, length = names.length; j < length; ++j) {
                hashMap.put(names[j], j);
            }
            this.indices = hashMap;
        }
    }

    @Override
    public String toString() {
        // Joins one entry per index with ", " between them, wrapped as serialName( ... ), with
        // each entry produced by IndexedLambda.
        return CollectionsKt.joinToString(MathUtils.range(0, this.elementsCount), ", ", this.serialName.concat("("), ")",
                new IndexedLambda(this, 10), 24);
    }
}
