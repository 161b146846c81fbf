package com.renrinix.asteroid;

/**
 * Both observer methods are empty, so registering an observer does nothing unless a subclass
 * overrides them.
 */
public abstract class Manager {

    /**
     * Register a callback to be invoked when managers are ready.
     *
     * @param observer callback interface
     */
    public synchronized void addManagerObserver(
            ManagerObserverInterface observer) {
    }

    /**
     * Remove a previous registered managers ready callback.
     *
     * @param observer callback interface
     */
    public synchronized void deleteManagerObserver(
            ManagerObserverInterface observer) {
    }
}
