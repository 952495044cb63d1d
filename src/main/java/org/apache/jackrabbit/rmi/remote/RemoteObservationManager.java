package org.apache.jackrabbit.rmi.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.jcr.RepositoryException;

/**
 * Remote version of the JCR ObservationManager interface. A client names each of its listeners
 * by an id and polls for the events delivered to them.
 */
public interface RemoteObservationManager extends Remote {

    /**
     * Registers a listener with the given id and filter.
     */
    void addEventListener(long listenerId, int eventTypes, String absPath, boolean isDeep,
            String[] uuid, String[] nodeTypeName, boolean noLocal)
            throws RepositoryException, RemoteException;

    /**
     * Ends the delivery of events to the listener with the given id.
     */
    void removeEventListener(long listenerId) throws RepositoryException, RemoteException;

    /**
     * Returns the next events delivered to any listener, or null when none arrive within
     * timeout milliseconds.
     */
    RemoteEventCollection getNextEvent(long timeout) throws RemoteException;
}
