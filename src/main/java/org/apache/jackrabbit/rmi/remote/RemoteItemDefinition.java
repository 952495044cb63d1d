package org.apache.jackrabbit.rmi.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote version of the JCR ItemDefinition interface.
 */
public interface RemoteItemDefinition extends Remote {

    /**
     * Returns the node type that declares this definition.
     */
    RemoteNodeType getDeclaringNodeType() throws RemoteException;

    /**
     * Returns the name of the defined item, or "*" for a residual definition.
     */
    String getName() throws RemoteException;

    /**
     * Tells whether the defined item is created with its parent.
     */
    boolean isAutoCreated() throws RemoteException;

    /**
     * Tells whether the defined item must exist.
     */
    boolean isMandatory() throws RemoteException;

    /**
     * Returns what happens to the defined item when its parent is checked in.
     */
    int getOnParentVersion() throws RemoteException;

    /**
     * Tells whether the defined item is protected.
     */
    boolean isProtected() throws RemoteException;
}
