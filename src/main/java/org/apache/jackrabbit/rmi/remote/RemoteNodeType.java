package org.apache.jackrabbit.rmi.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote version of the JCR NodeType interface.
 */
public interface RemoteNodeType extends Remote {

    /**
     * Returns the name of the node type.
     */
    String getName() throws RemoteException;

    /**
     * Tells whether this is a mixin type.
     */
    boolean isMixin() throws RemoteException;

    /**
     * Tells whether nodes of this type keep their child nodes in order.
     */
    boolean hasOrderableChildNodes() throws RemoteException;

    /**
     * Returns the name of the primary item, or null.
     */
    String getPrimaryItemName() throws RemoteException;

    /**
     * Returns all supertypes of the node type.
     */
    RemoteNodeType[] getSupertypes() throws RemoteException;

    /**
     * Returns the property definitions of the node type, inherited ones included.
     */
    RemotePropertyDefinition[] getPropertyDefinitions() throws RemoteException;

    /**
     * Returns the child node definitions of the node type, inherited ones included.
     */
    RemoteNodeDefinition[] getChildNodeDefinitions() throws RemoteException;
}
