package org.apache.jackrabbit.rmi.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.jcr.RepositoryException;

/**
 * Remote version of the JCR NodeTypeManager interface. The iterators hand out RemoteNodeTypes.
 */
public interface RemoteNodeTypeManager extends Remote {

    /**
     * Returns the named node type.
     */
    RemoteNodeType getNodeType(String name) throws RepositoryException, RemoteException;

    /**
     * Returns an iterator of all node types.
     */
    RemoteIterator getAllNodeTypes() throws RepositoryException, RemoteException;

    /**
     * Returns an iterator of the primary node types.
     */
    RemoteIterator getPrimaryNodeTypes() throws RepositoryException, RemoteException;

    /**
     * Returns an iterator of the mixin node types.
     */
    RemoteIterator getMixinNodeTypes() throws RepositoryException, RemoteException;
}
