// Stand-in for the GMS Tasks failure listener (OnFailureListener).
package tasks;

public interface ErrorListener {
    void onFailure(Exception e);
}
