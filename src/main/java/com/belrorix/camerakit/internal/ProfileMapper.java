package com.belrorix.camerakit.internal;

/**
 * Creates a {@link ProfileSession} from the uri of {@link ResolvedContent} and a {@link ProfilePayload}.
 */
public final class ProfileMapper implements ValueMapper {
  public final ResolvedContent resolvedContent;
  public final ProfilePayload profilePayload;

  public ProfileMapper(ResolvedContent resolvedContent, ProfilePayload profilePayload) {
    this.resolvedContent = resolvedContent;
    this.profilePayload = profilePayload;
  }

  @Override
  public final Object apply(Object $) {
    Preconditions.checkNotNullParameter($, "");
    return new ProfileSession(resolvedContent.uri, profilePayload);
  }
}
