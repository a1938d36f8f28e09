// Stand-in for a state update published to a state sink.
package core;

public class StateUpdate {
}
