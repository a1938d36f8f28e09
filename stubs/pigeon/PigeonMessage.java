// Stand-in for a pigeon message carrying its host object.
package pigeon;

public class PigeonMessage {
    public Object host;
}
