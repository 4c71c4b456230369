/*
 * Captures what print writes to System.out for each exception type and compares the trimmed text
 * with the expected total and per-id counts. Each test uses only one exception type, so the counts
 * one test builds up are not affected by the others.
 */
package myexceptions;

import static org.junit.Assert.assertEquals;

import com.oocourse.spec1.exceptions.EqualPersonIdException;
import com.oocourse.spec1.exceptions.EqualRelationException;
import com.oocourse.spec1.exceptions.PersonIdNotFoundException;
import com.oocourse.spec1.exceptions.RelationNotFoundException;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

/**
 * The counters are static, so each exception type is made in one test only.
 */
public class ExceptionsTest {
    /**
     * Swaps System.out for a buffer and restores the old stream in finally, even if print throws;
     * trim drops the trailing line break.
     */
    private static String printed(Runnable print) {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            print.run();
        } finally {
            System.setOut(old);
        }
        return out.toString().trim();
    }

    @Test
    public void equalPersonIdCountsTotalAndPerId() {
        // Instances that are made and discarded still count: three instances are made, two of them
        // for id 7, giving "epi-3, 7-2".
        new MyEqualPersonIdException(7);
        new MyEqualPersonIdException(8);
        EqualPersonIdException e = new MyEqualPersonIdException(7);
        assertEquals("epi-3, 7-2", printed(e::print));
    }

    @Test
    public void personIdNotFoundCountsTotalAndPerId() {
        new MyPersonIdNotFoundException(7);
        new MyPersonIdNotFoundException(8);
        PersonIdNotFoundException e = new MyPersonIdNotFoundException(7);
        assertEquals("pinf-3, 7-2", printed(e::print));
    }

    @Test
    public void equalRelationPrintsSmallerIdFirstAndCountsEqualIdsOnce() {
        EqualRelationException e = new MyEqualRelationException(5, 3);
        assertEquals("er-1, 3-1, 5-1", printed(e::print));
        // With equal ids, 3 is counted once for this instance, so its count goes from 1 to 2.
        e = new MyEqualRelationException(3, 3);
        assertEquals("er-2, 3-2, 3-2", printed(e::print));
    }

    @Test
    public void relationNotFoundPrintsSmallerIdFirstAndCountsEqualIdsTwice() {
        RelationNotFoundException e = new MyRelationNotFoundException(4, 4);
        // Here equal ids count twice, so 4 reaches 2.
        assertEquals("rnf-1, 4-2, 4-2", printed(e::print));
        e = new MyRelationNotFoundException(9, 4);
        // 4 rises to 3 and 9 starts at 1, with the smaller id printed first whatever the argument
        // order.
        assertEquals("rnf-2, 4-3, 9-1", printed(e::print));
    }
}
