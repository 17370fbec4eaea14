/*
 * Sorts CitySortModel entries by their sort letters first, then by the pinyin that CharacterParser
 * gives for their names.
 */
package thwy.cust.android.view;

import java.util.Comparator;

/**
 * Orders cities by their sort letter, A to Z; entries without a letter (or filed under "#") come
 * last. Cities under the same letter are ordered by the pinyin of their names.
 */
public class PinyinComparator implements Comparator<CitySortModel> {

    @Override
    public int compare(CitySortModel o1, CitySortModel o2) {
        String l1 = letterOf(o1);
        String l2 = letterOf(o2);
        if (!l1.equals(l2)) {
            // "#" goes after any other letter, e.g. "#" against "B" returns 1. Two ordinary
            // letters compare as strings.
            if (l1.equals("#")) {
                return 1;
            }
            if (l2.equals("#")) {
                return -1;
            }
            return l1.compareTo(l2);
        }
        CharacterParser parser = CharacterParser.getInstance();
        return parser.getSelling(o1.getName()).compareTo(parser.getSelling(o2.getName()));
    }

    private static String letterOf(CitySortModel model) {
        String letters = model.getSortLetters();
        // Null or empty letters count as "#", so those entries sort together with the "#" ones.
        return letters == null || letters.length() == 0 ? "#" : letters;
    }
}
