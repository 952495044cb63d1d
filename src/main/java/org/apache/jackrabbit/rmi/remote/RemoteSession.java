package org.apache.jackrabbit.rmi.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.jcr.RepositoryException;

/**
 * Remote version of the JCR Session interface, handed out by the logins of a RemoteRepository.
 */
public interface RemoteSession extends Remote {

    /**
     * Returns the id of the user of the session.
     */
    String getUserID() throws RemoteException;

    /**
     * Returns the root node of the session's workspace.
     */
    RemoteNode getRootNode() throws RepositoryException, RemoteException;

    /**
     * Returns the workspace of the session.
     */
    RemoteWorkspace getWorkspace() throws RemoteException;

    /**
     * Ends the session.
     */
    void logout() throws RemoteException;
}
