package org.apache.jackrabbit.rmi.server;

import java.rmi.RemoteException;
import java.util.Calendar;

import javax.jcr.RepositoryException;
import javax.jcr.version.Version;

import org.apache.jackrabbit.rmi.remote.RemoteVersion;
import org.apache.jackrabbit.rmi.remote.RemoteVersionHistory;

/**
 * Server-side adapter for a local version.
 */
public class ServerVersion extends ServerNode implements RemoteVersion {

    /**
     * In-process version for which this class provides the server-side remote interface.
     */
    private Version version;

    /**
     * Creates an adapter for the given version.
     *
     * @param version local version
     * @param factory remote adapter factory
     * @throws RemoteException on RMI errors
     */
    public ServerVersion(Version version, RemoteAdapterFactory factory) throws RemoteException {
        super(version, factory);
        // This field is kept as a Version so the version getters need no cast. The superclass
        // holds the same object as a node.
        this.version = version;
    }

    /**
     * Returns the remote adapter of local version.getContainingHistory.
     */
    public RemoteVersionHistory getContainingHistory() throws RepositoryException, RemoteException {
        return getFactory().getRemoteVersionHistory(version.getContainingHistory());
    }

    /**
     * Returns local version.getCreated.
     */
    public Calendar getCreated() throws RepositoryException, RemoteException {
        return version.getCreated();
    }

    /**
     * Returns the remote adapter of local version.getSuccessors.
     */
    public RemoteVersion[] getSuccessors() throws RepositoryException, RemoteException {
        // A version with no successors gives an empty array, not null.
        return getRemoteVersionArray(version.getSuccessors());
    }

    /**
     * Returns the remote adapter of local version.getPredecessors.
     */
    public RemoteVersion[] getPredecessors() throws RepositoryException, RemoteException {
        // By the JCR rules the root version has no predecessors, so its array is empty.
        return getRemoteVersionArray(version.getPredecessors());
    }

    /**
     * Returns adapters for the given versions.
     */
    private RemoteVersion[] getRemoteVersionArray(Version[] versions) throws RemoteException {
        // There is one adapter per version, in the order of the local array.
        RemoteVersion[] remotes = new RemoteVersion[versions.length];
        for (int i = 0; i < versions.length; i++) {
            remotes[i] = getFactory().getRemoteVersion(versions[i]);
        }
        return remotes;
    }
}
