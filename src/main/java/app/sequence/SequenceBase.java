package app.sequence;

/**
 * This class declares no members of its own, so subclasses see SequencesFacadeBase's members
 * unchanged.
 */
public abstract class SequenceBase extends SequencesFacadeBase {
}
