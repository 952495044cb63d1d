package org.apache.jackrabbit.rmi.server;

import java.rmi.RemoteException;

import javax.jcr.RepositoryException;
import javax.jcr.nodetype.NodeTypeManager;

import org.apache.jackrabbit.rmi.remote.RemoteIterator;
import org.apache.jackrabbit.rmi.remote.RemoteNodeType;
import org.apache.jackrabbit.rmi.remote.RemoteNodeTypeManager;

/**
 * Server-side adapter for a local node type manager.
 */
public class ServerNodeTypeManager extends ServerObject implements RemoteNodeTypeManager {

    /**
     * In-process node type manager for which this class provides the server-side remote
     * interface.
     */
    private NodeTypeManager manager;

    /**
     * Creates an adapter for the given node type manager.
     *
     * @param manager local node type manager
     * @param factory remote adapter factory
     * @throws RemoteException on RMI errors
     */
    public ServerNodeTypeManager(NodeTypeManager manager, RemoteAdapterFactory factory) throws RemoteException {
        super(factory);
        this.manager = manager;
    }

    /**
     * Returns the remote adapter of local manager.getNodeType.
     */
    public RemoteNodeType getNodeType(String name) throws RepositoryException, RemoteException {
        // An unknown name makes the local manager throw, so the factory is only asked to wrap a
        // type that exists.
        return getFactory().getRemoteNodeType(manager.getNodeType(name));
    }

    /**
     * Returns the remote adapter of local manager.getAllNodeTypes.
     */
    public RemoteIterator getAllNodeTypes() throws RepositoryException, RemoteException {
        // The local iterator is handed to the factory as it is, not copied into an array here.
        return getFactory().getRemoteIterator(manager.getAllNodeTypes());
    }

    /**
     * Returns the remote adapter of local manager.getPrimaryNodeTypes.
     */
    public RemoteIterator getPrimaryNodeTypes() throws RepositoryException, RemoteException {
        // This works like getAllNodeTypes, limited to primary types. The mixin variant below
        // differs only in the local method it calls.
        return getFactory().getRemoteIterator(manager.getPrimaryNodeTypes());
    }

    /**
     * Returns the remote adapter of local manager.getMixinNodeTypes.
     */
    public RemoteIterator getMixinNodeTypes() throws RepositoryException, RemoteException {
        return getFactory().getRemoteIterator(manager.getMixinNodeTypes());
    }
}
