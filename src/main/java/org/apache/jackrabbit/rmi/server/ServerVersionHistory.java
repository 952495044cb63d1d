package org.apache.jackrabbit.rmi.server;

import java.rmi.RemoteException;

import javax.jcr.RepositoryException;
import javax.jcr.version.VersionHistory;

import org.apache.jackrabbit.rmi.remote.RemoteIterator;
import org.apache.jackrabbit.rmi.remote.RemoteVersion;
import org.apache.jackrabbit.rmi.remote.RemoteVersionHistory;

/**
 * Server-side adapter for a local version history. Versions are named by their names.
 */
@SuppressWarnings("deprecation")
public class ServerVersionHistory extends ServerNode implements RemoteVersionHistory {

    /**
     * In-process version history for which this class provides the server-side remote interface.
     */
    private VersionHistory versionHistory;

    /**
     * Creates an adapter for the given version history.
     *
     * @param versionHistory local version history
     * @param factory        remote adapter factory
     * @throws RemoteException on RMI errors
     */
    public ServerVersionHistory(VersionHistory versionHistory, RemoteAdapterFactory factory)
            throws RemoteException {
        super(versionHistory, factory);
        // The superclass serves the node methods; this field keeps the VersionHistory type so the
        // version calls below need no cast.
        this.versionHistory = versionHistory;
    }

    /**
     * Returns local versionHistory.getVersionableUUID.
     */
    public String getVersionableUUID() throws RepositoryException, RemoteException {
        return versionHistory.getVersionableUUID();
    }

    /**
     * Returns the remote adapter of local versionHistory.getRootVersion.
     */
    public RemoteVersion getRootVersion() throws RepositoryException, RemoteException {
        // The version goes back to the client as the factory's remote adapter, not as the local
        // Version object.
        return getFactory().getRemoteVersion(versionHistory.getRootVersion());
    }

    /**
     * Returns the remote adapter of local versionHistory.getAllVersions.
     */
    public RemoteIterator getAllVersions() throws RepositoryException, RemoteException {
        // The whole iterator is handed to the factory, so the client walks the versions through
        // one remote adapter.
        return getFactory().getRemoteIterator(versionHistory.getAllVersions());
    }

    /**
     * Returns the remote adapter of local versionHistory.getVersion.
     */
    public RemoteVersion getVersion(String versionName) throws RepositoryException, RemoteException {
        return getFactory().getRemoteVersion(versionHistory.getVersion(versionName));
    }

    /**
     * Returns the remote adapter of local versionHistory.getVersionByLabel.
     */
    public RemoteVersion getVersionByLabel(String label) throws RepositoryException, RemoteException {
        return getFactory().getRemoteVersion(versionHistory.getVersionByLabel(label));
    }

    /**
     * Calls local versionHistory.addVersionLabel.
     */
    public void addVersionLabel(String versionName, String label, boolean move)
            throws RepositoryException, RemoteException {
        versionHistory.addVersionLabel(versionName, label, move);
    }

    /**
     * Calls local versionHistory.removeVersionLabel.
     */
    public void removeVersionLabel(String label) throws RepositoryException, RemoteException {
        versionHistory.removeVersionLabel(label);
    }

    /**
     * Returns local versionHistory.hasVersionLabel.
     */
    public boolean hasVersionLabel(String label) throws RepositoryException, RemoteException {
        return versionHistory.hasVersionLabel(label);
    }

    /**
     * Returns local versionHistory.hasVersionLabel.
     */
    public boolean hasVersionLabel(String versionName, String label) throws RepositoryException, RemoteException {
        // The client sends a version name because a local Version object cannot be passed in from
        // the remote side. The name is resolved against this history first, so an unknown name
        // fails in getVersion before any label is checked.
        return versionHistory.hasVersionLabel(versionHistory.getVersion(versionName), label);
    }

    /**
     * Returns local versionHistory.getVersionLabels.
     */
    public String[] getVersionLabels() throws RepositoryException, RemoteException {
        return versionHistory.getVersionLabels();
    }

    /**
     * Returns local versionHistory.getVersionLabels.
     */
    public String[] getVersionLabels(String versionName) throws RepositoryException, RemoteException {
        // As with hasVersionLabel, the name is turned into this history's Version here, so an
        // unknown name fails in getVersion.
        return versionHistory.getVersionLabels(versionHistory.getVersion(versionName));
    }

    /**
     * Calls local versionHistory.removeVersion.
     */
    public void removeVersion(String versionName) throws RepositoryException, RemoteException {
        // The version is removed by name in the local history, with nothing to resolve first.
        versionHistory.removeVersion(versionName);
    }
}
