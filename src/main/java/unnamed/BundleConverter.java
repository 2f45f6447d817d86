/*
 * One function object whose which field selects a conversion. Most cases turn media3 objects into
 * Bundles or back, or call a media3 factory on the input. Case 19 quotes a string and case 20
 * copies a collection into an se4. The input is cast to the type the chosen case expects, so a
 * mismatched input throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.util.Pair;

import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.MediaItem;
import androidx.media3.common.StreamKey;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.audio.DefaultGainProvider;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.MediaExtractorCompatInternal;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;

import java.util.Collection;
import java.util.Objects;
import java.util.Set;

public final class BundleConverter implements ux1 {
    /**
     * Fixed at construction and read on every apply call, so one instance always performs the same
     * conversion.
     */
    public final int which;

    public BundleConverter(int i) {
        this.which = i;
    }

    @Override
    public final Object apply(Object input) {
        // Several cases are inverse pairs over Bundles: 6 and 8, 7 and 9, 11 and 12, 15 and 17, 16
        // and 18, 26 and 27, and 28 with the default case.
        switch (this.which) {
            case 0:
                return BundledExtractorsAdapter.a((Extractor) input);
            case 1:
                return ((Cue) input).toSerializableBundle();
            case 2:
                return CueGroup.a((Cue) input);
            case 3:
                return Cue.fromBundle((Bundle) input);
            case 4:
                return ((Cue) input).toBinderBasedBundle();
            case 5:
                return DefaultGainProvider.Builder.b((Pair) input);
            case 6:
                return ((TrackGroupArray) input).toBundle();
            case 7:
                return ((DefaultTrackSelector.SelectionOverride) input).toBundle();
            case 8:
                return TrackGroupArray.fromBundle((Bundle) input);
            case 9:
                return DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) input);
            case 10:
                // Builds a new DefaultAnalyticsCollector around the input Clock on each call,
                // rather than converting data.
                return new DefaultAnalyticsCollector((Clock) input);
            case 11:
                return ((Label) input).toBundle();
            case 12:
                return Label.fromBundle((Bundle) input);
            case 13:
                return Format.a((Label) input);
            case 14:
                return MediaExtractorCompatInternal.a((Extractor) input);
            case 15:
                return ((StreamKey) input).toBundle();
            case 16:
                return ((MediaItem.SubtitleConfiguration) input).toBundle();
            case 17:
                return StreamKey.fromBundle((Bundle) input);
            case 18:
                return MediaItem.SubtitleConfiguration.fromBundle((Bundle) input);
            case 19: {
                // Quotes the value unless every character matches and it is not empty.
                String str = (String) input;
                // sc3.g decides which characters may stay unquoted, and a single rejected
                // character forces the quoted form.
                je0 matcher = sc3.g;
                boolean allMatch = true;
                // Scans from the last character and stops at the first one the matcher rejects.
                for (int i = str.length() - 1; i >= 0; i--) {
                    if (!matcher.c(str.charAt(i))) {
                        allMatch = false;
                        break;
                    }
                }
                // An empty string passes the scan trivially, so the emptiness test is what sends
                // it to quoting, giving just two quote characters.
                if (allMatch && !str.isEmpty()) {
                    return str;
                }
                // The 16 spare characters are only an initial capacity, and the builder grows if
                // many characters need escaping.
                StringBuilder sb = new StringBuilder(str.length() + 16);
                sb.append('\"');
                for (int i = 0; i < str.length(); i++) {
                    char charAt = str.charAt(i);
                    // Only carriage return, backslash and double quote get a backslash, and line
                    // feeds and all other characters are copied as is, so when quoting, a"b
                    // becomes "a\"b".
                    if (charAt == '\r' || charAt == '\\' || charAt == '\"') {
                        sb.append('\\');
                    }
                    sb.append(charAt);
                }
                sb.append('\"');
                return sb.toString();
            }
            case 20: {
                // Copies the collection into an immutable counted collection unless it already is one.
                Collection collection = (Collection) input;
                int unused = rb2.e;
                rb2 multiset;
                // An rb2 input is returned as the same object rather than copied.
                if (collection instanceof rb2) {
                    multiset = (rb2) collection;
                } else {
                    boolean isMultiset = collection instanceof rb2;
                    // For a plain collection the counts start with room for 11 entries.
                    int capacity = isMultiset ? ((qb2) ((se4) (rb2) collection).k()).size() : 11;
                    pb2 builder = new pb2();
                    // The builder is marked as not yet built while entries are added, and is
                    // marked again only just before its counts are handed to a new se4.
                    builder.b = false;
                    lq3 counts = new lq3();
                    counts.d(capacity);
                    builder.a = counts;
                    if (isMultiset) {
                        rb2 source = (rb2) collection;
                        lq3 sourceCounts = source instanceof se4 ? ((se4) source).f : null;
                        if (sourceCounts != null) {
                            counts.a(Math.max(counts.c, sourceCounts.c));
                            int index = sourceCounts.c == 0 ? -1 : 0;
                            while (index >= 0) {
                                e44.m(index, sourceCounts.c);
                                Object element = sourceCounts.a[index];
                                e44.m(index, sourceCounts.c);
                                builder.c(sourceCounts.b[index], element);
                                index++;
                                if (index >= sourceCounts.c) {
                                    index = -1;
                                }
                            }
                        } else {
                            Set entries = source.l();
                            lq3 builderCounts = builder.a;
                            builderCounts.a(Math.max(builderCounts.c, entries.size()));
                            for (kq3 entry : (Iterable<kq3>) source.l()) {
                                Object element = entry.a;
                                builder.c(entry.a(), element);
                            }
                        }
                    } else {
                        // A plain collection feeds its elements one at a time through builder.a,
                        // in iteration order.
                        for (Object element : collection) {
                            builder.a(element);
                        }
                    }
                    Objects.requireNonNull(builder.a);
                    // A count field c of zero means no entries were added, so the shared se4.i is
                    // returned instead of a new se4; an empty list gives se4.i.
                    if (builder.a.c == 0) {
                        multiset = se4.i;
                    } else {
                        builder.b = true;
                        multiset = new se4(builder.a);
                    }
                }
                return multiset;
            }
            case 21:
                return Mp4Extractor.a((Track) input);
            case 22:
                return Timeline.Window.fromBundle((Bundle) input);
            case 23:
                return Timeline.Period.fromBundle((Bundle) input);
            case 24:
                return Format.fromBundle((Bundle) input);
            case 25:
                return TrackGroupArray.a((TrackGroup) input);
            case 26:
                return ((TrackGroup) input).toBundle();
            case 27:
                return TrackGroup.fromBundle((Bundle) input);
            case 28:
                return ((TrackSelectionOverride) input).toBundle();
            // Reached for 29 and for any which outside 0 to 28, including negative values.
            default:
                return TrackSelectionOverride.fromBundle((Bundle) input);
        }
    }
}
