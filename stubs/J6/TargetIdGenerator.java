// Stand-in for Firestore's TargetIdGenerator (LocalStore o_2.m): the next target id.
package J6;

public class TargetIdGenerator {
    public int y;
}
