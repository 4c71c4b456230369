/*
 * Builds the relation-not-found error for two ids, updating a counter and a per-id record that are
 * static and so shared by all instances, then prints rnf with the counter value and each id's
 * recorded count.
 */
package myexceptions;

import com.oocourse.spec1.exceptions.RelationNotFoundException;

import java.util.HashMap;

public class MyRelationNotFoundException extends RelationNotFoundException {
    private static final Counter counter = new Counter();
    private static final HashMap<Integer,Integer> record = new HashMap<>();

    private final int id1;
    private final int id2;
    private final int rnf1;
    private final int rnf2;

    public MyRelationNotFoundException(int id1,int id2) {
        this.id1 = id1;
        this.id2 = id2;
        counter.add();
        Counter.personAddCount(this.id1,record);
        Counter.personAddCount(this.id2,record);
        rnf1 = record.get(this.id1);
        rnf2 = record.get(this.id2);
    }

    @Override
    public void print() {
        // Ids 5 and 3 print 3's pair first, so output order does not depend on argument order.
        if (id1 <= id2) {
            System.out.println("rnf" + "-" + counter.getCount() + ", "
                    + id1 + "-" + rnf1 + ", " + id2 + "-" + rnf2);
        } else {
            System.out.println("rnf" + "-" + counter.getCount() + ", "
                    + id2 + "-" + rnf2 + ", " + id1 + "-" + rnf1);
        }
    }
}
