// Stand-in for ExoPlayer UI's SpannedToHtmlConverter (not served): only the span record whose
// comparators app.comparator.SortComparator repeats (keys 2 and 3).
package com.google.android.exoplayer2.ui;

public final class SpannedToHtmlConverter {
    private SpannedToHtmlConverter() {
    }

    /**
     * ExoPlayer's SpanInfo is private, and its fields are final.
     */
    public static final class SpanInfo {
        public int start;
        public int end;
        public String openingTag;
        public String closingTag;
    }
}
