/** Stand-in for the GMS measurement logger base: core is the measurement core it logs through. */
package base;

public abstract class EventLogger {
    public Object core;
}
