package app.listener;

/**
 * Marks the row listener of a sentence read-aloud dialog, which the recording dialog holds.
 */
public interface ReadSentenceClickContract {
}
