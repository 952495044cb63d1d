package org.apache.jackrabbit.rmi.remote;

import java.rmi.RemoteException;
import java.util.Calendar;

import javax.jcr.RepositoryException;

/**
 * Remote version of the JCR Version interface.
 */
public interface RemoteVersion extends RemoteNode {

    /**
     * Returns the version history that holds this version.
     */
    RemoteVersionHistory getContainingHistory() throws RepositoryException, RemoteException;

    /**
     * Returns the date the version was created.
     */
    Calendar getCreated() throws RepositoryException, RemoteException;

    /**
     * Returns the direct successors of the version.
     */
    RemoteVersion[] getSuccessors() throws RepositoryException, RemoteException;

    /**
     * Returns the direct predecessors of the version.
     */
    RemoteVersion[] getPredecessors() throws RepositoryException, RemoteException;
}
