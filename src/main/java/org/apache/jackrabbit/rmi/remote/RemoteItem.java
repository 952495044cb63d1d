package org.apache.jackrabbit.rmi.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.jcr.RepositoryException;

/**
 * Remote version of the JCR Item interface, the common part of nodes and properties.
 */
public interface RemoteItem extends Remote {

    /**
     * Returns the ancestor of the item at the given depth.
     */
    RemoteItem getAncestor(int depth) throws RepositoryException, RemoteException;

    /**
     * Returns the depth of the item below the root node.
     */
    int getDepth() throws RepositoryException, RemoteException;

    /**
     * Returns the name of the item.
     */
    String getName() throws RepositoryException, RemoteException;

    /**
     * Returns the parent node of the item.
     */
    RemoteNode getParent() throws RepositoryException, RemoteException;

    /**
     * Returns the absolute path of the item.
     */
    String getPath() throws RepositoryException, RemoteException;

    /**
     * Tells whether the item has changes that are not saved.
     */
    boolean isModified() throws RemoteException;

    /**
     * Tells whether the item is new and not saved.
     */
    boolean isNew() throws RemoteException;

    /**
     * Discards the changes of the item unless keepChanges is set, and reads the saved state.
     */
    void refresh(boolean keepChanges) throws RepositoryException, RemoteException;

    /**
     * Removes the item.
     */
    void remove() throws RepositoryException, RemoteException;

    /**
     * Saves the changes of the item.
     */
    void save() throws RepositoryException, RemoteException;
}
