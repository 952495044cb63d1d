package org.apache.jackrabbit.rmi.server;

import java.rmi.RemoteException;

import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.query.QueryManager;

import org.apache.jackrabbit.rmi.remote.RemoteQuery;
import org.apache.jackrabbit.rmi.remote.RemoteQueryManager;

/**
 * Server-side adapter for a local query manager. The session finds the node of a stored query.
 */
public class ServerQueryManager extends ServerObject implements RemoteQueryManager {

    /**
     * The session whose workspace the query manager belongs to.
     */
    private Session session;

    /**
     * In-process query manager for which this class provides the server-side remote interface.
     */
    private QueryManager manager;

    /**
     * Creates an adapter for the given query manager.
     *
     * @param session session of the query manager's workspace
     * @param manager local query manager
     * @param factory remote adapter factory
     * @throws RemoteException on RMI errors
     */
    public ServerQueryManager(Session session, QueryManager manager, RemoteAdapterFactory factory)
            throws RemoteException {
        super(factory);
        this.session = session;
        // The session is kept because the local manager reads stored queries from a node, while
        // the client names them by path.
        this.manager = manager;
    }

    /**
     * Returns the remote adapter of local manager.createQuery.
     */
    public RemoteQuery createQuery(String statement, String language) throws RepositoryException, RemoteException {
        // An unsupported language or a bad statement makes the local manager throw, and the
        // factory is not reached.
        return getFactory().getRemoteQuery(manager.createQuery(statement, language));
    }

    /**
     * Returns the remote adapter of local manager.getQuery.
     */
    public RemoteQuery getQuery(String absPath) throws RepositoryException, RemoteException {
        // The path is resolved through the session first. A path with no node throws from
        // session.getNode before the local manager is called.
        return getFactory().getRemoteQuery(manager.getQuery(session.getNode(absPath)));
    }

    /**
     * Returns local manager.getSupportedQueryLanguages.
     */
    public String[] getSupportedQueryLanguages() throws RepositoryException, RemoteException {
        return manager.getSupportedQueryLanguages();
    }
}
