package org.apache.jackrabbit.rmi.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.jcr.RepositoryException;

/**
 * The events delivered to one listener at once.
 */
public interface RemoteEventCollection extends Remote {

    /**
     * Returns the id of the listener the events were delivered to.
     */
    long getListenerId() throws RemoteException;

    /**
     * Returns the events.
     */
    RemoteEvent[] getEvents() throws RemoteException;

    /**
     * Remote version of the JCR Event interface.
     */
    interface RemoteEvent extends Remote {

        /**
         * Returns the type of the event.
         */
        int getType() throws RemoteException;

        /**
         * Returns the path of the item the event is about.
         */
        String getPath() throws RepositoryException, RemoteException;

        /**
         * Returns the id of the user whose session caused the event.
         */
        String getUserID() throws RemoteException;
    }
}
