/*
 * Holds a fixed id and a map from acquaintance id to person that callers edit directly, keeping
 * both sides of a link in step themselves.
 */
import com.oocourse.spec1.main.Person;

import java.util.HashMap;

public class MyPerson implements Person {
    private final int id;
    private final HashMap<Integer, Person> acquaintance = new HashMap<>();

    public MyPerson(int id) {
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }

    /**
     * Returns the field itself, so any edit a caller makes changes this person's links.
     */
    public HashMap<Integer, Person> getAcquaintance() {
        return acquaintance;
    }
}
