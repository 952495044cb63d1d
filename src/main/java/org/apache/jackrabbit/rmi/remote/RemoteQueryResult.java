package org.apache.jackrabbit.rmi.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.jcr.RepositoryException;

/**
 * Remote version of the JCR QueryResult interface.
 */
public interface RemoteQueryResult extends Remote {

    /**
     * Returns the names of the columns of the result.
     */
    String[] getColumnNames() throws RepositoryException, RemoteException;

    /**
     * Returns an iterator of the rows of the result.
     */
    RemoteIterator getRows() throws RepositoryException, RemoteException;

    /**
     * Returns an iterator of the nodes of the result.
     */
    RemoteIterator getNodes() throws RepositoryException, RemoteException;
}
