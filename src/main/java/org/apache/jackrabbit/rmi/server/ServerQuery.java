package org.apache.jackrabbit.rmi.server;

import java.rmi.RemoteException;

import javax.jcr.RepositoryException;
import javax.jcr.query.Query;

import org.apache.jackrabbit.rmi.remote.RemoteNode;
import org.apache.jackrabbit.rmi.remote.RemoteQuery;
import org.apache.jackrabbit.rmi.remote.RemoteQueryResult;

/**
 * Server-side adapter for a local query.
 */
public class ServerQuery extends ServerObject implements RemoteQuery {

    /**
     * In-process query for which this class provides the server-side remote interface.
     */
    private Query query;

    /**
     * Creates an adapter for the given query.
     *
     * @param query   local query
     * @param factory remote adapter factory
     * @throws RemoteException on RMI errors
     */
    public ServerQuery(Query query, RemoteAdapterFactory factory) throws RemoteException {
        super(factory);
        this.query = query;
    }

    /**
     * Returns the remote adapter of local query.execute.
     */
    public RemoteQueryResult execute() throws RepositoryException, RemoteException {
        // Each call runs the local query again and returns an adapter for the new result.
        return getFactory().getRemoteQueryResult(query.execute());
    }

    /**
     * Returns local query.getStatement.
     */
    public String getStatement() throws RemoteException {
        return query.getStatement();
    }

    /**
     * Returns local query.getLanguage.
     */
    public String getLanguage() throws RemoteException {
        return query.getLanguage();
    }

    /**
     * Returns local query.getStoredQueryPath.
     */
    public String getStoredQueryPath() throws RepositoryException, RemoteException {
        return query.getStoredQueryPath();
    }

    /**
     * Returns the remote adapter of local query.storeAsNode.
     */
    public RemoteNode storeAsNode(String absPath) throws RepositoryException, RemoteException {
        // The local query stores itself at absPath. The client gets an adapter for the node that
        // this creates.
        return getFactory().getRemoteNode(query.storeAsNode(absPath));
    }
}
