/*
 * Builds the equal-relation error for two ids, updating a counter and a per-id record that all
 * instances share, and prints er with the counter value and each id with its recorded count,
 * smaller id first.
 */
package myexceptions;

import com.oocourse.spec1.exceptions.EqualRelationException;

import java.util.HashMap;

public class MyEqualRelationException extends EqualRelationException {
    private static final Counter counter = new Counter();
    private static final HashMap<Integer,Integer> record = new HashMap<>();

    private final int id1;
    private final int id2;
    private final int er1;
    private final int er2;

    public MyEqualRelationException(int id1, int id2) {
        this.id1 = id1;
        this.id2 = id2;
        counter.add();
        // Equal ids are recorded once, so a self-relation adds one call for that id rather than
        // two; er1 and er2 then read the same entry.
        if (this.id1 == this.id2) {
            Counter.personAddCount(this.id1,record);
        } else {
            Counter.personAddCount(this.id1,record);
            Counter.personAddCount(this.id2,record);
        }
        er1 = record.get(this.id1);
        er2 = record.get(this.id2);
    }

    @Override
    public void print() {
        if (id1 <= id2) {
            System.out.println("er" + "-" + counter.getCount() + ", "
                    + id1 + "-" + er1 + ", " + id2 + "-" + er2);
        } else {
            System.out.println("er" + "-" + counter.getCount() + ", "
                    + id2 + "-" + er2 + ", " + id1 + "-" + er1);
        }
    }
}
