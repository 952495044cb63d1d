package org.apache.jackrabbit.rmi.server;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import javax.jcr.nodetype.NodeType;

import org.apache.jackrabbit.rmi.remote.RemoteNodeType;

/**
 * Base class of the server adapters that hand out other adapters. It keeps the factory that
 * makes them. Constructing an instance also exports it through UnicastRemoteObject.
 */
public class ServerObject extends UnicastRemoteObject {

    /**
     * Makes the adapters that this one hands out.
     */
    private RemoteAdapterFactory factory;

    /**
     * Creates an adapter that hands out the adapters of the given factory.
     *
     * @param factory remote adapter factory
     * @throws RemoteException on RMI errors
     */
    protected ServerObject(RemoteAdapterFactory factory) throws RemoteException {
        // The implicit UnicastRemoteObject constructor runs first and exports this object. If that
        // fails, RemoteException is thrown before the factory is stored.
        this.factory = factory;
    }

    /**
     * Returns the factory that makes the adapters this one hands out.
     *
     * @return remote adapter factory
     */
    protected RemoteAdapterFactory getFactory() {
        return factory;
    }

    /**
     * Returns adapters for the given node types.
     *
     * @param types local node types
     * @return remote node types
     * @throws RemoteException on RMI errors
     */
    protected RemoteNodeType[] getRemoteNodeTypeArray(NodeType[] types) throws RemoteException {
        // The factory wraps each element at the same index. An empty array gives an empty one, and
        // a null array throws NullPointerException.
        RemoteNodeType[] remotes = new RemoteNodeType[types.length];
        for (int i = 0; i < types.length; i++) {
            remotes[i] = factory.getRemoteNodeType(types[i]);
        }
        return remotes;
    }
}
