package unnamed;

import kotlin.jvm.functions.Function1;

/** A mapping rule bound to one key: maps each element it is given under that key. */
public final class RuleBinding implements Function1 {
    public final MappingRule rule;
    public final Object key;

    public RuleBinding(MappingRule rule, Object key) {
        this.rule = rule;
        this.key = key;
    }

    @Override
    public Object invoke(Object element) {
        return rule.map(key, element);
    }
}
