package org.apache.jackrabbit.rmi.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.jcr.RepositoryException;

/**
 * Remote version of the JCR QueryManager interface.
 */
public interface RemoteQueryManager extends Remote {

    /**
     * Creates a query of the statement in the given language.
     */
    RemoteQuery createQuery(String statement, String language) throws RepositoryException, RemoteException;

    /**
     * Loads the query stored in the node at the absolute path.
     */
    RemoteQuery getQuery(String absPath) throws RepositoryException, RemoteException;

    /**
     * Returns the query languages the repository supports.
     */
    String[] getSupportedQueryLanguages() throws RepositoryException, RemoteException;
}
