/*
 * Receives four argument-free lifecycle callbacks: start, stop, pause and destroy.
 */
package listener;

public interface StateListener {
    void onStart();
    void onStop();
    void onPause();
    void onDestroy();
}
