// Stand-in for Play services' OnFailureListener: told the exception of a failed task.
package tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
