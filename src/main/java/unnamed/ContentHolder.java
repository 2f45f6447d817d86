package unnamed;

/**
 * The content that LiveStreamActivity.setContent(preferences, content, ...) draws, as
 * ScreenContentLambda kind 15 restarts it; no ScreenContentLambda of that kind is built anywhere.
 */
public interface ContentHolder {
}
