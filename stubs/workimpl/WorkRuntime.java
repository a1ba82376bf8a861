/**
 * Stand-in for WorkManager's {@code WorkManagerImpl} (work-runtime is not available here):
 * getInstance returns the one runtime, whose database holds work specs by id.
 */
package workimpl;

import android.content.Context;

import java.util.HashMap;

import spec.WorkSpecEntry;

public class WorkRuntime {
    private static WorkRuntime instance;
    public final Database database = new Database();

    public static synchronized WorkRuntime getInstance(Context context) {
        if (instance == null) {
            instance = new WorkRuntime();
        }
        return instance;
    }

    /** The work database. */
    public static final class Database {
        public final SpecDao specs = new SpecDao();

        public SpecDao specDao() {
            return specs;
        }
    }

    /** Work specs by id. */
    public static final class SpecDao {
        public final HashMap<String, WorkSpecEntry> byId = new HashMap<>();

        public WorkSpecEntry getSpec(String id) {
            return byId.get(id);
        }
    }
}
