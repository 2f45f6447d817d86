package com.belrorix.camerakit.internal;

/**
 * Maps a (configs, variant flag) pair to the optional legal prompt; the work is LegalPromptMapper's.
 */
public final class SourceResultMapper implements ValueMapper {
    public final LegalPromptMapper mapper;

    public SourceResultMapper(SourceLegalProcessor processor) {
        this.mapper = new LegalPromptMapper(processor);
    }

    @Override
    public final Object apply(Object value) {
        return mapper.apply(value);
    }
}
