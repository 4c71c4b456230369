/*
 * Tests UnionFindSet with ids that are first added and then merged. It checks which roots find
 * returns, and how split regroups people from their acquaintance maps after a link is removed. The
 * link and unlink helpers edit both maps, so links stay symmetric as split expects.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class UnionFindSetTest {
    private static void link(MyPerson a, MyPerson b) {
        a.getAcquaintance().put(b.getId(), b);
        b.getAcquaintance().put(a.getId(), a);
    }

    private static void unlink(MyPerson a, MyPerson b) {
        a.getAcquaintance().remove(b.getId());
        b.getAcquaintance().remove(a.getId());
    }

    @Test
    public void mergeGroupsIdsAndKeepsOtherGroupsApart() {
        UnionFindSet set = new UnionFindSet();
        for (int id = 1; id <= 5; id++) {
            set.add(id);
        }
        // The test expects 1 as the root after merge(1, 2).
        set.merge(1, 2);
        set.merge(3, 1);
        set.merge(4, 5);
        assertEquals(1, set.find(2));
        // The lower-ranked tree hangs under the higher-ranked root, whichever is named first.
        assertEquals(1, set.find(3));
        assertEquals(set.find(4), set.find(5));
        assertNotEquals(set.find(1), set.find(5));
    }

    @Test
    public void splitRegroupsFromAcquaintances() {
        MyPerson p1 = new MyPerson(1);
        MyPerson p2 = new MyPerson(2);
        MyPerson p3 = new MyPerson(3);
        link(p1, p2);
        link(p2, p3);
        link(p1, p3);
        UnionFindSet set = new UnionFindSet();
        for (int id = 1; id <= 3; id++) {
            set.add(id);
        }
        // Builds a triangle 1-2-3 whose expected common root is 1.
        set.merge(2, 1);
        set.merge(2, 3);

        unlink(p1, p2);
        set.split(p1, p2);
        // 2 is still reached through 3, so all stay under root 1.
        assertEquals(1, set.find(1));
        assertEquals(1, set.find(2));
        assertEquals(1, set.find(3));

        // Now 1 has no acquaintances, while 2 and 3 are still linked, and the test expects 3 as
        // their new root.
        unlink(p1, p3);
        set.split(p1, p3);
        assertEquals(1, set.find(1));
        assertEquals(3, set.find(2));
        assertEquals(3, set.find(3));
    }

    @Test
    public void splitWalksALongChainOfAcquaintances() {
        UnionFindSet set = new UnionFindSet();
        // No merge is done here, so every id starts in its own group. The assertion expects split,
        // called while 0 and 1 are still linked, to follow the 100000-long chain and put its far
        // end under root 0.
        MyPerson[] chain = new MyPerson[100000];
        for (int id = 0; id < chain.length; id++) {
            chain[id] = new MyPerson(id);
            set.add(id);
            if (id > 0) {
                link(chain[id - 1], chain[id]);
            }
        }
        set.split(chain[0], chain[1]);
        assertEquals(0, set.find(chain.length - 1));
    }
}
