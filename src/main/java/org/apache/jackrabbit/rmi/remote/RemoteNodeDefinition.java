package org.apache.jackrabbit.rmi.remote;

import java.rmi.RemoteException;

/**
 * Remote version of the JCR NodeDefinition interface.
 */
public interface RemoteNodeDefinition extends RemoteItemDefinition {

    /**
     * Returns the node types a child node of this definition must have.
     */
    RemoteNodeType[] getRequiredPrimaryTypes() throws RemoteException;

    /**
     * Returns the node type a child node gets when none is named, or null.
     */
    RemoteNodeType getDefaultPrimaryType() throws RemoteException;

    /**
     * Tells whether same-name siblings are allowed.
     */
    boolean allowsSameNameSiblings() throws RemoteException;
}
