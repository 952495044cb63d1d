package org.apache.jackrabbit.rmi.remote;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.jcr.RepositoryException;

/**
 * Remote version of the JCR Workspace interface.
 */
public interface RemoteWorkspace extends Remote {

    /**
     * Returns the name of the workspace.
     */
    String getName() throws RemoteException;

    /**
     * Copies the node at srcAbsPath to destAbsPath within this workspace.
     */
    void copy(String srcAbsPath, String destAbsPath) throws RepositoryException, RemoteException;

    /**
     * Copies the node at srcAbsPath of the named workspace to destAbsPath in this workspace.
     */
    void copy(String srcWorkspace, String srcAbsPath, String destAbsPath)
            throws RepositoryException, RemoteException;

    /**
     * Clones the node at srcAbsPath of the named workspace to destAbsPath in this workspace.
     */
    void clone(String srcWorkspace, String srcAbsPath, String destAbsPath, boolean removeExisting)
            throws RepositoryException, RemoteException;

    /**
     * Moves the node at srcAbsPath to destAbsPath.
     */
    void move(String srcAbsPath, String destAbsPath) throws RepositoryException, RemoteException;

    /**
     * Returns the query manager of the workspace.
     */
    RemoteQueryManager getQueryManager() throws RepositoryException, RemoteException;

    /**
     * Returns the namespace registry of the repository.
     */
    RemoteNamespaceRegistry getNamespaceRegistry() throws RepositoryException, RemoteException;

    /**
     * Returns the node type manager of the repository.
     */
    RemoteNodeTypeManager getNodeTypeManager() throws RepositoryException, RemoteException;

    /**
     * Returns the observation manager of the workspace.
     */
    RemoteObservationManager getObservationManager() throws RepositoryException, RemoteException;

    /**
     * Returns the names of the workspaces the session may reach.
     */
    String[] getAccessibleWorkspaceNames() throws RepositoryException, RemoteException;

    /**
     * Imports the XML document under the node at parentAbsPath and saves it.
     */
    void importXML(String parentAbsPath, byte[] xml, int uuidBehaviour)
            throws IOException, RepositoryException, RemoteException;
}
