/** Stand-in for WorkManager's {@code WorkSpec}: one stored unit of work by id. */
package spec;

public class WorkSpecEntry {
    public final String id;

    public WorkSpecEntry(String id) {
        this.id = id;
    }
}
