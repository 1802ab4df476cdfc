package listener;

/**
 * The listener a LearnDialog hands its "start learning" choice to.
 */
public interface LearnDialogListener {
}
