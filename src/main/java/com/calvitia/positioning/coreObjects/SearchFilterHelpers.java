package com.calvitia.positioning.coreObjects;

import android.annotation.SuppressLint;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SearchFilterHelpers {
    //Weights and parameters of the Jaro-Winkler similarity
    static final float JARO_WEIGHT_STRING_A = 0.33f;
    static final float JARO_WEIGHT_STRING_B = 0.33f;
    static final float JARO_WEIGHT_TRANSPOSITIONS = 0.33f;
    static final float JARO_WINKLER_BOOST_THRESHOLD = 0.7f; //Jaro similarity above which the prefix boost is applied
    static final float JARO_WINKLER_SCALING_FACTOR  = 0.1f; //boost per matching prefix character: score + prefixLen * factor * (1 - score)
    static final int JARO_WINKLER_PREFIX_SIZE       = 4;    //max characters from start of comparison to use for prefix score boosting

    static class StringSearchType {
        private static final int STARTS_WITH = 1;
        private static final int CONTAINS    = 2;

        @IntDef ( value = {STARTS_WITH, CONTAINS} )
        @Retention(RetentionPolicy.SOURCE)
        public @interface TypeDef {}
    }

    static class SearchableItemType {
        private static final int NAME          = 1;
        private static final int CATEGORY      = 2;
        private static final int CATEGORY_TAGS = 3;

        @IntDef ( value = {NAME, CATEGORY, CATEGORY_TAGS} )
        @Retention(RetentionPolicy.SOURCE)
        public @interface TypeDef {}
    }

    static class SortType {
        private static final int NONE         = 0;
        private static final int ALPHABETICAL = 1;

        @IntDef ( value = {NONE, ALPHABETICAL} )
        @Retention(RetentionPolicy.SOURCE)
        public @interface TypeDef {}
    }

    static class StringDistanceMetric {
        private static final int UNKNOWN_METRIC  = 0;
        private static final int JARO_WINKLER    = 1;
        private static final int NEEDLEMAN_WUNSCH= 2;
        private static final int LEVENSEIN       = 3;

        @IntDef ( value = {UNKNOWN_METRIC, JARO_WINKLER, LEVENSEIN, NEEDLEMAN_WUNSCH} )
        @Retention(RetentionPolicy.SOURCE)
        public @interface TypeDef {}
    }


    /**
     * Holds indices into the source list. distances is indexed the same way, and only the distance
     * pass fills it.
     */
    static class FilterItemIdxResults {
        List<Integer> filteredItemIndices   = new ArrayList<>();
        List<Integer> filteredOutItemIndices= new ArrayList<>();
        float distances[] = null;
    }

    /**
     * Returns source-list indices in ranked order. An empty filter returns an empty list, not
     * every item.
     */
    @NotNull
    public static List<Integer> filterAndSortSearchables(@NonNull String filterString, @NonNull List<? extends ISearchable> list)
    {
        return filterAndSortSearchablesForResults(filterString, list).filteredItemIndices;
    }

    @NotNull
    private static FilterItemIdxResults filterAndSortSearchablesForResults(@NonNull String filterString, @NonNull List<? extends ISearchable> list)
    {
        List<FilterItemIdxResults> filterItemIdxResultsList = new ArrayList<>();
        FilterItemIdxResults results                        = new FilterItemIdxResults();

        for (int idx=0; idx<list.size(); idx++)  //update the OUT list with indices for every element in the input source list, then filter it down
        {
            results.filteredOutItemIndices.add(idx);   //start with ALL entity indices in the outbound list, then filter that list down as needed
        }

        // On this path every index stays in filteredOutItemIndices and none count as matched.
        if (filterString.isEmpty())
            return results;

        final String filterStringLowerCase=filterString.toLowerCase();
        // Adjacent separators, such as ", ", produce an empty word. The word passes skip empty
        // words.
        String[] splitWords = filterStringLowerCase.split("[,\\s]"); //Split the input string for each word
        //The order of the matching is critical to the accuracy of the results
        filterItemIdxResultsList.add(filterAndSortSearchables(results.filteredOutItemIndices, list, splitWords, SearchableItemType.NAME, StringSearchType.STARTS_WITH, SortType.ALPHABETICAL));           //name starts with
        filterItemIdxResultsList.add(filterAndSortSearchables(filterItemIdxResultsList.get(filterItemIdxResultsList.size() - 1).filteredOutItemIndices, list, splitWords, SearchableItemType.NAME, StringSearchType.CONTAINS, SortType.ALPHABETICAL));               //name contains
        filterItemIdxResultsList.add(filterAndSortSearchables(filterItemIdxResultsList.get(filterItemIdxResultsList.size() - 1).filteredOutItemIndices, list, splitWords, SearchableItemType.CATEGORY, StringSearchType.STARTS_WITH, SortType.ALPHABETICAL));     //category starts with
        filterItemIdxResultsList.add(filterAndSortSearchables(filterItemIdxResultsList.get(filterItemIdxResultsList.size() - 1).filteredOutItemIndices, list, splitWords, SearchableItemType.CATEGORY_TAGS, StringSearchType.CONTAINS, SortType.ALPHABETICAL));          //category tags contain
        // This pass keeps every non-null item it receives, so each non-null item appears exactly
        // once in the output.
        filterItemIdxResultsList.add(filterAndSortSearchables(filterItemIdxResultsList.get(filterItemIdxResultsList.size() - 1).filteredOutItemIndices, list, filterStringLowerCase, StringDistanceMetric.JARO_WINKLER));                                   //Jaro-Winkler distance sorting as a final resort; orders all remaining items by similarity to the search query

        //combine all the output searchable index lists into the final output list
        FilterItemIdxResults combinedResults=new FilterItemIdxResults();
        for (FilterItemIdxResults result : filterItemIdxResultsList) {
            combinedResults.filteredItemIndices.addAll(result.filteredItemIndices);
            // Only the last pass's leftovers matter here, and that list is always empty because
            // the distance pass keeps every item.
            combinedResults.filteredOutItemIndices = filterItemIdxResultsList.get(filterItemIdxResultsList.size() - 1).filteredOutItemIndices;
        }

        return combinedResults;
    }

    /**
     * One word pass. An item matches when any word matches, and the words are already lower case.
     * Null items are dropped and are passed on to no later pass.
     */
    @NotNull
    private static FilterItemIdxResults filterAndSortSearchables(@NotNull List<Integer> inboundSearchableIdxList, @NonNull List<? extends ISearchable> list, String[] filterStrings, @SearchableItemType.TypeDef int searchableItemType, @StringSearchType.TypeDef int stringSearchType, @SortType.TypeDef int sortType)
    {
        FilterItemIdxResults results = new FilterItemIdxResults();  //matched and unmatched indices of this pass
        int filteredSearchableItemIndex;
        ISearchable searchableItem;
        String compareString;

        //apply the proper search criteria to each item in search list
        for (Integer inboundIdx : inboundSearchableIdxList) //loop through the input list
        {
            filteredSearchableItemIndex = inboundIdx;
            searchableItem             = list.get(filteredSearchableItemIndex);
            if (searchableItem == null)
                continue;

            // An item matches as soon as any of the filter words matches
            boolean foundMatch = false;
            for (String inputString : filterStrings) {
                if (inputString.isEmpty())
                    continue;
                switch (searchableItemType) {
                    case SearchableItemType.NAME:
                        // A null name becomes "", which no non-empty word matches.
                        compareString = searchableItem.getName() != null ? searchableItem.getName().toLowerCase() : "";
                        if ((stringSearchType == StringSearchType.STARTS_WITH && compareString.startsWith(inputString)) ||
                            (stringSearchType == StringSearchType.CONTAINS && compareString.contains(inputString)))
                        {
                            searchableItem.setMatchWord("");
                            results.filteredItemIndices.add(inboundIdx);
                            foundMatch = true;
                        }
                        break;
                    case SearchableItemType.CATEGORY:
                        compareString = searchableItem.getCategoryName() != null ? searchableItem.getCategoryName().toLowerCase() : "";
                        if ((stringSearchType == StringSearchType.STARTS_WITH && compareString.startsWith(inputString)) ||
                            (stringSearchType == StringSearchType.CONTAINS && compareString.contains(inputString)))
                        {
                            searchableItem.setMatchWord("");
                            results.filteredItemIndices.add(inboundIdx);
                            foundMatch = true;
                        }
                        break;
                    case SearchableItemType.CATEGORY_TAGS:
                        for (String categoryTag : searchableItem.getCategoryTags()) {
                            if (categoryTag != null) {
                                compareString = categoryTag.toLowerCase();
                                if ((stringSearchType == StringSearchType.STARTS_WITH && compareString.startsWith(inputString)) ||
                                    (stringSearchType == StringSearchType.CONTAINS && compareString.contains(inputString)))
                                {
                                    searchableItem.setMatchWord("");
                                    results.filteredItemIndices.add(inboundIdx);
                                    foundMatch = true;
                                    // Stops after the first matching tag so the index is added
                                    // only once.
                                    break;
                                }
                            }
                        }
                        break;
                }
                // If we found a match jump out
                if (foundMatch) { break; }
            }

            // Items without any matching word are passed on to the next pass
            if (!foundMatch) {
                results.filteredOutItemIndices.add(inboundIdx);
            }
        }

        // This sorts by index, so the order is alphabetical only if the source list is already
        // sorted by name.
        if (sortType == SortType.ALPHABETICAL)
        {
            //sort the matched indices in ascending order
            Collections.sort(results.filteredItemIndices);
        }

        return results;
    }

    @NotNull
    private static FilterItemIdxResults filterAndSortSearchables(@NotNull List<Integer> inboundSearchableIdxList, @NonNull List<? extends ISearchable> list, @NotNull String filterString, @StringDistanceMetric.TypeDef int distanceMetric)
    {

        FilterItemIdxResults results  = new FilterItemIdxResults();
        String compareString;
        float dist;

        // Whitespace is removed from both the query and the fields, so "food court" compares equal
        // to "foodcourt". Lower distance ranks higher.
        filterString=filterString.replaceAll("\\s+", ""); //strip white spaces and convert to lower case
        filterString=filterString.toLowerCase();
        // Sized to the whole list so that a source-list index can be used directly.
        results.distances = new float[list.size()];

        // Lets just do a full seach of distance for every value
        for (Integer inboundIdx : inboundSearchableIdxList) //loop through the input list - use index into list since input list may be a subset of "list"
        {
            ISearchable searchableItem = list.get(inboundIdx);
            if (searchableItem == null) {
                // Null items are never added to the result list, so this value is not used in
                // sorting.
                results.distances[inboundIdx] = 1E10f;
                continue;
            }

            compareString = searchableItem.getName() != null ? searchableItem.getName().replaceAll("\\s+", "") : "";
            compareString = compareString.toLowerCase();
            dist=getDistance(filterString, compareString, distanceMetric, true);

            compareString = searchableItem.getCategoryName() != null ? searchableItem.getCategoryName().replaceAll("\\s+", "") : "";
            compareString = compareString.toLowerCase();
            // Score is the minimum of the name distance, (0.5 + category distance) * 1.3 and (0.5
            // + tag distance) * 1.4. An exact category match scores 0.65 and an exact tag match
            // scores 0.7. A name within distance 0.65 therefore still ranks above an exact
            // category match.
            if (dist > (0.5f + getDistance(filterString, compareString, distanceMetric)) * 1.3f)
                dist=(0.5f + getDistance(filterString, compareString, distanceMetric)) * 1.3f;  //favor the name of the entity over matches to the category for the same level of matching

            for (String categoryTag : searchableItem.getCategoryTags()) {
                if (categoryTag != null) {
                    compareString = categoryTag.replaceAll("\\s+", "");
                    compareString = compareString.toLowerCase();
                    if (dist > (0.5f + getDistance(filterString, compareString, distanceMetric))*1.4f)
                    {
                        dist = (0.5f + getDistance(filterString, compareString, distanceMetric))*1.4f; //category tags are weighted slightly less than the category name
                    }
                }
            }

            // Save our distance
            results.distances[inboundIdx]  = dist;
            // Add the index to the found list
            results.filteredItemIndices.add(inboundIdx);
        }

        // Lets do the sorting now
        results.filteredItemIndices.sort((a,b) -> Float.compare(results.distances[a], results.distances[b]));
        return results;
    }

    private static float getDistance(String a, String b, @StringDistanceMetric.TypeDef int distanceMetric) {
        return getDistance(a, b, distanceMetric, false);
    }

    @SuppressLint("SwitchIntDef")
    private static float getDistance(String a, String b, @StringDistanceMetric.TypeDef int distanceMetric, boolean isNameField) {
        switch (distanceMetric) {
            case StringDistanceMetric.JARO_WINKLER:
                return 1.0f - jaroWinklerDistanceSimilarity(a, b);
            default:
                return 0.0f; //unimplemented
        }
    }


    private static float jaroWinklerDistanceSimilarity(String a, String b)
    {
        float matchScore=jaroDistanceSimilarity(a, b);

        if (matchScore > JARO_WINKLER_BOOST_THRESHOLD) {    //Winkler adjustment for characters matching at start
            int prefixLen = 0;
            // Only a shared prefix counts, limited to 4 characters. For example, similarity 0.8
            // with a 4-character prefix gives 0.8 + 4 * 0.1 * 0.2 = 0.88.
            int magnitude = Math.min(Math.min(a.length(), b.length()), JARO_WINKLER_PREFIX_SIZE);

            for (int i=0; i<magnitude && a.charAt(i) == b.charAt(i); i++)
                prefixLen++;

            matchScore = matchScore + prefixLen * JARO_WINKLER_SCALING_FACTOR * (1.0f - matchScore);
        }

        return matchScore;
    }

    private static float jaroDistanceSimilarity(@NotNull String a, @NotNull String b)
    {
        int lenA = a.length();
        int lenB = b.length();

        // Either string empty means no similarity, which also avoids dividing by zero below.
        if (lenA == 0 || lenB == 0)
            return 0.0f;

        // Characters match only within this window. Lengths 6 and 4 give a window of 2.
        int maxDist = (Math.max(lenA, lenB) / 2) - 1;
        int matchingChars = 0;
        if (maxDist < 0) maxDist = 0;

        boolean[] charsFoundInLhs = new boolean[lenA];
        boolean[] charsFoundInRhs = new boolean[lenB];

        for (int i = 0; i < lenA; i++) {
            int start, end;
            start = Math.max(i - maxDist, 0);
            end = Math.min(i + maxDist + 1, lenB);
            // Once i is past the end of b by more than the window, no later i can match, so the
            // loop can stop early.
            if (start >= end) break;

            for (int j = start; j < end; j++) {
                // Each character of b is used for at most one match.
                if (!charsFoundInRhs[j] && a.charAt(i) == b.charAt(j)) {
                    charsFoundInLhs[i] = true;
                    charsFoundInRhs[j] = true;
                    matchingChars++;
                    break;
                }
            }
        }

        // If no characters match we are done.
        if (matchingChars == 0) return 0.0f;

        int[] lhsChars = new int[matchingChars];
        int[] rhsChars = new int[matchingChars];
        for (int i = 0, k = 0; i < lenA; i++) {
            if (charsFoundInLhs[i]) {
                lhsChars[k++] = i;
            }
        }

        for (int i = 0, k = 0; i < lenB; i++) {
            if (charsFoundInRhs[i]) {
                rhsChars[k++] = i;
            }
        }

        // Counts matched characters that appear in a different order, and the count is halved
        // below. For "martha" and "marhta": 6 matches and 2 out of order, giving 0.33 * (1 + 1 +
        // 5/6), about 0.935.
        int transposes = 0;
        for (int i = 0; i < matchingChars; i++) {
            if (a.charAt(lhsChars[i]) != b.charAt(rhsChars[i])) {
                transposes++;
            }
        }

        return JARO_WEIGHT_STRING_A * matchingChars / lenA + JARO_WEIGHT_STRING_B * matchingChars / lenB
                + JARO_WEIGHT_TRANSPOSITIONS * (matchingChars - (transposes / 2.0f)) / matchingChars;
    }
}
