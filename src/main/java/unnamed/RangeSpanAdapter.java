/*
 * Wraps a TextLayout as an OffsetMapping. The four offset methods and source forward straight to
 * the wrapped layout in every mode. spanFor reads one side of a packed range: the second limit
 * when axis is 1, otherwise the first. It maps that limit through the layout to get one end, uses
 * the raw limit or 32767 for the other, and builds a RangeSelection whose last argument comes from
 * the mode. kind 2 chooses mapEnd or mapStart instead of mapBackward or mapForward.
 */
package unnamed;

// Delegates to a source layout; spanFor builds a RangeSelection from one side of the
// packed range, tagged with the mode.
public final class RangeSpanAdapter implements OffsetMapping {
    /**
     * Only affects the RangeSelection's third argument; the mode branches are otherwise identical.
     */
    public final int mode;
    public final TextLayout source;
    /**
     * 2 selects mapEnd or mapStart in spanFor; any other value selects mapBackward or mapForward.
     */
    public final int kind;
    /**
     * 1 reads the range's second limit; any other value reads the first.
     */
    public final int axis;

    public RangeSpanAdapter(TextLayout source, int kind, int axis, int mode) {
        this.mode = mode;
        this.source = source;
        this.kind = kind;
        this.axis = axis;
    }

    @Override
    public final int mapForward(int offset) {
        // All three cases make the same call, so the mode has no effect on mapping.
        switch (mode) {
            case 0: return source.mapForward(offset);
            case 1: return source.mapForward(offset);
            default: return source.mapForward(offset);
        }
    }

    @Override
    public final int mapBackward(int offset) {
        switch (mode) {
            case 0: return source.mapBackward(offset);
            case 1: return source.mapBackward(offset);
            default: return source.mapBackward(offset);
        }
    }

    @Override
    public final int mapEnd(int offset) {
        switch (mode) {
            case 0: return source.mapEnd(offset);
            case 1: return source.mapEnd(offset);
            default: return source.mapEnd(offset);
        }
    }

    @Override
    public final SizedLayout spanFor(long range) {
        switch (mode) {
            case 0: {
                // Used when the range has no limit on that side.
                int maxIdx = 32767;
                TextLayout s = source;
                int axis = this.axis;
                int kind = this.kind;
                RangeSelection result;
                // Second-limit side, with the mapped value as the first constructor argument.
                // Example: kind 2 with a second limit of 10 present gives
                // RangeSelection(mapEnd(10), 10, 0); with no second limit the second argument
                // becomes 32767.
                if (axis == 1) {
                    int start;
                    if (kind == 2) {
                        start = s.mapEnd(RangeBits.secondLimit(range));
                    } else {
                        start = s.mapBackward(RangeBits.secondLimit(range));
                    }
                    int end;
                    // Only the other end depends on the presence flag; the mapped value is
                    // computed from the limit in either case.
                    if (RangeBits.hasSecondLimit(range)) {
                        end = RangeBits.secondLimit(range);
                    } else {
                        end = maxIdx;
                    }
                    result = new RangeSelection(start, end, 0);
                } else {
                    // First-limit side, with the arguments reversed: the raw limit or 32767 comes
                    // first and the mapped value second. Example: kind 1 with a first limit of 4
                    // present gives RangeSelection(4, mapForward(4), 0).
                    int start;
                    if (kind == 2) {
                        start = s.mapStart(RangeBits.firstLimit(range));
                    } else {
                        start = s.mapForward(RangeBits.firstLimit(range));
                    }
                    int end;
                    if (RangeBits.hasFirstLimit(range)) {
                        end = RangeBits.firstLimit(range);
                    } else {
                        end = maxIdx;
                    }
                    result = new RangeSelection(end, start, 0);
                }
                return result;
            }
            // Same computation as mode 0, tagging the selection with 1.
            case 1: {
                int maxIdx = 32767;
                TextLayout s = source;
                int axis = this.axis;
                int kind = this.kind;
                RangeSelection result;
                if (axis == 1) {
                    int start;
                    if (kind == 2) {
                        start = s.mapEnd(RangeBits.secondLimit(range));
                    } else {
                        start = s.mapBackward(RangeBits.secondLimit(range));
                    }
                    int end;
                    if (RangeBits.hasSecondLimit(range)) {
                        end = RangeBits.secondLimit(range);
                    } else {
                        end = maxIdx;
                    }
                    result = new RangeSelection(start, end, 1);
                } else {
                    int start;
                    if (kind == 2) {
                        start = s.mapStart(RangeBits.firstLimit(range));
                    } else {
                        start = s.mapForward(RangeBits.firstLimit(range));
                    }
                    int end;
                    if (RangeBits.hasFirstLimit(range)) {
                        end = RangeBits.firstLimit(range);
                    } else {
                        end = maxIdx;
                    }
                    result = new RangeSelection(end, start, 1);
                }
                return result;
            }
            // Any mode other than 0 or 1 lands here and tags the selection with 2, not with the
            // mode value itself.
            default: {
                int maxIdx = 32767;
                TextLayout s = source;
                int axis = this.axis;
                int kind = this.kind;
                RangeSelection result;
                if (axis == 1) {
                    int start;
                    if (kind == 2) {
                        start = s.mapEnd(RangeBits.secondLimit(range));
                    } else {
                        start = s.mapBackward(RangeBits.secondLimit(range));
                    }
                    int end;
                    if (RangeBits.hasSecondLimit(range)) {
                        end = RangeBits.secondLimit(range);
                    } else {
                        end = maxIdx;
                    }
                    result = new RangeSelection(start, end, 2);
                } else {
                    int start;
                    if (kind == 2) {
                        start = s.mapStart(RangeBits.firstLimit(range));
                    } else {
                        start = s.mapForward(RangeBits.firstLimit(range));
                    }
                    int end;
                    if (RangeBits.hasFirstLimit(range)) {
                        end = RangeBits.firstLimit(range);
                    } else {
                        end = maxIdx;
                    }
                    result = new RangeSelection(end, start, 2);
                }
                return result;
            }
        }
    }

    @Override
    public final int mapStart(int offset) {
        // Same pass-through as the other mapping methods.
        switch (mode) {
            case 0: return source.mapStart(offset);
            case 1: return source.mapStart(offset);
            default: return source.mapStart(offset);
        }
    }

    @Override
    public final Object source() {
        // Returns the wrapped layout's source, not this adapter.
        switch (mode) {
            case 0: return source.source();
            case 1: return source.source();
            default: return source.source();
        }
    }
}
