/*
 * Declares a comparison of two items, plus two characters and a rank.
 */
package app.ordering;

import items.Item;

public interface PairComparator {

    /**
     * Compares two items.
     */
    int compare(Item left, Item other);

    char getLeadingChar();

    char getTrailingChar();

    int getRank();
}
