/*
 * Holds one action and its message, both final and set only by the constructor, with no getters.
 */
package tie.battery.qi.login.bean;

/**
 * A loading state as UserManager posts it: the action (ACTION_LOADING, ACTION_COMPLETE or
 * ACTION_FAILED) and the text to show.
 */
public class SimpleLoadingResult {
    private final String action;
    private final String message;

    public SimpleLoadingResult(String action, String message) {
        this.action = action;
        this.message = message;
    }
}
