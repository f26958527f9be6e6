/*
 * Holds an untyped ArrayList, items, which stays null until it is assigned.
 */
package ui.listitem;

import java.util.ArrayList;

public final class ItemList {
    public ArrayList items;
}
