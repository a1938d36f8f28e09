// Stand-in for a dispatched command.
package commands;

public class Command {
}
