package org.apache.jackrabbit.rmi.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.jcr.RepositoryException;

/**
 * Remote version of the JCR Query interface.
 */
public interface RemoteQuery extends Remote {

    /**
     * Runs the query and returns its result.
     */
    RemoteQueryResult execute() throws RepositoryException, RemoteException;

    /**
     * Returns the statement of the query.
     */
    String getStatement() throws RemoteException;

    /**
     * Returns the language of the query.
     */
    String getLanguage() throws RemoteException;

    /**
     * Returns the path of the node the query is stored in.
     */
    String getStoredQueryPath() throws RepositoryException, RemoteException;

    /**
     * Stores the query in a new node at the absolute path and returns that node.
     */
    RemoteNode storeAsNode(String absPath) throws RepositoryException, RemoteException;
}
