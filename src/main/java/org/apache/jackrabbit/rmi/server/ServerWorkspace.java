package org.apache.jackrabbit.rmi.server;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.rmi.RemoteException;

import javax.jcr.RepositoryException;
import javax.jcr.Workspace;

import org.apache.jackrabbit.rmi.remote.RemoteNamespaceRegistry;
import org.apache.jackrabbit.rmi.remote.RemoteNodeTypeManager;
import org.apache.jackrabbit.rmi.remote.RemoteObservationManager;
import org.apache.jackrabbit.rmi.remote.RemoteQueryManager;
import org.apache.jackrabbit.rmi.remote.RemoteWorkspace;

/**
 * Server-side adapter for a local workspace.
 */
public class ServerWorkspace extends ServerObject implements RemoteWorkspace {

    /**
     * In-process workspace for which this class provides the server-side remote interface.
     */
    private Workspace workspace;

    /**
     * The observation manager adapter, made on first use and then kept, so that every caller
     * polls the same listeners.
     */
    private RemoteObservationManager remoteObservationManager;

    /**
     * Creates an adapter for the given workspace.
     *
     * @param workspace local workspace
     * @param factory   remote adapter factory
     * @throws RemoteException on RMI errors
     */
    public ServerWorkspace(Workspace workspace, RemoteAdapterFactory factory) throws RemoteException {
        super(factory);
        // Every method forwards to this workspace, with no other state kept here apart from the
        // observation adapter.
        this.workspace = workspace;
    }

    /**
     * Returns local workspace.getName.
     */
    public String getName() throws RemoteException {
        return workspace.getName();
    }

    /**
     * Calls local workspace.copy.
     */
    public void copy(String srcAbsPath, String destAbsPath) throws RepositoryException, RemoteException {
        workspace.copy(srcAbsPath, destAbsPath);
    }

    /**
     * Calls local workspace.copy.
     */
    public void copy(String srcWorkspace, String srcAbsPath, String destAbsPath)
            throws RepositoryException, RemoteException {
        // This form copies from the named workspace into this one.
        workspace.copy(srcWorkspace, srcAbsPath, destAbsPath);
    }

    /**
     * Calls local workspace.clone.
     */
    public void clone(String srcWorkspace, String srcAbsPath, String destAbsPath, boolean removeExisting)
            throws RepositoryException, RemoteException {
        // removeExisting is passed through unchanged to the local clone.
        workspace.clone(srcWorkspace, srcAbsPath, destAbsPath, removeExisting);
    }

    /**
     * Calls local workspace.move.
     */
    public void move(String srcAbsPath, String destAbsPath) throws RepositoryException, RemoteException {
        workspace.move(srcAbsPath, destAbsPath);
    }

    /**
     * Returns the remote adapter of local workspace.getQueryManager.
     */
    public RemoteQueryManager getQueryManager() throws RepositoryException, RemoteException {
        // The query manager adapter is given the workspace's session along with the manager.
        return getFactory().getRemoteQueryManager(workspace.getSession(), workspace.getQueryManager());
    }

    /**
     * Returns the remote adapter of local workspace.getNamespaceRegistry.
     */
    public RemoteNamespaceRegistry getNamespaceRegistry() throws RepositoryException, RemoteException {
        return getFactory().getRemoteNamespaceRegistry(workspace.getNamespaceRegistry());
    }

    /**
     * Returns the remote adapter of local workspace.getNodeTypeManager.
     */
    public RemoteNodeTypeManager getNodeTypeManager() throws RepositoryException, RemoteException {
        return getFactory().getRemoteNodeTypeManager(workspace.getNodeTypeManager());
    }

    /**
     * Returns the remote adapter of local workspace.getObservationManager.
     */
    public synchronized RemoteObservationManager getObservationManager()
            throws RepositoryException, RemoteException {
        // Separate RMI calls may run on separate threads. Without the lock, two callers could each
        // create a manager and register their listeners on different ones. Once set, the adapter
        // is never replaced.
        if (remoteObservationManager == null) {
            // The adapter is made only on the first call; every later call returns this same one.
            remoteObservationManager = getFactory().getRemoteObservationManager(workspace.getObservationManager());
        }
        return remoteObservationManager;
    }

    /**
     * Returns local workspace.getAccessibleWorkspaceNames.
     */
    public String[] getAccessibleWorkspaceNames() throws RepositoryException, RemoteException {
        return workspace.getAccessibleWorkspaceNames();
    }

    /**
     * Calls local workspace.importXML.
     */
    public void importXML(String parentAbsPath, byte[] xml, int uuidBehaviour)
            throws IOException, RepositoryException, RemoteException {
        // The XML arrives as a byte array because an InputStream is not serializable, so the whole
        // document is held in memory here. It is wrapped back into a stream for the local import.
        workspace.importXML(parentAbsPath, new ByteArrayInputStream(xml), uuidBehaviour);
    }
}
