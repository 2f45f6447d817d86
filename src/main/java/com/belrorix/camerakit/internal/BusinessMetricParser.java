/*
 * Decodes a serialized business-metric envelope into one typed metric object, and encodes it
 * again, acting as a byte codec for that metric. deserialize parses the bytes into an envelope,
 * reads its payload and walks a fixed chain of has* checks. The first event kind that is present
 * decides which metric class is built from that event's fields and its event base timestamp. The
 * result is paired with the parsed envelope in a MetricWrapper, and serialize later writes that
 * same envelope back out, so the output bytes come from the envelope and not from the metric
 * object. Empty input and a payload that matches no known kind both go to error helpers.
 */
package com.belrorix.camerakit.internal;

import java.io.OutputStream;

import unnamed.DecodeErrors;
import unnamed.EmptyInputErrors;
import unnamed.MediaSdkAdapter;

public final class BusinessMetricParser implements Codec {
    /**
     * Shared instance; the class has no fields, so one object serves every caller.
     */
    public static final BusinessMetricParser INSTANCE = new BusinessMetricParser();

    @Override
    public final Object deserialize(byte[] byteArray) {
        NullChecks.checkParameter(byteArray, "byteArray");
        // A zero-length array never reaches the parser; it skips to the EmptyInputErrors call at
        // the end and then returns null.
        if (byteArray.length != 0) {
            // The envelope is kept next to the decoded metric because serialize writes it back
            // unchanged.
            BusinessMetricEnvelope envelope = BusinessMetricEnvelope.parseFrom(byteArray);
            BusinessMetricPayload payload = envelope.getPayload();
            BusinessMetricData metric;
            // Branches are tested in this order and the first has* that reports true decides the
            // metric type, so moving a branch changes which metric is built when more than one
            // kind is set.
            if (payload.hasTypedEvent()) {
                TypedEventMetric typedEvent = payload.getTypedEvent();
                String type = typedEvent.getType();
                // Only values passed to checkValue are asserted non-null; label and detail are
                // read without a check and passed on as they are.
                NullChecks.checkValue(type, "getType(...)");
                String label = typedEvent.getLabel();
                String detail = typedEvent.getDetail();
                // Each branch takes its timestamp from the event's own base message, so every
                // metric carries the time recorded in the event rather than the decode time.
                long timestamp = typedEvent.getEventBase().getTimestamp().getValue();
                // LaunchMetric takes the timestamp as its first argument, unlike the other metric
                // constructors here, which take it last.
                metric = new LaunchMetric(timestamp, type, detail, label);
            } else if (payload.hasLensUsage()) {
                LensUsageMetric lensUsage = payload.getLensUsage();
                String identifier = lensUsage.getIdentifier();
                String detail = lensUsage.getDetail();
                long timestamp = lensUsage.getEventBase().getTimestamp().getValue();
                metric = new PossibleLensCrash(identifier, detail, timestamp);
            } else if (payload.hasLensDownload()) {
                LensDownloadEvent lensDownload = payload.getLensDownload();
                String lensId = lensDownload.getLensId();
                NullChecks.checkValue(lensId, "getLensId(...)");
                double latency = lensDownload.getLatency();
                long size = lensDownload.getSize();
                boolean success = lensDownload.getSuccess();
                long timestamp = lensDownload.getEventBase().getTimestamp().getValue();
                metric = new LensDownloadMetric(lensId, latency, size, success, timestamp);
            } else if (payload.hasLensEvent()) {
                LensEventMetric lensEvent = payload.getLensEvent();
                String lensId = lensEvent.getLensId();
                NullChecks.checkValue(lensId, "getLensId(...)");
                long timestamp = lensEvent.getEventBase().getTimestamp().getValue();
                metric = new LensContentValidationFailure(lensId, timestamp);
            } else if (payload.hasAsset()) {
                AssetMetric asset = payload.getAsset();
                String assetId = asset.getAssetId();
                NullChecks.checkValue(assetId, "getAssetId(...)");
                double latency = asset.getLatency();
                long size = asset.getSize();
                boolean success = asset.getSuccess();
                long timestamp = asset.getEventBase().getTimestamp().getValue();
                metric = new LensAssetDownload(assetId, latency, size, success, timestamp);
            } else if (payload.hasEventMessage()) {
                CameraKitEventMessage eventMessage = payload.getEventMessage();
                String assetId = eventMessage.getAssetId();
                NullChecks.checkValue(assetId, "getAssetId(...)");
                long timestamp = eventMessage.getEventBase().getTimestamp().getValue();
                metric = new AssetDownloadMetric(assetId, timestamp);
            } else if (payload.hasLensUsageEvent()) {
                LensUsageEvent usageEvent = payload.getLensUsageEvent();
                String lensId = usageEvent.getLensId();
                NullChecks.checkValue(lensId, "getLensId(...)");
                String description = usageEvent.getDescription();
                double viewDuration = usageEvent.getViewDuration();
                double recordDuration = usageEvent.getRecordDuration();
                double frameTime = usageEvent.getFrameTime();
                double processingTime = usageEvent.getProcessingTime();
                double renderTime = usageEvent.getRenderTime();
                double applyDelay = usageEvent.getApplyDelay();
                boolean recorded = usageEvent.isRecorded();
                boolean captured = usageEvent.isCaptured();
                long timestamp = usageEvent.getEventBase().getTimestamp().getValue();
                metric = new LensToggled(lensId, description, viewDuration, recordDuration, frameTime, processingTime, renderTime, applyDelay, recorded, captured, timestamp);
            } else if (payload.hasLensStatus()) {
                LensStatusMetric lensStatus = payload.getLensStatus();
                String lensId = lensStatus.getLensId();
                NullChecks.checkValue(lensId, "getLensId(...)");
                String status = lensStatus.getStatus();
                double duration = lensStatus.getDuration();
                long timestamp = lensStatus.getEventBase().getTimestamp().getValue();
                metric = new LensStatusPayload(lensId, status, duration, timestamp);
            } else {
                // The nested chain tries the camera, interaction, session, legal prompt, named,
                // property, name and lens interaction kinds, in that order, after the first eight
                // kinds have failed.
                boolean cameraEvent = payload.hasCameraEvent();
                // index starts at -1 and holds the mapped ordinal for either the media type or the
                // legal prompt status; each use sits in its own branch, so it is always -1 on
                // entry there.
                int index = -1;
                if (cameraEvent) {
                    LensEvent2 event = payload.getCameraEvent();
                    CameraType cameraType = event.getCameraType();
                    int cameraIndex;
                    if (cameraType == null) {
                        cameraIndex = -1;
                    } else {
                        // The mapping table turns the enum ordinal into a small case number; a
                        // null camera type stays at -1.
                        cameraIndex = BusinessMetricMappings.CAMERA_TYPE[cameraType.ordinal()];
                    }
                    // Case 1 gives FRONT and 2 gives BACK; any other value, such as -1 from a null
                    // type or 3 from the table, falls back to UNKNOWN.
                    CameraFacing2 facing = cameraIndex != 1 ?
                        cameraIndex != 2 ? CameraFacing2.UNKNOWN : CameraFacing2.BACK :
                        CameraFacing2.FRONT;
                    MediaType mediaType = event.getMediaType();
                    if (mediaType != null) {
                        index = BusinessMetricMappings.MEDIA_TYPE[mediaType.ordinal()];
                    }
                    // Media uses the same pattern: 1 is IMAGE, 2 is VIDEO, and every other value,
                    // including -1 for a null media type, is UNKNOWN.
                    MediaKind mediaKind = index != 1 ?
                        index != 2 ? MediaKind.UNKNOWN : MediaKind.VIDEO :
                        MediaKind.IMAGE;
                    double duration = event.getDuration();
                    String identifier = event.getIdentifier();
                    long timestamp = event.getEventBase().getTimestamp().getValue();
                    metric = new CameraPayload(facing, duration, mediaKind, identifier, timestamp);
                } else if (payload.hasInteraction()) {
                    InteractionMetric interaction = payload.getInteraction();
                    String lensId = interaction.getLensId();
                    NullChecks.checkValue(lensId, "getLensId(...)");
                    boolean frontFacing = interaction.isFrontFacing();
                    double averageFps = interaction.getAverageFps();
                    double minFps = interaction.getMinFps();
                    double maxFps = interaction.getMaxFps();
                    double averageCpu = interaction.getAverageCpu();
                    double maxCpu = interaction.getMaxCpu();
                    double averageGpu = interaction.getAverageGpu();
                    double maxGpu = interaction.getMaxGpu();
                    double averageMemory = interaction.getAverageMemory();
                    double maxMemory = interaction.getMaxMemory();
                    double loadTime = interaction.getLoadTime();
                    double firstFrameTime = interaction.getFirstFrameTime();
                    double sessionTime = interaction.getSessionTime();
                    double averageFrameTime = interaction.getAverageFrameTime();
                    double maxFrameTime = interaction.getMaxFrameTime();
                    double averageProcessingTime = interaction.getAverageProcessingTime();
                    double maxProcessingTime = interaction.getMaxProcessingTime();
                    double averageRenderTime = interaction.getAverageRenderTime();
                    double maxRenderTime = interaction.getMaxRenderTime();
                    long timestamp = interaction.getEventBase().getTimestamp().getValue();
                    metric = new LensProfile(lensId, frontFacing, averageFps, averageFrameTime, minFps, maxFrameTime, maxFps, averageCpu, maxCpu, averageGpu, maxGpu, averageMemory, maxMemory, loadTime, firstFrameTime, sessionTime, averageProcessingTime, maxProcessingTime, averageRenderTime, maxRenderTime, timestamp);
                } else if (payload.hasSession()) {
                    CameraKitSessionEvent session = payload.getSession();
                    DailySessionBucket bucket = session.getDailySessionBucket();
                    NullChecks.checkValue(bucket, "getDailySessionBucket(...)");
                    long sessions;
                    // The bucket enum becomes a session count from 0 to 10; TEN_OR_MORE_SESSION
                    // caps the count at 10, so counts above ten cannot be told apart after this
                    // step.
                    switch (bucket) {
                        // An unrecognized wire value is treated like an explicit empty bucket and
                        // yields 0 instead of failing.
                        case UNRECOGNIZED:
                        case NO_SESSION_BUCKET:
                            sessions = 0L;
                            break;
                        case ONE_SESSION:
                            sessions = 1L;
                            break;
                        case TWO_SESSION:
                            sessions = 2L;
                            break;
                        case THREE_SESSION:
                            sessions = 3L;
                            break;
                        case FOUR_SESSION:
                            sessions = 4L;
                            break;
                        case FIVE_SESSION:
                            sessions = 5L;
                            break;
                        case SIX_SESSION:
                            sessions = 6L;
                            break;
                        case SEVEN_SESSION:
                            sessions = 7L;
                            break;
                        case EIGHT_SESSION:
                            sessions = 8L;
                            break;
                        case NINE_SESSION:
                            sessions = 9L;
                            break;
                        case TEN_OR_MORE_SESSION:
                            sessions = 10L;
                            break;
                        default:
                            // Any constant not listed goes to throwNoWhenBranch; if that call
                            // returns, deserialize returns null instead of building a metric.
                            MediaSdkAdapter.throwNoWhenBranch();
                            return null;
                    }
                    boolean firstSession = session.isFirstSession();
                    // The counts are narrowed to int with a plain cast, so a value beyond the int
                    // range would not survive unchanged.
                    int lensCount = (int) session.getLensCount();
                    int sessionCount = (int) session.getSessionCount();
                    int dayCount = (int) session.getDayCount();
                    long timestamp = session.getEventBase().getTimestamp().getValue();
                    metric = new SessionBucketPayload(sessions, firstSession, lensCount, sessionCount, dayCount, timestamp);
                } else if (payload.hasLegalPrompt()) {
                    LegalPromptMessage legalPrompt = payload.getLegalPrompt();
                    String legalPromptId = legalPrompt.getLegalPromptId();
                    NullChecks.checkValue(legalPromptId, "getLegalPromptId(...)");
                    LegalPromptStatus status = legalPrompt.getStatus();
                    if (status != null) {
                        index = BusinessMetricMappings.LEGAL_PROMPT_STATUS[status.ordinal()];
                    }
                    // Legal prompt status maps 1 to ACCEPTED and 2 to DISMISSED; a null status or
                    // any other mapped value becomes MISSING.
                    LegalPromptResult result = index != 1 ?
                        index != 2 ? LegalPromptResult.MISSING : LegalPromptResult.DISMISSED :
                        LegalPromptResult.ACCEPTED;
                    long timestamp = legalPrompt.getEventBase().getTimestamp().getValue();
                    metric = new LegalPrompt(legalPromptId, result, timestamp);
                } else if (payload.hasNamedMetric()) {
                    NamedMetric namedMetric = payload.getNamedMetric();
                    String name = namedMetric.getName();
                    NullChecks.checkValue(name, "getName(...)");
                    String detail = namedMetric.getDetail();
                    long timestamp = namedMetric.getEventBase().getTimestamp().getValue();
                    metric = new NamedPayload(name, detail, timestamp);
                } else if (payload.hasPropertyEvent()) {
                    LensEvent propertyEvent = payload.getPropertyEvent();
                    String name = propertyEvent.getName();
                    NullChecks.checkValue(name, "getName(...)");
                    String detail = propertyEvent.getDetail();
                    String propertyKey = propertyEvent.getPropertyKey();
                    NullChecks.checkValue(propertyKey, "getPropertyKey(...)");
                    String propertyValue = propertyEvent.getPropertyValue();
                    NullChecks.checkValue(propertyValue, "getPropertyValue(...)");
                    long timestamp = propertyEvent.getEventBase().getTimestamp().getValue();
                    metric = new PropertyPayload(name, detail, propertyKey, propertyValue, timestamp);
                } else if (payload.hasNameMetric()) {
                    NameMetric nameMetric = payload.getNameMetric();
                    String name = nameMetric.getName();
                    NullChecks.checkValue(name, "getName(...)");
                    String detail = nameMetric.getDetail();
                    long timestamp = nameMetric.getEventBase().getTimestamp().getValue();
                    metric = new AdjustmentRemovedEvent(name, detail, timestamp);
                } else if (payload.hasLensInteraction()) {
                    LensInteractionEvent lensInteraction = payload.getLensInteraction();
                    String lensId = lensInteraction.getLensId();
                    NullChecks.checkValue(lensId, "getLensId(...)");
                    String interactionName = lensInteraction.getInteractionName();
                    NullChecks.checkValue(interactionName, "getInteractionName(...)");
                    String interactionValue = lensInteraction.getInteractionValue();
                    NullChecks.checkValue(interactionValue, "getInteractionValue(...)");
                    int lensIndex = (int) lensInteraction.getLensIndex();
                    int interactionCount = (int) lensInteraction.getInteractionCount();
                    CameraType cameraType = lensInteraction.getCameraType();
                    // Here the camera type is asserted non-null and passed on as the enum itself,
                    // whereas the camera branch above maps it to a facing value.
                    NullChecks.checkValue(cameraType, "getCameraType(...)");
                    long timestamp = lensInteraction.getEventBase().getTimestamp().getValue();
                    metric = new LensAnalyticsEvent2(lensId, interactionName, interactionValue, lensIndex, interactionCount, cameraType, timestamp);
                } else {
                    // No known kind was set, so metric stays null and decoding ends in the
                    // DecodeErrors call below.
                    metric = null;
                }
            }
            if (metric != null) {
                return new MetricWrapper(metric, envelope);
            }
            DecodeErrors.fail(envelope, "Could not decode expected BusinessMetric from: ");
            return null;
        }
        EmptyInputErrors.fail("Cannot parse BusinessMetric from an empty bytes array");
        return null;
    }

    @Override
    public final void serialize(Object value, OutputStream outputStream) {
        // The cast limits serialize to MetricWrapper values, the type deserialize produces; any
        // other object fails with ClassCastException before the null checks run.
        MetricWrapper metricWrapper = (MetricWrapper) value;
        NullChecks.checkParameter(metricWrapper, "value");
        NullChecks.checkParameter(outputStream, "outputStream");
        // Only the stored envelope is written, so a round trip reproduces the parsed message and
        // ignores the metric object built from it.
        metricWrapper.envelope.writeTo(outputStream);
    }
}
