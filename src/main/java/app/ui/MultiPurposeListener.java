/*
 * One class implementing five callback interfaces, with the int passed at construction choosing
 * behaviour. Modes 8, 9 and 10 return three different scheduled executors from ExecutorsRegistrar,
 * and any other mode returns an inline executor. The insets callback pads the view by the system
 * bars in every mode. onComplete returns quietly only in mode 7, and the failure and
 * settings-error callbacks only ignore or log.
 */
package app.ui;

import components.InstanceFactory;
import components.LazyValue;

import concurrency.InlineExecutor;

import androidx.core.graphics.Insets;

import inject.ProviderHandler;
import inject.ValueProvider;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import reports.ErrorReceiver;

import support.DependencyContainer;

import tasks.ErrorListener;

import android.util.Log;
import android.view.View;

import com.prilezo.allshlok.MainActivity;
import com.prilezo.allshlok.Splash;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

// One class serving several callback roles; the mode picks the behaviour of each method.
public final class MultiPurposeListener implements OnApplyWindowInsetsListener, ProviderHandler, InstanceFactory, ErrorListener, ErrorReceiver {
    private final int mode;
    public MultiPurposeListener(int i) { mode = i; }

    private void handleTask(ValueProvider provider) {}

    @Override
    public void onComplete(ValueProvider provider) {
        switch (mode) {
            case 7:
                return;
            default:
                {
                    provider.get().getClass();
                    // Every mode except 7 first evaluates provider.get() and then throws
                    // ClassCastException. An exception from get() itself surfaces first.
                    throw new ClassCastException();
                }
        }
    }

    @Override
    public void onFailure(Exception e) {}

    @Override
    public Object getExecutor(DependencyContainer component) {
        switch (this.mode) {
            // Modes 8, 9 and 10 map in that order to ExecutorsRegistrar's a, c and b lazy values,
            // so one mode always yields the same service.
            case 8: return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 9: return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 10: return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            default: {
                LazyValue lazyExecutor = ExecutorsRegistrar.a;
                // Any mode outside 8 to 10 gets the inline executor.
                return InlineExecutor.INSTANCE;
            }
        }
    }

    @Override
    public void onSettingsError(Exception e) {
        // The error is only logged; nothing is rethrown, so a failed settings fetch does not stop
        // the caller.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", e);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = null;
        // The three cases differ only in which class's startCount they read. Each copies the
        // system-bar insets into padding; for example, a 24 px status bar gives a top padding of
        // 24.
        switch (this.mode) {
            case 0: {
                int startCount = MainActivity.startCount;
                // The four edges of the system bars' insets become the view's
                // padding.
                systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                break;
            }
            case 1: {
                int startCount = MainActivity.startCount;
                systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                break;
            }
            default: {
                int startCount = Splash.startCount;
                systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                break;
            }
        }
        // Returned unchanged rather than consumed, so child views still receive the insets.
        return insets;
    }

}
