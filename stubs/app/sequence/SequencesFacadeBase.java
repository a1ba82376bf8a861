/**
 * Stand-in for the base class of Kotlin's SequencesKt facade (package-private in kotlin-stdlib, so
 * not reachable here). It has no members.
 */
package app.sequence;

public abstract class SequencesFacadeBase {
}
