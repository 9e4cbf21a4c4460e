/*
 * Collects strings in insertion order and copies them out into an array.
 */
package com.cylavo.superman.game.resources;

import java.util.Iterator;
import java.util.LinkedList;

public class StringList {
    private LinkedList list = new LinkedList();

    /**
     * The varargs accept any number of names per call, and each one is appended in order.
     */
    public void add(String... names) {
        for (final String name : names) {
            list.add(name);
        }
    }

    public String[] toArray() {
        // An empty list yields a zero-length array.
        final String[] array = new String[list.size()];
        int i = 0;
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            array[i] = (String) iterator.next();
            i++;
        }
        return array;
    }
}
