package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;

/**
 * Marks of the referral's purpose: on a card, a string of '0'/'1', one per item (position 13 is
 * "иные цели"); in the editor, the selected items of its list.
 */
public class ListChecks {

    /**
     * @return the zero-based positions marked '1'; none for null
     */
    public static List<Integer> checkedIndexes(String marks) {
        // The index is the zero-based character position. "0100000000001" gives [1, 12], and "иные
        // цели" is index 13, the 14th character.
        List<Integer> indexes = new ArrayList<Integer>();
        if (marks != null) {
            for (int i = 0; i < marks.length(); i++) {
                if (marks.charAt(i) == '1') {
                    indexes.add(i);
                }
            }
        }
        return indexes;
    }

    public static boolean isEmpty(String marks) {
        return checkedIndexes(marks).isEmpty();
    }

    /**
     * For the editor the marks are the list's selection, not a string.
     */
    public static boolean isEmpty(JList list) {
        return list.isSelectionEmpty();
    }
}
