/*
 * Orders ISearchable items by ascending count for each item's name, with names missing from the
 * counts map placed first.
 */
package com.calvitia.positioning;

import com.calvitia.positioning.coreObjects.ISearchable;

import java.util.Comparator;
import java.util.HashMap;

final class SearchableComparator implements Comparator {

    private final CalvitiaCore core;
    private final HashMap counts;

    SearchableComparator(final CalvitiaCore core, final HashMap counts) {
        this.core = core;
        this.counts = counts;
    }

    /**
     * Given counts {"A":3,"B":1}, "B" sorts before "A" and an uncounted "C" comes before both; two
     * uncounted names compare equal.
     */
    @Override
    public final int compare(final Object a, final Object b) {

        final ISearchable aSearchable = (ISearchable) a;
        final ISearchable bSearchable = (ISearchable) b;

        final Integer aCount = (Integer) counts.get(aSearchable.getName());
        final Integer bCount = (Integer) counts.get(bSearchable.getName());

        if (aCount == null && bCount == null) return 0;
        if (aCount == null) return -1;
        if (bCount == null) return 1;

        return Integer.compare(aCount, bCount);
    }
}
