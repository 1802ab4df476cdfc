package app.listener;

/**
 * Marks the row listener of a lines read-aloud dialog, which the recording dialog holds.
 */
public interface ReadLinesClickContract {
}
