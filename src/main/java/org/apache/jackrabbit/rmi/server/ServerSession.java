package org.apache.jackrabbit.rmi.server;

import java.rmi.RemoteException;

import javax.jcr.RepositoryException;
import javax.jcr.Session;

import org.apache.jackrabbit.rmi.remote.RemoteNode;
import org.apache.jackrabbit.rmi.remote.RemoteSession;
import org.apache.jackrabbit.rmi.remote.RemoteWorkspace;

/**
 * Server-side adapter for a local session.
 */
public class ServerSession extends ServerObject implements RemoteSession {

    /**
     * In-process session for which this class provides the server-side remote interface.
     */
    private Session session;

    /**
     * The workspace adapter, made on first use and then kept, so that every caller reaches the
     * same observation manager adapter.
     */
    private RemoteWorkspace remoteWorkspace;

    /**
     * Creates an adapter for the given session.
     *
     * @param session local session
     * @param factory remote adapter factory
     * @throws RemoteException on RMI errors
     */
    public ServerSession(Session session, RemoteAdapterFactory factory) throws RemoteException {
        super(factory);
        this.session = session;
    }

    /**
     * Returns local session.getUserID.
     */
    public String getUserID() throws RemoteException {
        return session.getUserID();
    }

    /**
     * Returns the remote adapter of local session.getRootNode.
     */
    public RemoteNode getRootNode() throws RepositoryException, RemoteException {
        return getFactory().getRemoteNode(session.getRootNode());
    }

    /**
     * Returns the remote adapter of local session.getWorkspace.
     */
    public synchronized RemoteWorkspace getWorkspace() throws RemoteException {
        // The check and the assignment both run under the method's lock, so two concurrent first
        // calls cannot make two workspace adapters.
        if (remoteWorkspace == null) {
            remoteWorkspace = getFactory().getRemoteWorkspace(session.getWorkspace());
        }
        return remoteWorkspace;
    }

    /**
     * Calls local session.logout.
     */
    public void logout() throws RemoteException {
        // The cached workspace adapter stays in place after logout.
        session.logout();
    }
}
