package com.renrinix.asteroid;

/**
 * One callback signals both becoming ready and not ready, via ready.
 */
public interface ManagerObserverInterface {
    /**
     * Called when all managers are ready or not.
     *
     * @param ready   true if is ready
     * @param manager the original manger
     */
    void onManagerReady(boolean ready, Manager manager);
}
