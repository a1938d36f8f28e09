// Stand-in for the worker's controller: lock, closed flag and owner.
package control;

public class Controller {
    public Object lock = new Object();
    public boolean closed;
    public ControllerOwner owner;
}
