package org.apache.jackrabbit.rmi.remote;

import java.rmi.RemoteException;

import javax.jcr.RepositoryException;

/**
 * Remote version of the JCR VersionHistory interface. Versions are named by their names.
 */
public interface RemoteVersionHistory extends RemoteNode {

    /**
     * Returns the UUID of the versionable node of this history.
     */
    String getVersionableUUID() throws RepositoryException, RemoteException;

    /**
     * Returns the root version of the history.
     */
    RemoteVersion getRootVersion() throws RepositoryException, RemoteException;

    /**
     * Returns an iterator of all versions in the history.
     */
    RemoteIterator getAllVersions() throws RepositoryException, RemoteException;

    /**
     * Returns the named version.
     */
    RemoteVersion getVersion(String versionName) throws RepositoryException, RemoteException;

    /**
     * Returns the version that carries the label.
     */
    RemoteVersion getVersionByLabel(String label) throws RepositoryException, RemoteException;

    /**
     * Adds the label to the named version, moving it from another version when move is set.
     */
    void addVersionLabel(String versionName, String label, boolean move)
            throws RepositoryException, RemoteException;

    /**
     * Removes the label from the history.
     */
    void removeVersionLabel(String label) throws RepositoryException, RemoteException;

    /**
     * Tells whether some version of the history carries the label.
     */
    boolean hasVersionLabel(String label) throws RepositoryException, RemoteException;

    /**
     * Tells whether the named version carries the label.
     */
    boolean hasVersionLabel(String versionName, String label) throws RepositoryException, RemoteException;

    /**
     * Returns all labels of the history.
     */
    String[] getVersionLabels() throws RepositoryException, RemoteException;

    /**
     * Returns the labels of the named version.
     */
    String[] getVersionLabels(String versionName) throws RepositoryException, RemoteException;

    /**
     * Removes the named version from the history.
     */
    void removeVersion(String versionName) throws RepositoryException, RemoteException;
}
