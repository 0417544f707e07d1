/*
 * Entry point through which the application object gets its injected fields;
 * MediaApplication.onCreate calls it at most once.
 */
package app.di;

import com.lanrinor.media.player.AppClass;

public interface AppInjector {
    void injectApp(AppClass app);
}
