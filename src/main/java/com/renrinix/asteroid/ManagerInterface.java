package com.renrinix.asteroid;

/**
 * Readiness can be polled with isManagerReady or pushed through observers registered here.
 */
public interface ManagerInterface {
    /**
     * @return true if manager is ready to be use.
     */
    public boolean isManagerReady();

    /**
     * Register a callback to be invoked when managers are ready.
     *
     * @param observer callback interface
     */
    public void addManagerObserver(ManagerObserverInterface observer);


    /**
     * Remove a previous registered managers ready callback.
     *
     * @param observer callback interface
     */
    public void deleteManagerObserver(ManagerObserverInterface observer);
}
