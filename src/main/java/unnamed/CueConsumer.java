package unnamed;

import androidx.media3.extractor.text.CuesWithTiming;

/** Takes the subtitle cues decoded for one time span. */
public interface CueConsumer {
    void onCues(CuesWithTiming cues);
}
