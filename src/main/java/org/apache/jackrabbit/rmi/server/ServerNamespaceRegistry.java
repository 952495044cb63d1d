package org.apache.jackrabbit.rmi.server;

import java.rmi.RemoteException;

import javax.jcr.NamespaceRegistry;
import javax.jcr.RepositoryException;

import org.apache.jackrabbit.rmi.remote.RemoteNamespaceRegistry;

/**
 * Server-side adapter for a local namespace registry. Every method forwards to the registry.
 */
public class ServerNamespaceRegistry extends ServerObject implements RemoteNamespaceRegistry {

    /**
     * In-process namespace registry for which this class provides the server-side remote
     * interface.
     */
    private NamespaceRegistry registry;

    /**
     * Creates an adapter for the given namespace registry.
     *
     * @param registry local namespace registry
     * @param factory  remote adapter factory
     * @throws RemoteException on RMI errors
     */
    public ServerNamespaceRegistry(NamespaceRegistry registry, RemoteAdapterFactory factory)
            throws RemoteException {
        super(factory);
        this.registry = registry;
    }

    /**
     * Calls local registry.registerNamespace.
     */
    public void registerNamespace(String prefix, String uri) throws RepositoryException, RemoteException {
        // This changes the server's own registry, which JCR makes repository-wide, so every
        // session there sees the change, not just this client.
        registry.registerNamespace(prefix, uri);
    }

    /**
     * Calls local registry.unregisterNamespace.
     */
    public void unregisterNamespace(String prefix) throws RepositoryException, RemoteException {
        registry.unregisterNamespace(prefix);
    }

    /**
     * Returns local registry.getPrefixes.
     */
    public String[] getPrefixes() throws RepositoryException, RemoteException {
        // RMI serializes the returned array, so the client works on its own copy of the prefixes.
        return registry.getPrefixes();
    }

    /**
     * Returns local registry.getURIs.
     */
    public String[] getURIs() throws RepositoryException, RemoteException {
        return registry.getURIs();
    }

    /**
     * Returns local registry.getURI.
     */
    public String getURI(String prefix) throws RepositoryException, RemoteException {
        // The registry's NamespaceException for an unknown prefix reaches the client as it was
        // thrown.
        return registry.getURI(prefix);
    }

    /**
     * Returns local registry.getPrefix.
     */
    public String getPrefix(String uri) throws RepositoryException, RemoteException {
        return registry.getPrefix(uri);
    }
}
