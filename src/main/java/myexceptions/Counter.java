/*
 * Offers a per-instance counter and a static helper that keeps per-id tallies in a map the caller
 * supplies.
 */
package myexceptions;

import java.util.HashMap;

public class Counter {
    private int count = 0;

    public void add() {
        count++;
    }

    public int getCount() {
        return count;
    }

    public static void personAddCount(int id, HashMap<Integer,Integer> record) {
        // Starts a missing id at 0, so an empty map gives 7 -> 1 and a second call gives 7 -> 2.
        record.put(id, record.getOrDefault(id, 0) + 1);
    }
}
