/*
 * Builds the person-id-not-found error and prints pinf, a class-wide counter value, the id and
 * that id's recorded count; counter and record are static, so every instance updates the same
 * state.
 */
package myexceptions;

import com.oocourse.spec1.exceptions.PersonIdNotFoundException;

import java.util.HashMap;

public class MyPersonIdNotFoundException extends PersonIdNotFoundException {
    private static final Counter counter = new Counter();
    private static final HashMap<Integer,Integer> record = new HashMap<>();

    private final int id;
    private final int pinf;

    public MyPersonIdNotFoundException(int id) {
        this.id = id;
        counter.add();
        Counter.personAddCount(this.id,record);
        pinf = record.get(this.id);
    }

    @Override
    public void print() {
        System.out.println("pinf" + "-" + counter.getCount() + ", "
                + this.id + "-" + pinf);
    }
}
