/*
 * Maps a value by handing it to the source's factory, building the builder that comes back, and
 * returning the built message's value; a null argument fails the parameter check.
 */
package com.belrorix.camerakit.internal;

public final class BuilderMapper implements ValueMapper {
    public final BuilderSource builderSource;

    public BuilderMapper(BuilderSource builderSource) {
        this.builderSource = builderSource;
    }

    @Override
    public final Object apply_2(Object it) {
        NullChecks.checkParameterNotNull(it, "it");
        return ((BuiltMessage) ((MessageBuilder) this.builderSource.factory.create(it)).build()).value();
    }
}
