package org.apache.jackrabbit.rmi.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.jcr.RepositoryException;

/**
 * Remote version of the JCR Lock interface.
 */
public interface RemoteLock extends Remote {

    /**
     * Returns the owner of the lock.
     */
    String getLockOwner() throws RemoteException;

    /**
     * Tells whether the lock applies to the whole subtree.
     */
    boolean isDeep() throws RemoteException;

    /**
     * Returns the lock token, or null if the session does not hold it.
     */
    String getLockToken() throws RemoteException;

    /**
     * Tells whether the lock is still in force.
     */
    boolean isLive() throws RepositoryException, RemoteException;

    /**
     * Restarts the timeout of the lock.
     */
    void refresh() throws RepositoryException, RemoteException;

    /**
     * Tells whether the lock ends with the session.
     */
    boolean isSessionScoped() throws RemoteException;
}
