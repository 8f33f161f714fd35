/*
 * Null-tolerant conversions between arrays, collections and lists. The several names for each
 * conversion delegate to one implementation.
 */
package com.gm.lib.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ListUtil {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }

    /** A null array gives an empty list. */
    public static <T> ArrayList<T> toArrayList(T[] array) {
        ArrayList<T> list = new ArrayList<>();
        if (array != null) {
            // Copied into a new ArrayList, so the result can grow, unlike the fixed-size view from
            // Arrays.asList.
            list.addAll(Arrays.asList(array));
        }
        return list;
    }

    public static <T> List<T> toList(T[] array) {
        return toArrayList(array);
    }

    public static <T> List<T> arrayToList(T[] array) {
        return toArrayList(array);
    }

    public static String[] toArray(List<String> list) {
        // A null list gives an empty array.
        return list == null ? new String[0] : list.toArray(new String[list.size()]);
    }

    public static String[] listToArray(List<String> list) {
        return toArray(list);
    }

    public static String[] toStringArray(List<String> list) {
        return toArray(list);
    }
}
