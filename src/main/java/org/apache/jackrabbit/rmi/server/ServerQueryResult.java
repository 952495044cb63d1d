package org.apache.jackrabbit.rmi.server;

import java.rmi.RemoteException;

import javax.jcr.RepositoryException;
import javax.jcr.query.QueryResult;

import org.apache.jackrabbit.rmi.remote.RemoteIterator;
import org.apache.jackrabbit.rmi.remote.RemoteQueryResult;

/**
 * Server-side adapter for a local query result.
 */
public class ServerQueryResult extends ServerObject implements RemoteQueryResult {

    /**
     * In-process query result for which this class provides the server-side remote interface.
     */
    private QueryResult result;

    /**
     * Creates an adapter for the given query result.
     *
     * @param result  local query result
     * @param factory remote adapter factory
     * @throws RemoteException on RMI errors
     */
    public ServerQueryResult(QueryResult result, RemoteAdapterFactory factory) throws RemoteException {
        super(factory);
        this.result = result;
    }

    /**
     * Returns local result.getColumnNames.
     */
    public String[] getColumnNames() throws RepositoryException, RemoteException {
        // The column names go back as the local result's array.
        return result.getColumnNames();
    }

    /**
     * Returns the remote adapter of local result.getRows.
     */
    public RemoteIterator getRows() throws RepositoryException, RemoteException {
        // The rows are passed to the factory as the local iterator, not copied into an array here.
        return getFactory().getRemoteIterator(result.getRows());
    }

    /**
     * Returns the remote adapter of local result.getNodes.
     */
    public RemoteIterator getNodes() throws RepositoryException, RemoteException {
        // This works like getRows, but for the matching nodes.
        return getFactory().getRemoteIterator(result.getNodes());
    }
}
