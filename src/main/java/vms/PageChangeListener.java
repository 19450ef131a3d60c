package vms;

/**
 * Holds the screen or context that a listener or provider works for; RunnableDispatcher reads it
 * back through owner.
 */
public class PageChangeListener {
    public final Object owner;

    public PageChangeListener(Object owner) {
        this.owner = owner;
    }
}
