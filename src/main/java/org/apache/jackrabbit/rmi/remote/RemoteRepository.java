package org.apache.jackrabbit.rmi.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.jcr.Credentials;
import javax.jcr.RepositoryException;

/**
 * Remote version of the JCR Repository interface. A server publishes one of these in an RMI
 * registry, and a client logs in through it.
 */
public interface RemoteRepository extends Remote {

    /**
     * Returns the named descriptor of the repository, or null if there is none.
     */
    String getDescriptor(String key) throws RemoteException;

    /**
     * Returns the keys of all descriptors of the repository.
     */
    String[] getDescriptorKeys() throws RemoteException;

    /**
     * Logs in to the default workspace with the default credentials.
     */
    RemoteSession login() throws RepositoryException, RemoteException;

    /**
     * Logs in to the named workspace with the default credentials.
     */
    RemoteSession login(String workspace) throws RepositoryException, RemoteException;

    /**
     * Logs in to the default workspace with the given credentials.
     */
    RemoteSession login(Credentials credentials) throws RepositoryException, RemoteException;

    /**
     * Logs in to the named workspace with the given credentials.
     */
    RemoteSession login(Credentials credentials, String workspace)
            throws RepositoryException, RemoteException;
}
