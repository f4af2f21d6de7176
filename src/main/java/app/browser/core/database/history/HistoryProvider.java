package app.browser.core.database.history;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Scheduler;

public class HistoryProvider {
    public final List<String[]> entries = new ArrayList<>();

    public Write addEntry(final String url, final String title) {
        return new Write(new Runnable() {
            @Override
            public void run() {
                synchronized (entries) {
                    entries.add(new String[]{url, title});
                }
            }
        });
    }

    public static final class Write {
        private final Runnable action;

        Write(Runnable action) {
            this.action = action;
        }

        public Write runOn(Scheduler scheduler) {
            return this;
        }

        public void execute() {
            action.run();
        }
    }
}
