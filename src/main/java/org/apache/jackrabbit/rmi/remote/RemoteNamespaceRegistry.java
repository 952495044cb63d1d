package org.apache.jackrabbit.rmi.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.jcr.RepositoryException;

/**
 * Remote version of the JCR NamespaceRegistry interface.
 */
public interface RemoteNamespaceRegistry extends Remote {

    /**
     * Maps the prefix to the URI.
     */
    void registerNamespace(String prefix, String uri) throws RepositoryException, RemoteException;

    /**
     * Removes the mapping of the prefix.
     */
    void unregisterNamespace(String prefix) throws RepositoryException, RemoteException;

    /**
     * Returns all registered prefixes.
     */
    String[] getPrefixes() throws RepositoryException, RemoteException;

    /**
     * Returns all registered URIs.
     */
    String[] getURIs() throws RepositoryException, RemoteException;

    /**
     * Returns the URI mapped to the prefix.
     */
    String getURI(String prefix) throws RepositoryException, RemoteException;

    /**
     * Returns the prefix mapped to the URI.
     */
    String getPrefix(String uri) throws RepositoryException, RemoteException;
}
