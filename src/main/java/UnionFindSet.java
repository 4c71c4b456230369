/*
 * Tracks which ids are connected through a disjoint-set forest: preNodes maps each id to its
 * parent, with roots mapping to themselves, and rank holds a height bound per root. find returns
 * the root and repoints the walked path at it, and merge joins two roots by rank. split rebuilds
 * trees from the acquaintance graph, making each starting person the root of everything it
 * reaches.
 */
import com.oocourse.spec1.main.Person;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class UnionFindSet {
    private final HashMap<Integer,Integer> preNodes;
    private final HashMap<Integer,Integer> rank;

    //初始化
    public UnionFindSet() {
        this.preNodes = new HashMap<>(1024);
        this.rank = new HashMap<>(1024);
    }

    public void add(int id) {
        this.preNodes.put(id, id);
        this.rank.put(id, 1);
    }

    /**
     * Every id walked must have been added first, or get returns null and unboxing throws
     * NullPointerException.
     */
    public int find(int id) {
        //查找根节点
        int root = id;
        while (root != this.preNodes.get(root)) {
            root = this.preNodes.get(root);
        }
        //实现完全缩短路径
        int curNode = id;
        while (curNode != root) {
            int temp = this.preNodes.get(curNode);
            this.preNodes.replace(curNode, root);
            curNode = temp;
            // Stops once the next node already points at root, since nothing beyond it needs
            // repointing.
            if (this.preNodes.get(curNode) == root) {
                break;
            }
        }

        return root;
    }

    public void merge(int id1, int id2) {
        int root1 = find(id1);
        int root2 = find(id2);
        if (root1 == root2) {
            return;
        }

        int rank1 = this.rank.get(root1);
        int rank2 = this.rank.get(root2);
        //按秩合并
        if (rank1 == rank2) {
            // Ranks 2 and 2 make root1 the parent with rank 3; with unequal ranks the lower tree
            // hangs under the higher one and no rank changes.
            this.preNodes.replace(root2, root1);
            this.rank.replace(root1, rank1 + 1);
        } else if (rank1 > rank2) {
            this.preNodes.replace(root2, root1);
        } else {
            this.preNodes.replace(root1, root2);
        }
    }

    public void split(Person person1, Person person2) {
        HashSet<Integer> visited = new HashSet<>();
        int id1 = person1.getId();
        int id2 = person2.getId();
        this.rank.replace(id1, 1);//防止过大
        // reconfigure only raises rank, so resetting it first lets the rebuilt tree's rank fall to
        // its real depth; the second walk runs only if person1's walk did not reach person2.
        reconfigure(id1, 1, person1, visited);
        if (!visited.contains(id2)) {
            visited.clear();
            this.rank.replace(id2, 1);//防止过大
            reconfigure(id2,1,person2,visited);//重新树化
        }
    }

    public void reconfigure(int root, int curRank, Person person,
                            HashSet<Integer> visited) {
        this.preNodes.replace(person.getId(), root);
        visited.add(person.getId());
        // Depth first with a stack of acquaintance iterators, not recursion, so a long chain
        // cannot overflow the thread stack. A node's depth is curRank plus its stacked ancestors.
        ArrayDeque<Iterator<Person>> path = new ArrayDeque<>();
        path.push(((MyPerson)person).getAcquaintance().values().iterator());
        while (!path.isEmpty()) {
            if (!path.peek().hasNext()) {
                path.pop();
                continue;
            }
            Person personI = path.peek().next();
            if (!visited.contains(personI.getId())) {
                // With curRank 1, a direct acquaintance is found at stack size 1 and gets depth 2.
                int childRank = curRank + path.size();
                this.preNodes.replace(personI.getId(), root);
                visited.add(personI.getId());
                if (childRank > this.rank.get(root)) {
                    this.rank.replace(root,childRank);
                }
                path.push(((MyPerson)personI).getAcquaintance().values().iterator());
            }
        }
    }
}
