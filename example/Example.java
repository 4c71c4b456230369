/*
 * Builds people 1 to 4 linked in a chain, with each link added to both acquaintance maps and
 * merged in the UnionFindSet, then prints each id's root. It then removes the 2-3 link on both
 * sides, calls split and prints the roots again. Last, it throws five exceptions in turn, catches
 * each by its abstract type and calls print.
 */
import com.oocourse.spec1.exceptions.EqualPersonIdException;
import com.oocourse.spec1.exceptions.EqualRelationException;
import com.oocourse.spec1.exceptions.PersonIdNotFoundException;
import com.oocourse.spec1.exceptions.RelationNotFoundException;
import myexceptions.MyEqualPersonIdException;
import myexceptions.MyEqualRelationException;
import myexceptions.MyPersonIdNotFoundException;
import myexceptions.MyRelationNotFoundException;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/**
 * Runs every job once: groups people, splits a group after a relation is removed, and prints
 * each exception's counts.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        // The array has size 5 so people can be indexed by id 1 to 4; slot 0 stays null.
        MyPerson[] persons = new MyPerson[5];
        UnionFindSet set = new UnionFindSet();
        for (int id = 1; id <= 4; id++) {
            persons[id] = new MyPerson(id);
            set.add(id);
        }
        for (int id = 1; id < 4; id++) {
            // Each link goes into both maps so acquaintance stays symmetric, and the merge keeps
            // the set's groups in step with the links.
            persons[id].getAcquaintance().put(id + 1, persons[id + 1]);
            persons[id + 1].getAcquaintance().put(id, persons[id]);
            set.merge(id, id + 1);
        }
        printGroups("linked 1-2-3-4:", set);

        // Both directions are removed before split is called, the same order the tests follow.
        persons[2].getAcquaintance().remove(3);
        persons[3].getAcquaintance().remove(2);
        set.split(persons[2], persons[3]);
        printGroups("after removing 2-3:", set);

        // The Suppliers delay construction until the loop, so each instance is made just before it
        // is thrown; the first and last entries repeat id 1.
        List<Supplier<Exception>> occurrences = Arrays.asList(
            () -> new MyEqualPersonIdException(1), () -> new MyEqualRelationException(3, 1),
            () -> new MyPersonIdNotFoundException(9), () -> new MyRelationNotFoundException(2, 3),
            () -> new MyEqualPersonIdException(1));
        for (Supplier<Exception> occurrence : occurrences) {
            try {
                // The static type here is Exception, so a type that none of the four catch clauses
                // matches would leave main through its throws clause.
                throw occurrence.get();
            } catch (EqualPersonIdException e) {
                e.print();
            } catch (EqualRelationException e) {
                e.print();
            } catch (PersonIdNotFoundException e) {
                e.print();
            } catch (RelationNotFoundException e) {
                e.print();
            }
        }
    }

    /**
     * Builds one line from the title plus " id->root" for ids 1 to 4, for example " 1->1 2->1".
     */
    private static void printGroups(String title, UnionFindSet set) {
        StringBuilder line = new StringBuilder(title);
        for (int id = 1; id <= 4; id++) {
            line.append(' ').append(id).append("->").append(set.find(id));
        }
        System.out.println(line);
    }
}
