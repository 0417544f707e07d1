/*
 * Injection contract: MainActivityBase casts its generated component to this and calls visit.
 */
package app.loader;

import com.lanrinor.media.player.views.activities.MainActivity;

public interface MainActivityVisitor {
    void visit(MainActivity mainActivity);
}
